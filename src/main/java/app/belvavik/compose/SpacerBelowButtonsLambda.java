/*
 * Emits a spacer 0 dp wide and 20 dp tall as a lazy-list item, registered as lambda7. invoke casts
 * its three arguments and calls content. content rejects a null item scope and then runs the body
 * unless a skip is allowed.
 */
package app.belvavik.compose;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: BelvavikUi.kt */
final class SpacerBelowButtonsLambda extends Lambda implements Function3 {
    public static final SpacerBelowButtonsLambda instance = new SpacerBelowButtonsLambda();

    SpacerBelowButtonsLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope items, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$item");
        // For example, $changed 64 gives 64 & 81 = 64, not 16, so the spacer composes even when
        // the composer is skipping.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-762718834, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-7.<anonymous> (BelvavikUi.kt:202)");
            }
            // Same 0 by 20 dp size as the other 20 dp spacer lambdas.
            SpacerKt.Spacer(ui.compose.ComposeBridge.size(Modifier.Companion, ui.compose.ComposeBridge.dp(0), ui.compose.ComposeBridge.dp(20)), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
