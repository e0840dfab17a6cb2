/*
 * Renders the headline for one cluster as a lazy-list item. invoke unpacks the item scope,
 * composer and change flags and hands them to render, which either skips or draws the headline
 * through KatalogAuswahlComposableKt.showHeadline.
 */
package app.katalog.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import db.vendo.android.vendigator.presentation.katalog.KatalogContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClusterHeaderLambda extends Lambda implements Function3 {
    final KatalogContract.Cluster cluster;

    ClusterHeaderLambda(KatalogContract.Cluster katalogContract$Cluster) {
        super(3);
        this.cluster = katalogContract$Cluster;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed as a Number and carries the change flags.
        render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // When the flags pass this mask test and the composer is skipping, the earlier output is
        // kept and the headline is not redrawn.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are only emitted while a trace is running, and each start must stay paired
        // with the end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-647969181, i, -1, "db.vendo.android.vendigator.view.katalog.KatalogAuswahlList.<anonymous>.<anonymous> (KatalogAuswahlComposable.kt:150)");
        }
        KatalogAuswahlComposableKt.showHeadline(this.cluster, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
