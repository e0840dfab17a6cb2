package app.quameza;

import mz.s_2;

import zy.x_2;

/**
 * Default handler for the screen's info click. Calling it has no effect.
 */
final class NoOpAction extends s_2 implements lz.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return x_2.a;
    }
}
