/*
 * Compose content for one lazy-list item that renders the nearby location of a captured
 * BahnhofsdetailsState.Content. invoke adapts the untyped Function3 call to content, which skips
 * when allowed and otherwise emits a NearByLocationItem wrapped in optional trace events.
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

final class DetailsItemSecond extends Lambda implements Function3 {
    final BahnhofsdetailsState $state;

    /**
     * The state passed here is kept for the life of the lambda and read again on each
     * recomposition.
     */
    DetailsItemSecond(BahnhofsdetailsState konditionIconMapper) {
        super(3);
        this.$state = konditionIconMapper;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The composer and item scope are cast from the untyped arguments; the boxed Number is
        // unboxed to the changed flags.
        content((androidx.compose.foundation.lazy.LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(androidx.compose.foundation.lazy.LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skipping applies only when the masked flags equal 16 and the composer reports skipping;
        // otherwise the item is recomposed.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Tracing is optional: the start and end calls run only while a trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1439870772, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.BelvavikScreen.<anonymous>.<anonymous>.<anonymous> (BelvavikUi.kt:137)");
        }
        // The cast requires the captured state to be a BahnhofsdetailsState.Content, or a ClassCastException
        // is thrown at composition time.
        LocationNearByUi.NearByLocationItem(((BahnhofsdetailsState.Content) this.$state).getLocation(), null, true, $composer, 440, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
