package app.veldanix;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import lz.l_2;

import zy.x_2;

/**
 * Holds no state, so the single shared INSTANCE serves every caller.
 */
final class SelectedSemanticsSetter extends mz.s_2 implements l_2 {
    public static final SelectedSemanticsSetter INSTANCE = new SelectedSemanticsSetter();

    SelectedSemanticsSetter() {
        super(1);
    }

    public final void applySelected(SemanticsPropertyReceiver semantics) {
        mz.q_2.h(semantics, "$this$semantics");
        // Always passes true, whatever the receiver's prior state.
        androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(semantics, true);
    }

    @Override
    public Object invoke(Object p1) {
        applySelected((SemanticsPropertyReceiver) p1);
        return x_2.a;
    }
}
