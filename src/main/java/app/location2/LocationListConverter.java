package app.location2;

import db.vendo.android.vendigator.data.net.models.LocationModel;
import db.vendo.android.vendigator.domain.model.location.Location;

import app.mapper.LocationModelMappers;
import app.network.errors.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class LocationListConverter implements ResponseParser<List<LocationModel>, List<Location>> {

    @Override
    public List<Location> parseResponse(List<LocationModel> locationModels,
                                  Headers header, int code) {
        Intrinsics.checkNotNullParameter(locationModels, "response");
        Intrinsics.checkNotNullParameter(header, "header");

        // Pre-sized to the input size. The fallback of 10 applies only to iterables that are not
        // collections, so it is never used for a List.
        List<Location> locations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locationModels, 10));
        // Keeps input order, one Location per model. An empty input gives an empty list, not null.
        for (LocationModel model : locationModels) {
            locations.add(LocationModelMappers.toLocation(model));
        }
        return locations;
    }
}
