/*
 * Composable body that draws nothing. Once past the skip check, it only opens and closes a trace
 * section when tracing is on. Its singleton backs ComposableSingletons.emptyLambda, which
 * getEmptyLambda returns.
 */
package ui.compose;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class EmptyComposableLambda extends Lambda implements Function2 {
    public static final EmptyComposableLambda INSTANCE = new EmptyComposableLambda();

    EmptyComposableLambda() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // The skip check works as in the other bodies. For example, changed = 2 may skip, while
        // changed = 0 runs the empty body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1022317614, changed, -1, "db.vendo.android.vendigator.core.commons.compose.ComposableSingletons$DBComposeKt.lambda-2.<anonymous> (DBCompose.kt:844)");
            }

            // Both trace calls sit behind the same isTraceInProgress check so that they stay
            // paired.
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
