package app.net.stammdaten;

import db.vendo.android.vendigator.data.net.models.stammdaten.StammdatenModel;
import db.vendo.android.vendigator.domain.model.master.MasterDataContainer;

import app.network.errors.ResponseParser;

import app.loader.MasterDataMapper;

import locale.LocaleUtils;

import mz.q_2;

import okhttp3.Headers;

/**
 * Parses a master-data response into the domain container, including the response's Etag.
 */
public final class StammdatenResponseMapper implements ResponseParser {
    private final LocaleUtils localeUtils;

    @Override
    public Object parseResponse(Object response, Headers headers, int responseCode) {
        return toMasterDataContainer((StammdatenModel) response, headers, responseCode);
    }

    public StammdatenResponseMapper(LocaleUtils localeUtils) {
        q_2.h(localeUtils, "localeUtils");
        this.localeUtils = localeUtils;
    }

    /**
     * The status code is ignored, and the Etag is null when the header is absent.
     */
    public MasterDataContainer toMasterDataContainer(StammdatenModel response, Headers header, int responseCode) {
        q_2.h(response, "response");
        q_2.h(header, "header");
        // The locale is taken at parse time, so the texts stay in the language that was current
        // when the response arrived.
        return MasterDataMapper.stammdatenFromModel(response, header.get("Etag"), this.localeUtils.getLocale());
    }
}
