/*
 * Composes the loading cell as a lazy-list item, registered as lambda2. content first rejects a
 * null item scope, then runs the body unless the masked change bits allow a skip.
 */
package app.belvavik.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: BelvavikUi.kt */
final class Lambda2Composable extends Lambda implements Function3 {
    public static final Lambda2Composable instance = new Lambda2Composable();

    Lambda2Composable() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope items, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$item");
        // For example, $changed 16 masks to 16 and skips when the composer is skipping. A value of
        // 48 also masks to 16, because bit 32 lies outside 81.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1026964565, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-2.<anonymous> (BelvavikUi.kt:142)");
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
