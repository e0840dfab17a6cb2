/*
 * Provides one shared one-argument station callback whose only effect is a null check. invoke
 * casts its argument to NearbyLocationsUiModel, so another type throws ClassCastException, and a
 * null value fails checkNotNullParameter.
 */
package app.locationsearch.compose;

import kotlin.jvm.functions.Function1;

import nearbylocations.NearbyLocationsUiModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class StationNoopLambda extends Lambda implements Function1 {

    public static final StationNoopLambda INSTANCE = new StationNoopLambda();

    StationNoopLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onStationClick((NearbyLocationsUiModel) o);
        return Unit.INSTANCE;
    }

    public final void onStationClick(NearbyLocationsUiModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
