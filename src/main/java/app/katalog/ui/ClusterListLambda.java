/*
 * Renders the filter block of a cluster as one lazy-list item. The captured items and click
 * callback go to KatalogAuswahlComposableKt.showKatalogFilter, followed by a small drop shadow and
 * a 4 dp spacer. invoke only unboxes its arguments and delegates to render.
 */
package app.katalog.ui;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import ui.compose.DBComposeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClusterListLambda extends Lambda implements Function3 {
    final List items;
    final Function1 onFilterClick;

    ClusterListLambda(List list, Function1 function1) {
        super(3);
        this.items = list;
        this.onFilterClick = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips the whole block, filters, shadow and spacer alike, when the flags pass this test
        // and the composer is skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2018527294, i, -1, "db.vendo.android.vendigator.view.katalog.KatalogAuswahlList.<anonymous>.<anonymous> (KatalogAuswahlComposable.kt:155)");
        }
        // The constant 8 is passed as the flags argument regardless of the incoming flags.
        KatalogAuswahlComposableKt.showKatalogFilter(this.items, this.onFilterClick, composer, 8);
        DBComposeKt.dropShadowSmall(composer, 0);
        // A fixed 4 dp vertical gap separates the shadow from whatever item follows.
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(4)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
