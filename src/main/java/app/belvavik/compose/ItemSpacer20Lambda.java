/*
 * Emits a spacer 0 dp wide and 20 dp tall as a lazy-list item, registered as itemSpacerLambda1.
 * invoke casts the item scope, Composer and change mask and passes them to content. content
 * rejects a null scope before doing any work.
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
final class ItemSpacer20Lambda extends Lambda implements Function3 {
    public static final ItemSpacer20Lambda instance = new ItemSpacer20Lambda();

    ItemSpacer20Lambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope items, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$item");
        // Mask 81 with target 16: $changed 16 gives 16 & 81 = 16 and may skip if the composer is
        // skipping. A value of 17 gives 17 and runs, as does any odd value.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(882596779, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-1.<anonymous> (BelvavikUi.kt:129)");
            }
            SpacerKt.Spacer(ui.compose.ComposeBridge.size(Modifier.Companion, ui.compose.ComposeBridge.dp(0), ui.compose.ComposeBridge.dp(20)), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
