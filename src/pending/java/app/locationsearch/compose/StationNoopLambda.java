package app.locationsearch.compose;

import lz.l_2;

import nearbylocations.NearbyLocationsUiModel;

import mz.q_2;
import mz.s_2;

import zy.x_2;

/**
 * Click handler that accepts a station and does nothing beyond the null check on it.
 */
final class StationNoopLambda extends s_2 implements l_2 {

    public static final StationNoopLambda INSTANCE = new StationNoopLambda();

    StationNoopLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onStationClick((NearbyLocationsUiModel) o);
        return x_2.a;
    }

    public final void onStationClick(NearbyLocationsUiModel it) {
        // A null station still throws here, even though nothing else happens.
        q_2.h(it, "it");
    }
}
