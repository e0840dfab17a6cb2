/*
 * Holds one Function0 and exposes it as a Lambda; invoke goes through invokeTarget to run the
 * callback a single time per call.
 */
package app.veldanix;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Zero-argument action that discards the callback's result and returns Unit.INSTANCE.
 */
final class ActionForwarder3 extends kotlin.jvm.internal.Lambda implements Function0 {
    final Function0 callback;

    ActionForwarder3(Function0 callback) {
        // The Lambda base records arity 0, matching Function0.
        super(0);
        this.callback = callback;
    }

    public final void invokeTarget() {
        this.callback.invoke();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }
}
