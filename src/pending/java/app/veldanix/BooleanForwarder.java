/*
 * Wraps a one-argument callback: invoke unboxes the Boolean argument, passes it on reboxed and
 * returns Unit. A null argument throws on unboxing.
 */
package app.veldanix;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class BooleanForwarder extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 callback;

    BooleanForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void invokeTarget(boolean it) {
        this.callback.invoke(Boolean.valueOf(it));
    }

    @Override
    public Object invoke(Object p1) {
        invokeTarget((Boolean) p1);
        return Unit.INSTANCE;
    }
}
