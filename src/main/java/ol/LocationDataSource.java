package ol;

import app.location.FavoriteLocationService.NearbyParams;
import app.location.FavoriteLocationService.PositionParams;
import app.location.FavoriteLocationService.SearchLocationParams;

import result.Result;

/**
 * Remote location lookups (implemented by app.location.api.LocationRepository on LocationApi):
 * stations by name, around a position or in an area, and the details of one station. Each call
 * returns a Result with the domain locations or the mapped service error.
 */
public interface LocationDataSource {

    Result searchNearby(NearbyParams nearbyParams);

    Result getDetails(String evaNr);

    Result searchByName(SearchLocationParams params);

    Result searchByPosition(PositionParams position);
}
