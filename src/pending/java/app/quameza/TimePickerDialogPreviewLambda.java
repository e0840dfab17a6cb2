/*
 * Calls timePickerDialog with fixed inputs and no-op callbacks, so the dialog renders without any
 * real state behind it. ReiseEinstellungenSingletons holds this body as lambda2 under key
 * -63600559.
 */
package app.quameza;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TimePickerDialogPreviewLambda extends Lambda implements Function2 {
    public static final TimePickerDialogPreviewLambda INSTANCE = new TimePickerDialogPreviewLambda();

    TimePickerDialogPreviewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips to the group end when the masked flags equal 2 and the composer is skipping,
        // keeping the last output.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-63600559, i, -1, "db.vendo.android.vendigator.view.quameza.ComposableSingletons$ReiseEinstellungenComposeKt.lambda-2.<anonymous> (ReiseEinstellungenCompose.kt:924)");
        }
        // The seven string choices run from 5 to 35 in steps of 5, and 1 is passed alongside them.
        // Both callbacks are the shared empty singletons, so invoking either one has no effect.
        ReiseEinstellungenComposeKt.timePickerDialog(new String[]{"5", "10", "15", "20", "25", "30", "35"}, 1, ReiseEinstellungenEmptyAction.INSTANCE, ReiseEinstellungenEmptyIntAction.INSTANCE, composer, 3512);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
