/*
 * Renders the empty nearby-locations state as a composable body that LocationNearByComposables
 * wraps in lambda_DrawButton. invoke unboxes the composer and change flags and forwards them to
 * drawButton.
 */
package app.locationsearch.compose;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ButtonLambda extends Lambda implements Function2 {
    public static final ButtonLambda INSTANCE = new ButtonLambda();

    ButtonLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The flags arrive boxed and Number.intValue unboxes them; a p1 that is not a Composer or
        // a p2 that is not a Number throws ClassCastException.
        drawButton((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void drawButton(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0x0B) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key -814462810 equals the one lambda_DrawButton registers, and the event is closed
            // by traceEventEnd at the end of this method.
            ComposerKt.traceEventStart(-814462810, changed, -1,
                    "db.vendo.android.vendigator.view.locationsearch.compose.ComposableSingletons$LocationNearByUiKt.lambda-4.<anonymous> (LocationNearByUi.kt:291)");
        }

        // The no-op callback means the empty state renders with an action that has no effect.
        LocationNearByUi.NearByLocationsEmpty(
                NoopActionLambda.INSTANCE, composer, 6
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
