/*
 * Maps a LoesungsmoeglichkeitenModel response to the domain Loesungsmoeglichkeiten. parseResponse
 * casts the untyped argument, and toLoesungsmoeglichkeiten rejects a null response or header
 * before passing the model to ModelMappers.
 */
package app.beldalin.mapping;

import app.mapping2.ModelMappers;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.data.net.models.LoesungsmoeglichkeitenModel;
import db.vendo.android.vendigator.domain.model.beldalin.Loesungsmoeglichkeiten;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class LoesungsmoeglichkeitenParser implements ResponseParser {
    @Override
    public Object parseResponse(Object o, Headers header, int statusCode) {
        // A model of any other type fails this cast with ClassCastException before mapping starts.
        return this.toLoesungsmoeglichkeiten((LoesungsmoeglichkeitenModel) o, header, statusCode);
    }

    public Loesungsmoeglichkeiten toLoesungsmoeglichkeiten(LoesungsmoeglichkeitenModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return ModelMappers.toLoesungsmoeglichkeiten(response);
    }
}
