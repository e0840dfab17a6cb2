/*
 * Draws an 8 dp vertical spacer as a lazy-list item; it captures no state, so a single shared
 * INSTANCE serves every use.
 */
package app.katalog.ui;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemContentLambda extends Lambda implements Function3 {
    /**
     * Shared instance, which KatalogAuswahlSingletons wraps when it builds its composable lambda.
     */
    public static final ItemContentLambda INSTANCE = new ItemContentLambda();

    ItemContentLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope lazyItemScope, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // If the flags pass this test while the composer is skipping, the spacer from the previous
        // composition is reused.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1836648422, i, -1, "db.vendo.android.vendigator.view.katalog.ComposableSingletons$KatalogAuswahlComposableKt.lambda-1.<anonymous> (KatalogAuswahlComposable.kt:176)");
        }
        // The spacer's only role is the 8 dp height set through ComposeBridge.
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(8)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
