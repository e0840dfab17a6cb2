package app.belvavik.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import lz.q_2;
import mz.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import zy.x_2;

import ui.compose.DBComposeKt;

/* compiled from: BelvavikUi.kt */
final class Lambda8Composable extends s_2 implements q_2 {
    public static final Lambda8Composable instance = new Lambda8Composable();

    Lambda8Composable() {
        super(3);
    }

    @Override
    public Object K0(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    /**
     * Lazy list item that draws the small drop shadow.
     */
    public final void content(LazyItemScope items, Composer $composer, int $changed) {
        mz.q_2.h(items, "$this$item");
        // A masked value of 16 with a skipping composer lets the previous shadow be reused.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1334596263, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-8.<anonymous> (BelvavikUi.kt:221)");
            }
            DBComposeKt.dropShadowSmall($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path taken when nothing has changed since the last composition.
            $composer.skipToGroupEnd();
        }
    }
}
