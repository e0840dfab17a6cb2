/*
 * Renders a sample list of three nearby locations through NearByLocationsListContent. invoke
 * unboxes the composer and change flags and forwards them to drawStationList, whose singleton
 * LocationNearByComposables wraps in lambda_StationList. The per-item callback is
 * StationNoopLambda, which only checks its argument for null.
 */
package app.locationsearch.compose;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import nearbylocations.NearbyLocationsUiModel;

final class StationListLambda extends Lambda implements Function2 {
    public static final StationListLambda INSTANCE = new StationListLambda();

    StationListLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawStationList((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void drawStationList(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0x0B) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 190901327 equals the one lambda_StationList registers, and the event is closed
            // by traceEventEnd at the end of this method.
            ComposerKt.traceEventStart(190901327, changed, -1,
                    "db.vendo.android.vendigator.view.locationsearch.compose.ComposableSingletons$LocationNearByUiKt.lambda-3.<anonymous> (LocationNearByUi.kt:235)");
        }

        // The list is rebuilt on each call that is not skipped. Each model gets a string id, two
        // display strings, a list of drawable resource ids and an empty string. The icon lists
        // hold 10, 7 and 4 entries, and ic_re appears twice in the first two, so duplicates are
        // passed through unchanged.
        LocationNearByUi.NearByLocationsListContent(
                kotlin.collections.CollectionsKt.listOf(
                        new NearbyLocationsUiModel(
                                "id3", "Hamburg Altona", "3m",
                                kotlin.collections.CollectionsKt.listOf(
                                        R.drawable.ic_ice, R.drawable.ic_ec, R.drawable.ic_re,
                                        R.drawable.ic_re, R.drawable.ic_sbahn, R.drawable.ic_bus,
                                        R.drawable.ic_ship, R.drawable.ic_ubahn, R.drawable.ic_tram,
                                        R.drawable.ic_taxi
                                ), ""
                        ),
                        new NearbyLocationsUiModel(
                                "id4", "Hamburg Hbf", "856m",
                                kotlin.collections.CollectionsKt.listOf(
                                        R.drawable.ic_ice, R.drawable.ic_ec, R.drawable.ic_re,
                                        R.drawable.ic_re, R.drawable.ic_sbahn, R.drawable.ic_bus,
                                        R.drawable.ic_tram
                                ), ""
                        ),
                        new NearbyLocationsUiModel(
                                "id5", "Hamburg Rathaus", "1,3km",
                                kotlin.collections.CollectionsKt.listOf(
                                        R.drawable.ic_sbahn, R.drawable.ic_ubahn, R.drawable.ic_bus,
                                        R.drawable.ic_tram
                                ), ""
                        )
                ),
                StationNoopLambda.INSTANCE, composer, 56
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
