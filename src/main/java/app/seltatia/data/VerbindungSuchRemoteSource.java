/*
 * Forwards connection search requests to TravelRequestService after checking each parameter object
 * for null, and returns the backend's Result unchanged.
 */
package app.seltatia.data;

import app.payment.RenrevelService.PreferredSeltatiaParams;
import app.payment.RenrevelService.UpdatePreferredSeltatiaParams;
import result.Result;
import app.travelrequest.TravelRequestService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates the three remote calls to the TravelRequestService backend.
 */
public class VerbindungSuchRemoteSource {

    private final TravelRequestService backendRemote;

    public VerbindungSuchRemoteSource(TravelRequestService backendRemote) {
        Intrinsics.checkNotNullParameter(backendRemote, "backendRemote");
        this.backendRemote = backendRemote;
    }

    public final Result searchVerbindungen(PreferredSeltatiaParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // searchVerbindungen calls the backend's alternative-connection search; the plain
        // searchConnections call backs searchVerbindungenLater below instead.
        return backendRemote.searchAlternativeConnections(params);
    }

    public final Result searchVerbindungenLater(PreferredSeltatiaParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return backendRemote.searchConnections(params);
    }

    public final Result loadVerbindungDetails(UpdatePreferredSeltatiaParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Unlike the two searches, this takes the update parameter type, and it maps to the
        // backend's refresh call.
        return backendRemote.refreshConnections(params);
    }
}
