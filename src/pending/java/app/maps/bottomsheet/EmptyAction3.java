package app.maps.bottomsheet;

import mz.s_2;

import zy.x_2;

/**
 * No-op callback with no arguments, shared as one instance, so the preview can fill a required
 * action slot.
 */
final class EmptyAction3 extends s_2 implements lz.a_2 {
    public static final EmptyAction3 INSTANCE = new EmptyAction3();

    EmptyAction3() {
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
