package app.belvavik.compose;

import lz.a_2;
import mz.s_2;
import zy.x_2;

/**
 * Stateless no-op callback that returns the unit value and is shared through a single instance.
 */
final class EmptyLambda extends s_2 implements a_2 {
    public static final EmptyLambda instance = new EmptyLambda();

    EmptyLambda() {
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
