package app.maps.bottomsheet;

import mz.s_2;

import zy.x_2;

/**
 * No-op callback with no arguments, passed as the item action for the departures list content.
 */
final class EmptyAction6 extends s_2 implements lz.a_2 {
    public static final EmptyAction6 INSTANCE = new EmptyAction6();

    EmptyAction6() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return x_2.a;
    }
}
