package app.veldanix;

import lz.p;

import zy.x_2;

/**
 * The Boolean is unboxed and then reboxed, so a null value fails before reaching the callback.
 */
final class KeyValueForwarder extends mz.s_2 implements p {
    final p callback;

    KeyValueForwarder(p callback) {
        super(2);
        this.callback = callback;
    }

    public final void invokeTarget(String key, boolean value) {
        mz.q_2.h(key, "key");
        this.callback.invoke(key, value);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invokeTarget((String) p1, (Boolean) p2);
        return x_2.a;
    }
}
