package app.paymentoptions.compose;

import lz.a_2;

import mz.s_2;

/**
 * Zero-argument callback that does nothing, passed as the preview's action.
 */
final class EmptyActionLambda extends s_2 implements a_2 {

    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    EmptyActionLambda() {
        super(0);
    }

    // Does nothing; serves as the preview's action callback.
    public final void onAction() {
    }

    @Override
    public Object invoke() {
        onAction();
        return zy.x_2.a;
    }
}
