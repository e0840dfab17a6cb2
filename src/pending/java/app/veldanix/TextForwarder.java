/*
 * Passes a non-null String newValue to the wrapped callback and returns Unit; a null value throws
 * before the callback runs.
 */
package app.veldanix;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class TextForwarder extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 callback;

    TextForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void invokeTarget(String newValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newValue, "newValue");
        this.callback.invoke(newValue);
    }

    @Override
    public Object invoke(Object p1) {
        invokeTarget((String) p1);
        return Unit.INSTANCE;
    }
}
