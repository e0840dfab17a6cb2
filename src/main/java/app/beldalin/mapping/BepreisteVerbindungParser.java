/*
 * Turns a BepreisteVerbindungModel response into a domain Verbindung. It null-checks the inputs
 * and passes the conversion to ModelMappers.toVerbindung.
 */
package app.beldalin.mapping;

import app.mapping2.ModelMappers;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.data.net.models.BepreisteVerbindungModel;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public class BepreisteVerbindungParser implements ResponseParser {
    @Override
    public Object parseResponse(Object o, Headers header, int statusCode) {
        // The raw interface hands in Object, so a model of any other type fails here with
        // ClassCastException before mapping starts.
        return this.toVerbindung((BepreisteVerbindungModel) o, header, statusCode);
    }

    public Verbindung toVerbindung(BepreisteVerbindungModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return ModelMappers.toVerbindung(response);
    }
}
