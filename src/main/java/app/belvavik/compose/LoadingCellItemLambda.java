/*
 * Draws one lazy-list item holding belvavikLoadingCell. It is registered as lambda1 in
 * NahverkehrslinienSingletons under the key it traces with. The boxed invoke unboxes the change
 * mask and forwards it to drawItem, which either skips the group or emits the loading cell between
 * optional trace markers.
 */
package app.belvavik.compose;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingCellItemLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final LoadingCellItemLambda INSTANCE = new LoadingCellItemLambda();

    LoadingCellItemLambda() {
        // Arity 3 matches the item scope, composer and change mask that invoke takes.
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        drawItem(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void drawItem(LazyItemScope item, Composer composer, int i) {
        // Throws if the item scope is null, before the skip check runs.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed since the last composition: skip this group.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1992379826, i, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$NahverkehrslinienUiKt.lambda-1.<anonymous> (NahverkehrslinienUi.kt:61)");
        }
        // The cell gets a zero change mask, not the caller's i, so the caller's change information
        // is not passed on.
        BelvavikUiKt.belvavikLoadingCell(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
