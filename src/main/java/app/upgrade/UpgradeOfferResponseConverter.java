/*
 * Adapts a parsed upgrade offer body into the domain answer, reading the Etag header alongside it.
 */
package app.upgrade;

import db.vendo.android.vendigator.data.net.models.UpgradeAngebotAntwortModel;
import db.vendo.android.vendigator.domain.model.reise.UpgradeAngebotAntwort;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

/**
 * Network response converter for upgrade offers.
 */
public final class UpgradeOfferResponseConverter implements ResponseParser {

    public UpgradeAngebotAntwort convertResponse(UpgradeAngebotAntwortModel response, Headers header, int statusCode) {
        // OkHttp's header lookup ignores case and returns null when the header is absent, in which
        // case the journey is mapped with a null etag.
        return UpgradeOfferMappingKt.toDomain(response, header.get("Etag"));
    }

    @Override
    public Object parseResponse(Object response, Headers headers, int statusCode) {
        // The body must be an UpgradeAngebotAntwortModel, or the cast throws ClassCastException.
        return convertResponse((UpgradeAngebotAntwortModel) response, headers, statusCode);
    }
}
