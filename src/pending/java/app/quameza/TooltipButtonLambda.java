/*
 * Composable body that renders BribelorTooltipButton.TooltipButton, passing on only the composer.
 * QuameZaSingletons wraps it as lambda1.
 */
package app.quameza;

import app.bribelor.BribelorTooltipButton;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/**
 * Renders the Bribelor tooltip button with no parameters of its own.
 */
final class TooltipButtonLambda extends Lambda implements Function2 {
    public static final TooltipButtonLambda INSTANCE = new TooltipButtonLambda();

    TooltipButtonLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // A forced or changed input bypasses this; otherwise a skipping composer keeps the
        // previous button and opens no trace.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace begins only while tracing is active and ends right after the button, so
            // each begin has exactly one end.
            ComposerKt.traceEventStart(604997717, i, -1, "db.vendo.android.vendigator.view.quameza.ComposableSingletons$QuameZaFragmentKt.lambda-1.<anonymous> (QuameZaFragment.kt:851)");
        }
        // Passing 0 as changed flags gives the button no information about unchanged inputs.
        BribelorTooltipButton.TooltipButton(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
