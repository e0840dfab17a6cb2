package login;

import lz.a_2;

import mz.s_2;

import zy.x_2;

/* compiled from: LoginDecisionUi.kt */
final class NoOpFourth extends s_2 implements a_2 {
    /**
     * Empty callback passed to the preview with the toggle off.
     */
    public static final NoOpFourth INSTANCE = new NoOpFourth();

    NoOpFourth() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return x_2.a;
    }
}
