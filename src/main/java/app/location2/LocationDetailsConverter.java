package app.location2;

import db.vendo.android.vendigator.data.net.models.LocationDetailsModel;
import db.vendo.android.vendigator.domain.model.location.LocationDetails;

import app.mapper.LocationModelMappers;
import app.network.errors.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class LocationDetailsConverter implements ResponseParser<LocationDetailsModel, LocationDetails> {

    @Override
    public LocationDetails parseResponse(LocationDetailsModel locationDetailsModel,
                                   Headers header, int code) {
        // The null check reports the name "response", the interface's parameter name, not the
        // local one.
        Intrinsics.checkNotNullParameter(locationDetailsModel, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // Headers and code are unused. All mapping is delegated to LocationModelMappers.
        return LocationModelMappers.toLocationDetails(locationDetailsModel);
    }
}
