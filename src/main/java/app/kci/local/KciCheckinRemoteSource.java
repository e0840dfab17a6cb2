/*
 * Passes KCI check-in requests to a KciCheckinRepository and returns that repository's Result
 * unchanged. Each method checks its required arguments for null and then makes exactly one
 * repository call, with no mapping, caching or state besides the repository reference set in the
 * constructor.
 */
package app.kci.local;

import app.kci.checkin.KciCheckinRepository;

import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinAnfrage;
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinPlatzwechselAnfrage;

import result.Result;

import kotlin.jvm.internal.Intrinsics;

public final class KciCheckinRemoteSource {

    private final KciCheckinRepository checkinRepository;

    public KciCheckinRemoteSource(KciCheckinRepository backendRemote) {
        Intrinsics.checkNotNullParameter(backendRemote, "backendRemote");
        this.checkinRepository = backendRemote;
    }

    /**
     * Only seatId is checked here, so a null checkinCode reaches checkinByCode as it is.
     */
    public final Result getSeatCheckin(String seatId, String checkinCode) {
        Intrinsics.checkNotNullParameter(seatId, "seatId");
        return checkinRepository.checkinByCode(seatId, checkinCode);
    }

    /**
     * checkinCode is again left unchecked and may be null, unlike the two identifiers.
     */
    public final Result startKciCheckin(String kciTicketRefId, String tripUuid, String checkinCode) {
        Intrinsics.checkNotNullParameter(kciTicketRefId, "kciTicketRefId");
        Intrinsics.checkNotNullParameter(tripUuid, "tripUuid");
        return checkinRepository.checkinWithDetails(kciTicketRefId, tripUuid, checkinCode);
    }

    public final Result submitCheckin(KciCheckinAnfrage kciCheckinAnfrage) {
        Intrinsics.checkNotNullParameter(kciCheckinAnfrage, "kciCheckinAnfrage");
        return checkinRepository.checkin(kciCheckinAnfrage);
    }

    /**
     * A seat-change request goes to checkinPlatzwechsel, not to the plain checkin call.
     */
    public final Result submitSeatChange(KciCheckinPlatzwechselAnfrage kciRecheckinAnfrage) {
        Intrinsics.checkNotNullParameter(kciRecheckinAnfrage, "kciRecheckinAnfrage");
        return checkinRepository.checkinPlatzwechsel(kciRecheckinAnfrage);
    }
}
