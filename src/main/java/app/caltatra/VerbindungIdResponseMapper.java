/*
 * Takes the vbid UUID out of a CaltaTraResponseModel body through the ResponseParser interface,
 * ignoring the headers and the integer argument.
 */
package app.caltatra;

import db.vendo.android.vendigator.data.net.models.caltatra.CaltaTraResponseModel;

import java.util.UUID;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class VerbindungIdResponseMapper implements ResponseParser {
    @Override
    public Object parseResponse(Object o, Headers headers, int i) {
        // The cast throws ClassCastException if the body is not a CaltaTraResponseModel.
        return toVbid((CaltaTraResponseModel) o, headers, i);
    }

    public UUID toVbid(
            final CaltaTraResponseModel response,
            final Headers headers,
            final int ignored
    ) {
        // Only the vbid survives; every other part of the response body is dropped.
        return response.getVbid();
    }
}
