/*
 * Composable body that shows the fixed text "Label" through ComposeBridge.text, leaving every
 * other argument null, zero or false. Its singleton backs ComposableSingletons.labelLambda, under
 * the key 1516330055 that is also used for tracing here.
 */
package ui.compose;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class LabelLambda extends Lambda implements Function2 {
    public static final LabelLambda INSTANCE = new LabelLambda();

    LabelLambda() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // The skip check works as elsewhere. For example, changed = 2 with a skipping composer
        // shows nothing new, while changed = 0 draws the text again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1516330055, changed, -1, "db.vendo.android.vendigator.core.commons.compose.ComposableSingletons$DBComposeKt.lambda-1.<anonymous> (DBCompose.kt:608)");
            }

            // The text is a literal rather than a resource, so it stays the same whatever the
            // device language.
            ComposeBridge.text(
                    "Label",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
