/*
 * Composes the loading cell, registered as lambda12. It takes only the Composer and the change
 * mask, so there is no item scope to null-check.
 */
package app.belvavik.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: BelvavikUi.kt */
final class Lambda12Composable extends Lambda implements Function2 {
    public static final Lambda12Composable instance = new Lambda12Composable();

    Lambda12Composable() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // Skips only when $changed & 11 is exactly 2 and the composer is skipping. For example, 10
        // gives 10 & 11 = 10, so the body runs.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-461864963, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-12.<anonymous> (BelvavikUi.kt:579)");
            }
            BelvavikUiKt.belvavikLoadingCell($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
