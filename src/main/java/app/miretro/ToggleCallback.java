/*
 * Wraps a Boolean callback as a Function1 that forwards each toggle value unchanged.
 */
package app.miretro;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ToggleCallback extends Lambda implements Function1 {
    final Function1 val$onToggleClick;

    ToggleCallback(Function1 onToggleClick) {
        super(1);
        this.val$onToggleClick = onToggleClick;
    }

    public final void onToggle(boolean z) {
        this.val$onToggleClick.invoke(Boolean.valueOf(z));
    }

    @Override // Function1
    public Object invoke(Object obj) {
        // Unboxes the argument; anything other than a Boolean fails with ClassCastException.
        onToggle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
