/*
 * Draws a small drop shadow as a lazy-list item through DropShadowSmall, registered as lambda8.
 * Its body matches Lambda3Composable; only the key differs.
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
final class Lambda8Composable extends Lambda implements Function3 {
    public static final Lambda8Composable instance = new Lambda8Composable();

    Lambda8Composable() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope items, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$item");
        // For example, $changed 17 gives 17 & 81 = 17, not 16, so the shadow composes even when
        // the composer is skipping.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1334596263, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-8.<anonymous> (BelvavikUi.kt:221)");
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
