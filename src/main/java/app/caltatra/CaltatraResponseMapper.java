/*
 * Adapts the ResponseParser interface to the caltatra mapping: the untyped response body is cast
 * to VerbindungModel and turned into CaltatraDaten, while the headers and the integer argument go
 * unused.
 */
package app.caltatra;

import db.vendo.android.vendigator.data.net.models.caltatra.VerbindungModel;
import db.vendo.android.vendigator.domain.model.caltatra.CaltatraDaten;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class CaltatraResponseMapper implements ResponseParser {
    @Override
    public Object parseResponse(Object o, Headers headers, int i) {
        // A body of any other type throws ClassCastException here.
        return toDaten((VerbindungModel) o, headers, i);
    }

    public CaltatraDaten toDaten(
            VerbindungModel response,
            Headers headers,
            int ignored
    ) {
        return CaltatraMapper.toDaten(response);
    }
}
