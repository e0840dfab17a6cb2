package app.veldanix;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Zero-argument action. invoke runs the callback and returns Unit.INSTANCE, discarding the callback's own
 * result.
 */
public final class ForwardingAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final Function0 callback;

    public ForwardingAction(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    public final void invokeTarget() {
        callback.invoke();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }
}
