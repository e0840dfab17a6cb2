/*
 * Composes the loading cell as a lazy-list item, registered as lambda9. Its body matches
 * Lambda2Composable apart from the key. A null item scope throws before anything is composed.
 */
package app.belvavik.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: BelvavikUi.kt */
final class Lambda9Composable extends Lambda implements Function3 {
    public static final Lambda9Composable instance = new Lambda9Composable();

    Lambda9Composable() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope items, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$item");
        // For example, $changed 0 gives 0, not 16, so the body runs whether or not the composer is
        // skipping.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1096895771, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-9.<anonymous> (BelvavikUi.kt:241)");
            }
            BelvavikUiKt.belvavikLoadingCell($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
