/*
 * Composes a LazyColumn on a white background whose content comes from Lambda11LazyColumn. It is
 * registered as lambda11 in NahverkehrslinienSingletons with the key it traces under. The boxed
 * invoke unboxes the change mask and forwards it to the int overload, which skips the group or
 * emits the column.
 */
package app.belvavik.compose;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class Lambda11 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final Lambda11 INSTANCE = new Lambda11();

    Lambda11() {
        super(2);
    }

    /**
     * The change mask i is used only for the skip test and the trace event, and nothing else from
     * the caller reaches the column.
     */
    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1239751279, i, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$NahverkehrslinienUiKt.lambda-11.<anonymous> (NahverkehrslinienUi.kt:406)");
        }
        // The content is the stateless Lambda11LazyColumn singleton, so every recomposition
        // supplies the same content object.
        LazyDslKt.LazyColumn(ComposeBridge.background(Modifier.Companion, ComposeBridge.colorWhite(), null, 2, null), null, null, false, null, null, null, false, Lambda11LazyColumn.INSTANCE, composer, 100663296, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
