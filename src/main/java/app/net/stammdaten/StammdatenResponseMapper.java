/*
 * Parses a master data response straight into a MasterDataContainer. It passes the body, the Etag
 * header and the currently selected locales to MasterDataMapper.stammdatenFromModel, and unlike
 * StammdatenContainerMapper it has no fallback source.
 */
package app.net.stammdaten;

import db.vendo.android.vendigator.data.net.models.stammdaten.StammdatenModel;
import db.vendo.android.vendigator.domain.model.master.MasterDataContainer;

import app.network.errors.ResponseParser;

import app.loader.MasterDataMapper;

import locale.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class StammdatenResponseMapper implements ResponseParser {
    private final LocaleUtils localeUtils;

    @Override
    public Object parseResponse(Object response, Headers headers, int responseCode) {
        // The cast throws ClassCastException if the body is not a StammdatenModel.
        return toMasterDataContainer((StammdatenModel) response, headers, responseCode);
    }

    public StammdatenResponseMapper(LocaleUtils localeUtils) {
        Intrinsics.checkNotNullParameter(localeUtils, "localeUtils");
        this.localeUtils = localeUtils;
    }

    public MasterDataContainer toMasterDataContainer(StammdatenModel response, Headers header, int responseCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // The status code is not used, and a missing Etag header is passed on as null.
        return MasterDataMapper.stammdatenFromModel(response, header.get("Etag"), this.localeUtils.getSelectedLocales());
    }
}
