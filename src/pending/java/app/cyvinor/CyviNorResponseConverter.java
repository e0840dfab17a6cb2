package app.cyvinor;

import db.vendo.android.vendigator.data.net.models.cyvinor.CyvinorModel;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

import runtime.NullChecks;

public final class CyviNorResponseConverter implements ResponseParser<CyvinorModel, KundenInfo> {
    @Override
    public KundenInfo parseResponse(CyvinorModel response, Headers header, int code) {
        NullChecks.checkNotNullParameter(response, "response");
        NullChecks.checkNotNullParameter(header, "header");
        return CyviNorMapper.mapKundenInfo(response);
    }
}
