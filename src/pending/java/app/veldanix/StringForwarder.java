package app.veldanix;

import lz.l_2;

import zy.x_2;

/**
 * Forwards a String argument. A non-String argument fails the cast before the callback runs.
 */
final class StringForwarder extends mz.s_2 implements l_2 {
    final l_2 callback;

    StringForwarder(l_2 callback) {
        super(1);
        this.callback = callback;
    }

    public final void invokeTarget(String it) {
        mz.q_2.h(it, "it");
        this.callback.invoke(it);
    }

    @Override
    public Object invoke(Object p1) {
        invokeTarget((String) p1);
        return x_2.a;
    }
}
