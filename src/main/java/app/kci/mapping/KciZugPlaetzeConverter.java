/*
 * Converts a deserialized train seat plan response into the domain KciZugPlaetze through
 * seatPlanFromModel, which keeps seat id, train and coach numbers and each seat's number and
 * check-in suitability. Headers and status code are ignored.
 */
package app.kci.mapping;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.data.net.models.kci.ZugPlaetzeModel;
import db.vendo.android.vendigator.domain.model.reise.kci.KciZugPlaetze;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class KciZugPlaetzeConverter implements ResponseParser<ZugPlaetzeModel, KciZugPlaetze> {

    @Override
    public KciZugPlaetze parseResponse(ZugPlaetzeModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return KciStatusMappingKt.seatPlanFromModel(response);
    }
}
