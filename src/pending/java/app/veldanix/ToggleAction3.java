/*
 * Stores a callback and a boolean at construction; invoke goes through invokeTarget to pass the
 * flipped boolean to the callback.
 */
package app.veldanix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Sends the negation of the captured value; repeated invocations never alternate.
 */
public final class ToggleAction3 extends kotlin.jvm.internal.Lambda implements Function0 {
    final Function1 callback;
    /**
     * Final, so a different outgoing value needs a new instance.
     */
    final boolean currentValue;

    public ToggleAction3(Function1 callback, boolean currentValue) {
        super(0);
        this.callback = callback;
        this.currentValue = currentValue;
    }

    public final void invokeTarget() {
        // Example: built with true, the callback receives Boolean false, boxed for Function1.
        this.callback.invoke(!this.currentValue);
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }
}
