package app.belvavik.compose;

import lz.a_2;
import mz.s_2;
import zy.x_2;

/**
 * Stateless no-op click callback that is shared through a single instance.
 */
final class EmptyClickLambda extends s_2 implements a_2 {
    public static final EmptyClickLambda instance = new EmptyClickLambda();

    EmptyClickLambda() {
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
