package app.mapping3;

import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseModel;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;

import mz.q_2;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class AuftragsbezogeneReiseMapper implements ResponseParser {
    @Override
    public Object parseResponse(Object o, Headers headers, int i) {
        return mapSingle((AuftragsbezogeneReiseModel) o, headers, i);
    }

    public Lorneno mapSingle(AuftragsbezogeneReiseModel response, Headers header, int i) {
        q_2.h(response, "response");
        q_2.h(header, "header");
        return ModelMapper.toLornenoFromModel(response, header.get("Etag"));
    }
}
