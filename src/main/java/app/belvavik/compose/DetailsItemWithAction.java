/*
 * Compose content for one lazy-list item that shows the station facilities section of a captured
 * BahnhofsdetailsState.Content together with a captured callback. invoke unpacks the Function3
 * arguments into content, which may skip and otherwise calls bahnhofsinfoAusstattung with the
 * location and the callback inside optional trace markers.
 */
package app.belvavik.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import station.BahnhofsdetailsState;

import kotlin.Unit;

final class DetailsItemWithAction extends Lambda implements Function3 {
    /**
     * Callback handed unchanged to bahnhofsinfoAusstattung on each composition.
     */
    final Function1 $action;
    final BahnhofsdetailsState $state;

    /**
     * The state comes first and the callback second; both are held for every later composition.
     */
    DetailsItemWithAction(BahnhofsdetailsState konditionIconMapper, Function1 function1) {
        super(3);
        this.$state = konditionIconMapper;
        this.$action = function1;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The boxed Number is unboxed to the changed flags, and the call always returns Unit.
        content((androidx.compose.foundation.lazy.LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(androidx.compose.foundation.lazy.LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When the masked flags equal 16 and the composer is skipping, nothing is emitted for this
        // item.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The trace start and end only run while a trace is in progress, so normal composition
        // bypasses them.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-918301693, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.BelvavikScreen.<anonymous>.<anonymous>.<anonymous> (BelvavikUi.kt:138)");
        }
        // The captured state must be a BahnhofsdetailsState.Content or the cast throws; the action is passed
        // through without being invoked here.
        BelvavikUiKt.bahnhofsinfoAusstattung(((BahnhofsdetailsState.Content) this.$state).getLocation(), this.$action, $composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
