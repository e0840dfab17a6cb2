/*
 * Fills a LazyColumn through the full expandableNahverkehrsLinien overload with an expanded sheet
 * state, a two-entry stop list and two no-op callbacks. invoke forwards the list scope to
 * populateExpandedListDivided.
 */
package app.belvavik.compose;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.SnapshotStateKt;

import de.hafas.android.db.huawei.R;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.station.LocalTransportItemUiModel;

import app.favorites3.AbfahrtenStopsState;
import ui.compose.ComposeBridge;
import app.favorites3.SheetState;

final class Lambda13LazyColumn extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public static final Lambda13LazyColumn INSTANCE = new Lambda13LazyColumn();

    Lambda13LazyColumn() {
        super(1);
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        populateExpandedListDivided(lazyListScope);
        return Unit.INSTANCE;
    }

    public final void populateExpandedListDivided(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The list holds a tram entry labelled 17 and a bus entry labelled 50, the same as in
        // Lambda11LazyColumn. Here the last argument is true instead of false, and the full
        // overload is called directly rather than the $default one.
        NahverkehrslinienUi.expandableNahverkehrsLinien(LazyColumn, ComposeBridge.mutableStateOf(SheetState.EXPANDED, null, 2, null), ComposeBridge.mutableStateOf(new AbfahrtenStopsState.Stops(CollectionsKt.listOf(new LocalTransportItemUiModel[]{new LocalTransportItemUiModel(R.drawable.ic_tram, R.string.tram, "17"), new LocalTransportItemUiModel(R.drawable.ic_bus, R.string.bus, "50")})), null, 2, null), Lambda13LazyColumnCallbackA.INSTANCE, Lambda13LazyColumnCallbackB.INSTANCE, true);
    }
}
