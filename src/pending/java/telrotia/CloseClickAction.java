package telrotia;

import lz.Function0;

import mz.Lambda;

import zy.Unit;

/**
 * Adapts onClose to the click callback shape expected by clickable, which has no arguments and
 * returns Unit.
 */
public final class CloseClickAction extends Lambda implements Function0 {
    final Function0 $onClose;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.a;
    }

    public CloseClickAction(Function0 onClose) {
        super(0);
        this.$onClose = onClose;
    }

    public final void invokeAction() {
        this.$onClose.invoke();
    }
}
