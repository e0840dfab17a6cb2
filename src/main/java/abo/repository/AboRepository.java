/*
 * Forwards each subscription-related request to one of two injected remotes, without changing
 * arguments or results. Only createAboCall goes to the AboInfoService. The other four methods go
 * to the BookingRemoteApi, and each uses a different fetch method. Every method null-checks its
 * arguments first, so a null argument fails before any remote is called.
 */
package abo.repository;

import app.remote.booking.BookingRemoteApi;

import abo.AboInfoService;

import db.vendo.android.vendigator.domain.model.beldalin.AboInfo;

import domain.errormapping.ConnectionSearchService;

import kotlin.jvm.internal.Intrinsics;

import result.Result;

public class AboRepository {

    private final BookingRemoteApi beldalinBackendRemote;

    private final AboInfoService garderexBackendRemote;

    public AboRepository(BookingRemoteApi beldalinBackendRemote, AboInfoService garderexBackendRemote) {
        Intrinsics.checkNotNullParameter(beldalinBackendRemote, "beldalinBackendRemote");
        Intrinsics.checkNotNullParameter(garderexBackendRemote, "garderexBackendRemote");
        this.beldalinBackendRemote = beldalinBackendRemote;
        this.garderexBackendRemote = garderexBackendRemote;
    }

    /**
     * Passes all three values to submitAboInfo unchanged and in the same order, and returns the
     * service's Result as it is.
     */
    public final Result createAboCall(AboInfo aboInfo, String abbrechenUrl, String materialisierungsUrl) {
        Intrinsics.checkNotNullParameter(aboInfo, "aboInfo");
        Intrinsics.checkNotNullParameter(abbrechenUrl, "abbrechenUrl");
        Intrinsics.checkNotNullParameter(materialisierungsUrl, "materialisierungsUrl");
        return this.garderexBackendRemote.submitAboInfo(aboInfo, abbrechenUrl, materialisierungsUrl);
    }

    public final Result bookTrip(ConnectionSearchService.AngebotsReconParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Routes to fetchByReference on the booking remote.
        return this.beldalinBackendRemote.fetchByReference(params);
    }

    public final Result fetchAbo(ConnectionSearchService.SearchParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.beldalinBackendRemote.fetchByPayload(params);
    }

    public final Result loadReconContext(String reconCtx) {
        Intrinsics.checkNotNullParameter(reconCtx, "reconCtx");
        return this.beldalinBackendRemote.fetchById(reconCtx);
    }

    /**
     * Takes the same parameter type as fetchAbo, but calls fetchByRequest instead of
     * fetchByPayload, so the two methods are not interchangeable.
     */
    public final Result cancelAbo(ConnectionSearchService.SearchParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.beldalinBackendRemote.fetchByRequest(params);
    }
}
