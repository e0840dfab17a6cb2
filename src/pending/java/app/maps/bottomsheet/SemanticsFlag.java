package app.maps.bottomsheet;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import lz.l_2;

import mz.q_2;
import mz.s_2;

import zy.x_2;

/**
 * Semantics block that sets one boolean semantics property to true. Its code is the same as
 * SemanticsEnabled.
 */
final class SemanticsFlag extends s_2 implements l_2 {
    public static final SemanticsFlag INSTANCE = new SemanticsFlag();

    SemanticsFlag() {
        super(1);
    }

    public final void apply(SemanticsPropertyReceiver semantics) {
        q_2.h(semantics, "$this$semantics");
        androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(semantics, true);
    }

    @Override
    public Object invoke(Object obj) {
        apply((SemanticsPropertyReceiver) obj);
        return x_2.a;
    }
}
