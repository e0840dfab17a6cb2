/*
 * Fetches locations from the LocationApi service and turns each response into a Result. Every
 * method first rejects a null argument, builds the matching request model, and runs the call
 * through a CallExecutor made by createCallExecutor. That executor pairs a converter with the
 * shared error mapper, and its outcome is passed to ServiceResultKt.toResultOrThrow. The list
 * converter serves the nearby, name and position searches, and the details converter serves
 * getDetails. The four collaborators are set once in the constructor and never reassigned.
 */
package app.location.api;

import kotlin.collections.CollectionsKt;

import app.fehler.LegacyErrorMapper;
import app.location.FavoriteLocationService.NearbyParams;
import app.location.FavoriteLocationService.PositionParams;
import app.location.FavoriteLocationService.SearchLocationParams;
import app.location2.LocationDetailsConverter;
import app.location2.LocationListConverter;
import app.mapper.LocationModelMappers;

import db.vendo.android.vendigator.data.net.models.AreaModel;
import db.vendo.android.vendigator.data.net.models.CoordinatesModel;
import db.vendo.android.vendigator.data.net.models.LocationRequestModel;
import db.vendo.android.vendigator.data.net.models.NearbyRequestModel;
import db.vendo.android.vendigator.domain.model.location.Location;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.CallExecutor;
import network.service.ServiceResultKt;

import ol.LocationDataSource;

import result.Result;

public final class LocationRepository extends ApiClient implements LocationDataSource {
    private final LegacyErrorMapper serviceErrorMapper;
    private final LocationApi service;
    private final LocationDetailsConverter locationDetailsMapper;
    private final LocationListConverter locationMapper;

    public LocationRepository(LocationApi service, LocationListConverter locationMapper, LocationDetailsConverter locationDetailsMapper, LegacyErrorMapper serviceErrorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(locationMapper, "locationMapper");
        Intrinsics.checkNotNullParameter(locationDetailsMapper, "locationDetailsMapper");
        Intrinsics.checkNotNullParameter(serviceErrorMapper, "serviceErrorMapper");
        this.service = service;
        this.locationMapper = locationMapper;
        this.locationDetailsMapper = locationDetailsMapper;
        this.serviceErrorMapper = serviceErrorMapper;
    }

    @Override
    public Result searchNearby(NearbyParams nearbyParams) {
        Intrinsics.checkNotNullParameter(nearbyParams, "nearbyParams");
        // The coordinates are cast to float for CoordinatesModel, and radius and maxResults are
        // boxed to Integer. The location type is turned into product models by
        // LocationModelMappers rather than into a type list as in searchByName.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(this.locationMapper, this.serviceErrorMapper).execute(this.service.nearbyLocations(new NearbyRequestModel(new AreaModel(new CoordinatesModel((float) nearbyParams.getLatitude(), (float) nearbyParams.getLongitude()), Integer.valueOf(nearbyParams.getRadius())), LocationModelMappers.toProductsModels(nearbyParams.getLocationType()), Integer.valueOf(nearbyParams.getMaxResults())))));
    }

    @Override
    public Result getDetails(String evaNr) {
        Intrinsics.checkNotNullParameter(evaNr, "evaNr");
        // The station number is passed through unchanged, and only this call uses the details
        // converter instead of the list converter.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(this.locationDetailsMapper, this.serviceErrorMapper).execute(this.service.fetchLocationDetails(evaNr)));
    }

    @Override
    public Result searchByName(SearchLocationParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        CallExecutor callExecutor = createCallExecutor(this.locationMapper, this.serviceErrorMapper);
        LocationApi locationApi = this.service;
        String searchTerm = params.getSearchTerm();
        Iterable<Location.LocationType> locationTypes = params.getLocationTypes();
        // collectionSizeOrDefault presizes the list to the collection's size when locationTypes is
        // a Collection, and to 10 otherwise. For example, a set of 3 types gives capacity 3, and
        // an empty input sends an empty list rather than null.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(locationTypes, 10));
        for (Location.LocationType locationType : locationTypes) {
            arrayList.add(LocationModelMappers.toLocationTypeModel(locationType));
        }
        // Only the search term and the type list are set, in the first and third positions; the
        // other three request fields are null.
        return ServiceResultKt.toResultOrThrow(callExecutor.execute(locationApi.searchLocations(new LocationRequestModel(searchTerm, null, arrayList, null, null))));
    }

    @Override
    public Result searchByPosition(PositionParams position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // A position search reuses the searchLocations endpoint with only the area filled in; the
        // area's radius is null, and the term and type fields are null too.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(this.locationMapper, this.serviceErrorMapper).execute(this.service.searchLocations(new LocationRequestModel(null, null, null, null, new AreaModel(new CoordinatesModel((float) position.getLatitude(), (float) position.getLongitude()), null)))));
    }
}
