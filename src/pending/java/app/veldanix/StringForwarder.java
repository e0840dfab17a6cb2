/*
 * Wraps a one-argument callback for a String. checkNotNullParameter throws on null; otherwise the
 * string is passed on unchanged and invoke returns Unit.
 */
package app.veldanix;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class StringForwarder extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 callback;

    StringForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void invokeTarget(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
    }

    @Override
    public Object invoke(Object p1) {
        invokeTarget((String) p1);
        return Unit.INSTANCE;
    }
}
