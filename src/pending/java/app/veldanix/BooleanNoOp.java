package app.veldanix;

import lz.l_2;

import zy.x_2;

/**
 * Ignores its Boolean argument. A null argument still fails when it is unboxed.
 */
final class BooleanNoOp extends mz.s_2 implements l_2 {
    public static final BooleanNoOp INSTANCE = new BooleanNoOp();

    BooleanNoOp() {
        super(1);
    }

    public final void invokeTarget(boolean z) {
    }

    @Override
    public Object invoke(Object p1) {
        invokeTarget((Boolean) p1);
        return x_2.a;
    }
}
