/*
 * Turns a deserialized check-in status response into the domain KciStatus by delegating to
 * statusFromModel. Headers and status code are accepted for the ResponseParser contract but never
 * affect the result.
 */
package app.kci.mapping;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.data.net.models.kci.KciStatusModel;
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class KciStatusConverter implements ResponseParser<KciStatusModel, KciStatus> {

    @Override
    public KciStatus parseResponse(KciStatusModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return KciStatusMappingKt.statusFromModel(response);
    }
}
