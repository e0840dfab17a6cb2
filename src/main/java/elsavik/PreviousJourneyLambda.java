/*
 * Composable body that draws a single tooltip button. It adapts Compose's two-argument invoke,
 * which passes the composer and the change flags, to render.
 */
package elsavik;

import app.bribelor.BribelorTooltipButton;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class PreviousJourneyLambda extends Lambda implements Function2 {
    public static final PreviousJourneyLambda INSTANCE = new PreviousJourneyLambda();

    PreviousJourneyLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // Skip the group only when nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // Trace start and end bracket the button only while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1325312603, changed, -1, "db.vendo.android.vendigator.view.alternativensuche.ComposableSingletons$PreviousJourneyFragmentKt.lambda-1.<anonymous> (PreviousJourneyFragment.kt:42)");
            }
            BribelorTooltipButton.TooltipButton(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
