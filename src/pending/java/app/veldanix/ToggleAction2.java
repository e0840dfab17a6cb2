/*
 * Zero-argument action whose every invoke sends the callback the opposite of currentValue.
 * Example: built with false, it always sends true, so a new state needs a new instance.
 */
package app.veldanix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ToggleAction2 extends kotlin.jvm.internal.Lambda implements Function0 {
    final Function1 callback;
    final boolean currentValue;

    public ToggleAction2(Function1 callback, boolean currentValue) {
        super(0);
        this.callback = callback;
        this.currentValue = currentValue;
    }

    public final void invokeTarget() {
        this.callback.invoke(!this.currentValue);
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }
}
