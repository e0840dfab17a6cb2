package app.locationsearch.compose;

import lz.a_2;

import mz.s_2;

import zy.x_2;

/**
 * Zero-argument action used where a callback is required but no effect is wanted.
 */
final class NoopActionLambda extends s_2 implements a_2 {
    public static final NoopActionLambda INSTANCE = new NoopActionLambda();

    NoopActionLambda() {
        // The arity of 0 matches invoke(), which takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        onAction();
        return x_2.a;
    }

    public final void onAction() {
        // Noop implementation.
    }
}
