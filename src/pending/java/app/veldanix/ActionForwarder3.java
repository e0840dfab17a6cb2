package app.veldanix;

import lz.a_2;

import zy.x_2;

/**
 * Zero-argument action that discards the callback's result and returns x_2.a.
 */
final class ActionForwarder3 extends mz.s_2 implements a_2 {
    final a_2 callback;

    ActionForwarder3(a_2 callback) {
        super(0);
        this.callback = callback;
    }

    public final void invokeTarget() {
        this.callback.invoke();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return x_2.a;
    }
}
