/*
 * Serves KciCheckinApi by splitting calls between a KciStatusStore, which keeps the check-in
 * status locally, and a KciCheckinRemoteSource, which handles every network request. Status reads
 * and writes go only to the store. Nothing in this class writes a remote result into the store, so
 * a caller must call setCheckinStatus for getCheckinStatus to reflect a new state. Remote calls
 * return the source's Result unchanged, except startCheckin, which also turns any thrown failure
 * into an error Result.
 */
package app.repository;

import app.api.KciCheckinApi;
import app.kci.local.KciCheckinRemoteSource;
import app.kci.local.KciStatusStore;
import result.ResultFactory;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinAnfrage;
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinPlatzwechselAnfrage;
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus;

public final class KciCheckinRepository implements KciCheckinApi {
    private final KciStatusStore local;
    private final KciCheckinRemoteSource remote;

    public KciCheckinRepository(KciStatusStore local, KciCheckinRemoteSource remote) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(local, "local");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remote, "remote");
        this.local = local;
        this.remote = remote;
    }

    @Override
    public result.Result requestSeatChange(KciCheckinPlatzwechselAnfrage kciRecheckinAnfrage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kciRecheckinAnfrage, "kciRecheckinAnfrage");
        return remote.submitSeatChange(kciRecheckinAnfrage);
    }

    @Override
    public result.Result loadCheckinDetails(String seatId, String tripUuid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seatId, "seatId");
        // Only seatId is null-checked; tripUuid may be null and is passed through to the remote
        // source as given.
        return remote.getSeatCheckin(seatId, tripUuid);
    }

    @Override
    public KciStatus getCheckinStatus(String kciTicketRefId, String tripUuid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kciTicketRefId, "kciTicketRefId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tripUuid, "tripUuid");
        // Returns whatever the store holds for this ticket and trip pair, with no remote fallback.
        return local.getKciStatus(kciTicketRefId, tripUuid);
    }

    @Override
    public result.Result startCheckin(String kciTicketRefId, String tripUuid, String seatId) {
        result.Result result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kciTicketRefId, "kciTicketRefId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tripUuid, "tripUuid");
        // seatId is not checked and may be null. Catching Throwable means even Errors end up as
        // ServiceError.Unknown instead of propagating, so callers see every failure only through
        // the returned Result.
        try {
            result = remote.startKciCheckin(kciTicketRefId, tripUuid, seatId);
        } catch (Throwable e) {
            // Any failure is logged and reported as an unknown service error
            timber.log.Timber.Forest.e(e, "something went wrong while trying to load the KCI Status");
            result = ResultFactory.error(ServiceError.Unknown.INSTANCE);
        }
        return result;
    }

    @Override
    public void setCheckinStatus(KciStatus kciStatus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kciStatus, "kciStatus");
        // This is the only write path to the local status, so getCheckinStatus sees only what was
        // saved here.
        local.saveKciStatus(kciStatus);
    }

    @Override
    public result.Result requestCheckin(KciCheckinAnfrage kciCheckinAnfrage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kciCheckinAnfrage, "kciCheckinAnfrage");
        return remote.submitCheckin(kciCheckinAnfrage);
    }
}
