/*
 * Shared one-argument callback that ignores its Boolean and returns Unit. The cast and the
 * unboxing still run, so null throws.
 */
package app.veldanix;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class BooleanNoOp extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final BooleanNoOp INSTANCE = new BooleanNoOp();

    BooleanNoOp() {
        super(1);
    }

    public final void invokeTarget(boolean z) {
    }

    @Override
    public Object invoke(Object p1) {
        invokeTarget((Boolean) p1);
        return Unit.INSTANCE;
    }
}
