package app.maps.bottomsheet;

import jalledor.JalledorConnectionUiModel;

import lz.l_2;

import mz.s_2;

import zy.x_2;

/**
 * No-op callback taking a departure's params, given to the preview so selecting a departure does
 * nothing.
 */
final class EmptyDepartureAction extends s_2 implements l_2 {
    public static final EmptyDepartureAction INSTANCE = new EmptyDepartureAction();

    EmptyDepartureAction() {
        super(1);
    }

    public final void execute(JalledorConnectionUiModel.WellerexParams it) {
    }

    @Override
    public Object invoke(Object obj) {
        // The cast fails with ClassCastException if any other type is passed.
        execute((JalledorConnectionUiModel.WellerexParams) obj);
        return x_2.a;
    }
}
