package login;

import lz.a_2;

import mz.s_2;

import zy.x_2;

/* compiled from: LoginDecisionUi.kt */
final class NoOpFifth extends s_2 implements a_2 {
    /**
     * Empty callback passed to the preview with the toggle off.
     */
    public static final NoOpFifth INSTANCE = new NoOpFifth();

    NoOpFifth() {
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
