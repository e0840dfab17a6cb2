/*
 * Wraps a two-argument callback that takes a String key and a Boolean value. A null key fails
 * checkNotNullParameter and a null value fails unboxing; otherwise both are passed on and Unit is
 * returned.
 */
package app.veldanix;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final class KeyValueForwarder extends kotlin.jvm.internal.Lambda implements Function2 {
    final Function2 callback;

    KeyValueForwarder(Function2 callback) {
        super(2);
        this.callback = callback;
    }

    public final void invokeTarget(String key, boolean value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        this.callback.invoke(key, value);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invokeTarget((String) p1, (Boolean) p2);
        return Unit.INSTANCE;
    }
}
