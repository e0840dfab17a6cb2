package app.veldanix;

import e3.w_2;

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

    public final void applySelected(w_2 semantics) {
        mz.q_2.h(semantics, "$this$semantics");
        // Always passes true, whatever the receiver's prior state.
        e3.u_2.a(semantics, true);
    }

    @Override
    public Object invoke(Object p1) {
        applySelected((w_2) p1);
        return x_2.a;
    }
}
