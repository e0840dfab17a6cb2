package app.maps.bottomsheet;

import mz.s_2;

import zy.x_2;

/**
 * No-op callback with no arguments, shared as one instance.
 */
final class EmptyAction7 extends s_2 implements lz.a_2 {
    public static final EmptyAction7 INSTANCE = new EmptyAction7();

    EmptyAction7() {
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
