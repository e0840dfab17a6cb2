package app.veldanix;

import lz.a_2;
import lz.l_2;

import zy.x_2;

/**
 * Sends the negation of the captured value. Built with false, every invocation sends true.
 */
public final class ToggleAction2 extends mz.s_2 implements a_2 {
    final l_2 callback;
    final boolean currentValue;

    public ToggleAction2(l_2 callback, boolean currentValue) {
        super(0);
        this.callback = callback;
        this.currentValue = currentValue;
    }

    public final void invokeTarget() {
        this.callback.invoke(!this.currentValue);
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return x_2.a;
    }
}
