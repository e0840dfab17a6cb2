/*
 * Shared one-argument callback that ignores its int and returns Unit.
 * TimePickerDialogPreviewLambda passes it where timePickerDialog needs an int-taking action.
 */
package app.quameza;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ReiseEinstellungenEmptyIntAction extends Lambda implements Function1 {
    public static final ReiseEinstellungenEmptyIntAction INSTANCE = new ReiseEinstellungenEmptyIntAction();

    ReiseEinstellungenEmptyIntAction() {
        super(1);
    }

    public final void onValueChange(int i) {
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number; null or any other type fails while unboxing, before the
        // empty body runs.
        onValueChange(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
