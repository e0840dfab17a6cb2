/*
 * Wraps onClose as a zero-argument Kotlin function for the close button's clickable; each
 * invocation runs onClose once and returns Unit.
 */
package telrotia;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CloseClickAction extends Lambda implements Function0 {
    final Function0 $onClose;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public CloseClickAction(Function0 onClose) {
        super(0);
        this.$onClose = onClose;
    }

    public final void invokeAction() {
        this.$onClose.invoke();
    }
}
