package app.belvavik.compose;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import lz.q_2;
import mz.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import zy.x_2;

/* compiled from: BelvavikUi.kt */
final class Spacer20Lambda7 extends s_2 implements q_2 {
    public static final Spacer20Lambda7 instance = new Spacer20Lambda7();

    Spacer20Lambda7() {
        super(3);
    }

    @Override
    public Object K0(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    /**
     * Lazy list item holding a spacer of zero width and 20 units height, with its own group key.
     */
    public final void content(LazyItemScope items, Composer $composer, int $changed) {
        mz.q_2.h(items, "$this$item");
        // Skipped only when the masked flags equal 16 and the composer allows skipping.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-762718834, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-7.<anonymous> (BelvavikUi.kt:202)");
            }
            // The height of 20 is in density-independent units.
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.p(Modifier.Companion, androidx.compose.ui.unit.Dp.t(0), androidx.compose.ui.unit.Dp.t(20)), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
