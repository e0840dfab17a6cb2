/*
 * Fills a LazyColumn through expandableNahverkehrsLinien$default with an expanded sheet state, a
 * two-entry stop list and two no-op callbacks. invoke forwards the list scope to
 * populateExpandedList.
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

final class Lambda11LazyColumn extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public static final Lambda11LazyColumn INSTANCE = new Lambda11LazyColumn();

    Lambda11LazyColumn() {
        super(1);
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        populateExpandedList(lazyListScope);
        return Unit.INSTANCE;
    }

    public final void populateExpandedList(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The fixed list holds a tram entry labelled 17 and a bus entry labelled 50, each with its
        // own drawable and string resource. Apart from that list and the expanded state, the call
        // matches Lambda10LazyColumn, including the false flag.
        NahverkehrslinienUi.expandableNahverkehrsLinien$default(LazyColumn, ComposeBridge.mutableStateOf(SheetState.EXPANDED, null, 2, null), ComposeBridge.mutableStateOf(new AbfahrtenStopsState.Stops(CollectionsKt.listOf(new LocalTransportItemUiModel[]{new LocalTransportItemUiModel(R.drawable.ic_tram, R.string.tram, "17"), new LocalTransportItemUiModel(R.drawable.ic_bus, R.string.bus, "50")})), null, 2, null), Lambda11LazyColumnCallbackA.INSTANCE, Lambda11LazyColumnCallbackB.INSTANCE, false, 16, null);
    }
}
