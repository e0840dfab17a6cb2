/*
 * Fits the CyviNor profile response into the ResponseParser contract by handing the body to
 * CyviNorMapper.mapKundenInfo. Headers and status code do not affect the result.
 */
package app.cyvinor;

import db.vendo.android.vendigator.data.net.models.cyvinor.CyvinorModel;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

import kotlin.jvm.internal.Intrinsics;

public final class CyviNorResponseConverter implements ResponseParser<CyvinorModel, KundenInfo> {
    @Override
    public KundenInfo parseResponse(CyvinorModel response, Headers header, int code) {
        Intrinsics.checkNotNullParameter(response, "response");
        // header must be non-null even though only the body feeds the mapping, and code is never
        // checked.
        Intrinsics.checkNotNullParameter(header, "header");
        return CyviNorMapper.mapKundenInfo(response);
    }
}
