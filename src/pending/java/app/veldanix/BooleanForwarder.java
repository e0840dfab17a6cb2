package app.veldanix;

import lz.l_2;

import zy.x_2;

/**
 * Unboxes and then reboxes with Boolean.valueOf, so a null argument fails before the callback
 * runs.
 */
final class BooleanForwarder extends mz.s_2 implements l_2 {
    final l_2 callback;

    BooleanForwarder(l_2 callback) {
        super(1);
        this.callback = callback;
    }

    public final void invokeTarget(boolean it) {
        this.callback.invoke(Boolean.valueOf(it));
    }

    @Override
    public Object invoke(Object p1) {
        invokeTarget((Boolean) p1);
        return x_2.a;
    }
}
