/*
 * Fills a LazyColumn through expandableNahverkehrsLinien with a collapsed sheet state, an empty
 * stop list and two no-op callbacks. invoke forwards the list scope to
 * populateCollapsedListDivided.
 */
package app.belvavik.compose;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.favorites3.AbfahrtenStopsState;
import ui.compose.ComposeBridge;
import app.favorites3.SheetState;

final class Lambda12LazyColumn extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public static final Lambda12LazyColumn INSTANCE = new Lambda12LazyColumn();

    Lambda12LazyColumn() {
        super(1);
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        populateCollapsedListDivided(lazyListScope);
        return Unit.INSTANCE;
    }

    public final void populateCollapsedListDivided(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Unlike Lambda10LazyColumn, this calls the full overload directly and passes true as the
        // last argument; the other inputs are the same.
        NahverkehrslinienUi.expandableNahverkehrsLinien(LazyColumn, ComposeBridge.mutableStateOf(SheetState.COLLAPSED, null, 2, null), ComposeBridge.mutableStateOf(new AbfahrtenStopsState.Stops(CollectionsKt.emptyList()), null, 2, null), Lambda12LazyColumnCallbackA.INSTANCE, Lambda12LazyColumnCallbackB.INSTANCE, true);
    }
}
