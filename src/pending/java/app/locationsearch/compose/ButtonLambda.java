package app.locationsearch.compose;

import lz.p;

import mz.s_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import zy.x_2;

/**
 * Body of lambda_DrawButton, which renders the empty-state view with an action that does nothing.
 */
final class ButtonLambda extends s_2 implements p {
    public static final ButtonLambda INSTANCE = new ButtonLambda();

    ButtonLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawButton((Composer) p1, ((Number) p2).intValue());
        return x_2.a;
    }

    public final void drawButton(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0x0B) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-814462810, changed, -1,
                    "db.vendo.android.vendigator.view.locationsearch.compose.ComposableSingletons$LocationNearByUiKt.lambda-4.<anonymous> (LocationNearByUi.kt:291)");
        }

        LocationNearByUi.NearByLocationsEmpty(
                NoopActionLambda.INSTANCE, composer, 6
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
