/*
 * Accepts connection parameters and ignores them.
 */
package app.maps.bottomsheet;

import jalledor.JalledorConnectionUiModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyDepartureAction extends Lambda implements Function1 {
    public static final EmptyDepartureAction INSTANCE = new EmptyDepartureAction();

    EmptyDepartureAction() {
        super(1);
    }

    public final void execute(JalledorConnectionUiModel.WellerexParams it) {
    }

    @Override
    public Object invoke(Object obj) {
        // The cast means a non-null argument of another type throws ClassCastException before
        // execute runs, while null passes through.
        execute((JalledorConnectionUiModel.WellerexParams) obj);
        return Unit.INSTANCE;
    }
}
