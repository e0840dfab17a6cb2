/*
 * Composable content that only renders the credit card CVC container, skipping the work when the
 * composer allows it. invoke adapts the generic two-argument call to Content, and
 * CreditCardCvcComposables wraps INSTANCE under the same key used here for tracing.
 */
package app.paymentoptions.compose;

import selbenor.compose.CreditCardCvcComposeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class CreditCardCvcLambda extends Lambda implements Function2 {

    public static final CreditCardCvcLambda INSTANCE = new CreditCardCvcLambda();

    CreditCardCvcLambda() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Skips when nothing changed and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
        // The trace start and end calls each run only while a trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1969410411, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.ComposableSingletons$CreditCardCvcFragmentKt.lambda-1.<anonymous> (CreditCardCvcFragment.kt:27)");
        }
        // All of the layout comes from credicardCvcContainer; this lambda adds no modifier or
        // state of its own.
        CreditCardCvcComposeKt.credicardCvcContainer(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
