/*
 * Compose content for one lazy-list item that shows the nearby location held by a captured
 * BahnhofsdetailsState.Error. The Function3 entry point unpacks the item scope, composer and
 * changed flags, and content then either skips or renders a NearByLocationItem between optional
 * trace markers.
 */
package app.belvavik.compose;

import app.locationsearch.compose.LocationNearByUi;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import station.BahnhofsdetailsState;

import kotlin.Unit;

final class DetailsItemFirst extends Lambda implements Function3 {
    final BahnhofsdetailsState $state;

    /**
     * The argument, whatever its name, is stored as the state that is read on every composition.
     */
    DetailsItemFirst(BahnhofsdetailsState konditionIconMapper) {
        super(3);
        this.$state = konditionIconMapper;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument arrives boxed as a Number and is unboxed to the int flags; invoke
        // always returns Unit.
        content((androidx.compose.foundation.lazy.LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(androidx.compose.foundation.lazy.LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When the masked flags equal 16 and the composer reports skipping, nothing is emitted and
        // the group is left as it was.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Start and end are each guarded by isTraceInProgress, so no trace work happens while
        // tracing is off.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-465547869, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.BelvavikScreen.<anonymous>.<anonymous>.<anonymous> (BelvavikUi.kt:133)");
        }
        // The cast throws ClassCastException unless the captured state is a BahnhofsdetailsState.Error,
        // so callers must only build this item for that state.
        LocationNearByUi.NearByLocationItem(((BahnhofsdetailsState.Error) this.$state).getLocation(), null, true, $composer, 440, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
