/*
 * Draws one lazy-list item that is only a Spacer. It is registered as lambda3 in
 * NahverkehrslinienSingletons under the key it traces with. The boxed invoke unboxes the change
 * mask and forwards it to drawSpacer, which either skips the group or emits the spacer between
 * optional trace markers.
 */
package app.belvavik.compose;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TrailingSpacerItemLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final TrailingSpacerItemLambda INSTANCE = new TrailingSpacerItemLambda();

    TrailingSpacerItemLambda() {
        // Arity 3 matches the item scope, composer and change mask that invoke takes.
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        drawSpacer(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void drawSpacer(LazyItemScope item, Composer composer, int i) {
        // Throws if the item scope is null, before the skip check runs.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed since the last composition: skip this group.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(582128739, i, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$NahverkehrslinienUiKt.lambda-3.<anonymous> (NahverkehrslinienUi.kt:70)");
        }
        // The size modifier gets 0 dp and 20 dp, so the spacer is a fixed empty block with one
        // dimension zero and the other 20 dp; it is passed a zero change mask.
        SpacerKt.Spacer(ComposeBridge.size(Modifier.Companion, ComposeBridge.dp(0), ComposeBridge.dp(20)), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
