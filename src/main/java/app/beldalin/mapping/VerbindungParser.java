/*
 * Maps a VerbindungModel response to a domain Verbindung through ModelMappers.toBareVerbindung. It
 * first casts the untyped input and null-checks the response and headers.
 */
package app.beldalin.mapping;

import app.mapping2.ModelMappers;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.data.net.models.VerbindungModel;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public class VerbindungParser implements ResponseParser {
    @Override
    public Object parseResponse(Object o, Headers header, int statusCode) {
        return this.toVerbindung((VerbindungModel) o, header, statusCode);
    }

    public Verbindung toVerbindung(VerbindungModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // This parser calls toBareVerbindung, while BepreisteVerbindungParser builds its
        // Verbindung through ModelMappers.toVerbindung from a different model type.
        return ModelMappers.toBareVerbindung(response);
    }
}
