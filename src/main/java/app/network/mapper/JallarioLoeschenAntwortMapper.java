/*
 * Parses a Jallario delete response into the domain JallarioLoeschenAntwort for the ResponseParser
 * contract. The headers and status code are ignored. The field conversion itself lives in
 * LoeschaktionMapper.toLoeschenAntwort, so mapping changes belong there.
 */
package app.network.mapper;

import db.vendo.android.vendigator.data.net.models.JallarioLoeschenAntwortModel;
import db.vendo.android.vendigator.domain.model.jallario.JallarioLoeschenAntwort;

import app.network.errors.ResponseParser;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class JallarioLoeschenAntwortMapper implements ResponseParser<JallarioLoeschenAntwortModel, JallarioLoeschenAntwort> {
    @Override // app.network.errors.ResponseParser
    public JallarioLoeschenAntwort parseResponse(JallarioLoeschenAntwortModel jallarioLoeschenAntwortModel, Headers headers, int i) {
        return toLoeschenAntwort(jallarioLoeschenAntwortModel, headers, i);
    }

    public JallarioLoeschenAntwort toLoeschenAntwort(JallarioLoeschenAntwortModel response, Headers header, int i) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return LoeschaktionMapper.toLoeschenAntwort(response);
    }
}
