package app.veldanix;

import lz.a_2;

import zy.x_2;

/**
 * Zero-argument action. invoke runs the callback and returns x_2.a, discarding the callback's own
 * result.
 */
public final class ForwardingAction extends mz.s_2 implements a_2 {
    final a_2 callback;

    public ForwardingAction(a_2 callback) {
        super(0);
        this.callback = callback;
    }

    public final void invokeTarget() {
        callback.invoke();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return x_2.a;
    }
}
