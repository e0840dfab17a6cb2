/*
 * Wraps a no-argument action. Each invoke runs that action once and returns Unit.
 */
package ui.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InvokeAction extends Lambda implements Function0 {
    final Function0 action;

    public InvokeAction(Function0 action) {
        super(0);
        this.action = action;
    }

    public final void invokeAction() {
        action.invoke();
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
