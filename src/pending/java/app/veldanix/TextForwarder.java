package app.veldanix;

import lz.l_2;

import zy.x_2;

/**
 * Forwards text values. A non-String argument fails the cast before the callback runs.
 */
final class TextForwarder extends mz.s_2 implements l_2 {
    final l_2 callback;

    TextForwarder(l_2 callback) {
        super(1);
        this.callback = callback;
    }

    public final void invokeTarget(String newValue) {
        mz.q_2.h(newValue, "newValue");
        this.callback.invoke(newValue);
    }

    @Override
    public Object invoke(Object p1) {
        invokeTarget((String) p1);
        return x_2.a;
    }
}
