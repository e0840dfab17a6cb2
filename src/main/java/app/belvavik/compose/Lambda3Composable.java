/*
 * Draws a small drop shadow as a lazy-list item through DropShadowSmall, registered as lambda3. It
 * uses the same item-scope null check and skip rule as the other three-argument lambdas in the
 * package.
 */
package app.belvavik.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import db.vendo.android.vendigator.core.commons.compose.DBComposeKt;

/* compiled from: BelvavikUi.kt */
final class Lambda3Composable extends Lambda implements Function3 {
    public static final Lambda3Composable instance = new Lambda3Composable();

    Lambda3Composable() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope items, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$item");
        // A masked value of 16 with a skipping composer keeps the earlier shadow. For example,
        // $changed 80 gives 80 & 81 = 80, so the shadow is drawn again.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-205145310, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-3.<anonymous> (BelvavikUi.kt:146)");
            }
            DBComposeKt.DropShadowSmall($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
