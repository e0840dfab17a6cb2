/*
 * Fills a LazyColumn by calling expandableNahverkehrsLinien$default with a collapsed sheet state,
 * an empty stop list and two no-op callbacks. invoke forwards the list scope to
 * populateCollapsedList.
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

final class Lambda10LazyColumn extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public static final Lambda10LazyColumn INSTANCE = new Lambda10LazyColumn();

    Lambda10LazyColumn() {
        super(1);
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        populateCollapsedList(lazyListScope);
        return Unit.INSTANCE;
    }

    public final void populateCollapsedList(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Both state objects are built anew on every call, and the last flag is false, unlike the
        // true that Lambda12LazyColumn passes.
        NahverkehrslinienUi.expandableNahverkehrsLinien$default(LazyColumn, ComposeBridge.mutableStateOf(SheetState.COLLAPSED, null, 2, null), ComposeBridge.mutableStateOf(new AbfahrtenStopsState.Stops(CollectionsKt.emptyList()), null, 2, null), Lambda10LazyColumnCallbackA.INSTANCE, Lambda10LazyColumnCallbackB.INSTANCE, false, 16, null);
    }
}
