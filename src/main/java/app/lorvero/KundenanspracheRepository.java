/*
 * Forwards a source code string to the TripApi backend and returns the backend's Result unchanged,
 * adding only a non-null check.
 */
package app.lorvero;

import kotlin.jvm.internal.Intrinsics;

import result.Result;

import trip.api.TripApi;

public final class KundenanspracheRepository {
    private final TripApi remoteBackend;

    public KundenanspracheRepository(TripApi remoteBackendRemote) {
        Intrinsics.checkNotNullParameter(remoteBackendRemote, "remoteBackendRemote");
        this.remoteBackend = remoteBackendRemote;
    }

    /**
     * Passes the code to fetchTripById as the trip id.
     */
    public final Result fetchKundenansprache(String kundenanspracheSourceCode) {
        Intrinsics.checkNotNullParameter(kundenanspracheSourceCode, "kundenanspracheSourceCode");
        return remoteBackend.fetchTripById(kundenanspracheSourceCode);
    }

    /**
     * Delegates to the backend's cancelTrip with the same code and returns that Result.
     */
    public final Result fetchKundenanspracheText(String kundenanspracheSourceCode) {
        Intrinsics.checkNotNullParameter(kundenanspracheSourceCode, "kundenanspracheSourceCode");
        return remoteBackend.cancelTrip(kundenanspracheSourceCode);
    }
}
