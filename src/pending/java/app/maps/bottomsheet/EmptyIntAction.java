package app.maps.bottomsheet;

import lz.l_2;

import mz.s_2;

import zy.x_2;

/**
 * No-op callback that takes an int and ignores it, used by the preview's address sheet.
 */
final class EmptyIntAction extends s_2 implements l_2 {
    public static final EmptyIntAction INSTANCE = new EmptyIntAction();

    EmptyIntAction() {
        super(1);
    }

    public final void execute(int it) {
    }

    @Override
    public Object invoke(Object obj) {
        // Boxed numbers are unboxed with intValue, so a Long or Double argument is truncated, not
        // rejected.
        execute(((Number) obj).intValue());
        return x_2.a;
    }
}
