/*
 * Fills a lazy column in a fixed order: first the departures and arrivals rows built from the view
 * state, then the all-departures button item, then a trailing shared item. Items appear in call
 * order, so reordering the three calls reorders the list on screen.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import app.belvavik.compose.BelvavikUiKt;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.favorites3.ViewStateAbfahrtenAnkuenfte;

import kotlin.Unit;

final class AbfahrtenLazyColumn extends Lambda implements Function1 {
    final ViewStateAbfahrtenAnkuenfte viewState;
    final Function1 onItemSelected;
    final kotlin.jvm.functions.Function0 onShowAllClick;

    AbfahrtenLazyColumn(ViewStateAbfahrtenAnkuenfte viewStateAbfahrtenAnkuenfte, Function1 function1, kotlin.jvm.functions.Function0 function0) {
        super(1);
        this.viewState = viewStateAbfahrtenAnkuenfte;
        this.onItemSelected = function1;
        this.onShowAllClick = function0;
    }

    public final void populate(LazyListScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Row taps go to onItemSelected, while the reload callback is a no-op singleton.
        BelvavikUiKt.abfahrtenAnkuenfteListContent(scope, this.viewState, this.onItemSelected, EmptyAbfahrtenReloadAction.INSTANCE);
        // The key 459617223 matches the trace key used inside AbfahrtenButtonItem, and the button
        // gets onShowAllClick as its action.
        ComposeBridge.item(scope, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(459617223, true, new AbfahrtenButtonItem(this.onShowAllClick)), 3, null);
        ComposeBridge.item(scope, null, null, ComposableSingletons$MapsBottomsheetComposeKt.INSTANCE.getLambda2(), 3, null);
    }

    @Override
    public Object invoke(Object obj) {
        populate((LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
