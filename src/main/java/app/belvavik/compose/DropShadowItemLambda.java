/*
 * Draws one lazy-list item made only of DropShadowSmall. It is registered as lambda2 in
 * NahverkehrslinienSingletons under the same key it traces with. The boxed invoke unboxes the
 * change mask and forwards it to drawItemPreview, which either skips the group or emits the shadow
 * between optional trace markers.
 */
package app.belvavik.compose;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import db.vendo.android.vendigator.core.commons.compose.DBComposeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DropShadowItemLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final DropShadowItemLambda INSTANCE = new DropShadowItemLambda();

    DropShadowItemLambda() {
        // Arity 3 matches the item scope, composer and change mask that invoke takes.
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Unboxing a null Integer here throws before any composition work starts.
        drawItemPreview(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void drawItemPreview(LazyItemScope item, Composer composer, int i) {
        // Throws if the item scope is null, before the skip check runs.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed since the last composition: skip this group.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1342564820, i, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$NahverkehrslinienUiKt.lambda-2.<anonymous> (NahverkehrslinienUi.kt:69)");
        }
        DBComposeKt.DropShadowSmall(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
