/*
 * Fills a lazy column with fixed sample data: invoke casts its argument to the list scope, and
 * populateLazyColumn hands that scope, together with a Stops state, to
 * NahverkehrslinienUi.addNahverkehrslinien.
 */
package app.belvavik.compose;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.favorites3.AbfahrtenStopsState;

import app.station.LocalTransportItemUiModel;

import kotlin.Unit;

final class TransitLinesListContent extends Lambda implements Function1 {
    public static final TransitLinesListContent INSTANCE = new TransitLinesListContent();

    TransitLinesListContent() {
        super(1);
    }

    public final void populateLazyColumn(LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The Stops state holds two items in this order: a tram icon and label with line "17",
        // then a bus icon and label with line "50".
        NahverkehrslinienUi.addNahverkehrslinien(lazyListScope, new AbfahrtenStopsState.Stops(kotlin.collections.CollectionsKt.listOf(new LocalTransportItemUiModel[]{new LocalTransportItemUiModel(de.hafas.android.db.huawei.R.drawable.ic_tram, de.hafas.android.db.huawei.R.string.tram, "17"), new LocalTransportItemUiModel(de.hafas.android.db.huawei.R.drawable.ic_bus, de.hafas.android.db.huawei.R.string.bus, "50")})));
    }

    @Override
    public Object invoke(Object obj) {
        populateLazyColumn((LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
