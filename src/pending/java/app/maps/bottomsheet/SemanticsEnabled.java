package app.maps.bottomsheet;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import lz.l_2;

import mz.q_2;
import mz.s_2;

import zy.x_2;

/**
 * Semantics block that sets one boolean semantics property to true on its receiver.
 */
final class SemanticsEnabled extends s_2 implements l_2 {
    public static final SemanticsEnabled INSTANCE = new SemanticsEnabled();

    SemanticsEnabled() {
        super(1);
    }

    public final void apply(SemanticsPropertyReceiver semantics) {
        q_2.h(semantics, "$this$semantics");
        // The call passes a fixed true, so this flag is set on every node this block is applied
        // to.
        androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(semantics, true);
    }

    @Override
    public Object invoke(Object obj) {
        apply((SemanticsPropertyReceiver) obj);
        return x_2.a;
    }
}
