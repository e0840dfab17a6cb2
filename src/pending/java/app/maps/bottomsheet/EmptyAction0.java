package app.maps.bottomsheet;

import mz.s_2;

import zy.x_2;

/**
 * No-op callback with no arguments, shared as one instance, so the preview can pass it wherever an
 * action is required.
 */
final class EmptyAction0 extends s_2 implements lz.a_2 {
    public static final EmptyAction0 INSTANCE = new EmptyAction0();

    EmptyAction0() {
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
