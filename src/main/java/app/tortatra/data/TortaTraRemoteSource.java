package app.tortatra.data;

import app.ixmetia.TortaTraApi;
import result.Result;

import db.vendo.android.vendigator.domain.model.tortatra.AllBahnCardsParams;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps TortaTraApi so callers depend on this class rather than on the API type.
 */
public final class TortaTraRemoteSource {
    private final TortaTraApi backendRemote;

    public TortaTraRemoteSource(TortaTraApi backendRemote) {
        Intrinsics.checkNotNullParameter(backendRemote, "backendRemote");
        this.backendRemote = backendRemote;
    }

    /**
     * Outcome is reported through the returned Result, not by exceptions from this method.
     */
    public final Result loadAllBahnCards(AllBahnCardsParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return backendRemote.getAllBahnCards(params);
    }
}
