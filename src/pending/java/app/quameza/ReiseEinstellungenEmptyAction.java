/*
 * Shared zero-argument callback that does nothing and returns Unit. TimePickerDialogPreviewLambda
 * passes its INSTANCE where timePickerDialog expects a no-argument action.
 */
package app.quameza;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ReiseEinstellungenEmptyAction extends Lambda implements Function0 {
    public static final ReiseEinstellungenEmptyAction INSTANCE = new ReiseEinstellungenEmptyAction();

    ReiseEinstellungenEmptyAction() {
        super(0);
    }

    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
