package app.quameza;

import mz.s_2;

import zy.x_2;

/**
 * Default click handler for the card's link. Calling it has no effect.
 */
final class NoOpClickAction extends s_2 implements lz.a_2 {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    NoOpClickAction() {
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
