/*
 * Adapts a Boolean callback into a no-argument click action that reports the inverse of the
 * checked state captured at construction.
 */
package app.miretro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NegatedToggleAction extends Lambda implements Function0 {
    final boolean val$checked;
    final Function1 val$onToggle;

    public NegatedToggleAction(Function1 onToggle, boolean checked) {
        super(0);
        this.val$onToggle = onToggle;
        this.val$checked = checked;
    }

    /**
     * For example, when built with checked=false, each click calls onToggle(true).
     */
    public final void onClick() {
        this.val$onToggle.invoke(Boolean.valueOf(!this.val$checked));
    }

    @Override // Function0
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
