package kci;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of the Room table `kci_status`: the check-in status of one ticket (kciTicketRefId is unique)
 * on one trip. Its segments point back to it through kciStatusId.
 */
public final class KciStatusEntity {

    private final long id;
    private final String tripUUID;
    private final String kciTicketRefId;
    private final boolean stichprobe;

    public KciStatusEntity(long id, String tripUUID, String kciTicketRefId, boolean stichprobe) {
        Intrinsics.checkNotNullParameter(tripUUID, "tripUUID");
        Intrinsics.checkNotNullParameter(kciTicketRefId, "kciTicketRefId");
        this.id = id;
        this.tripUUID = tripUUID;
        this.kciTicketRefId = kciTicketRefId;
        this.stichprobe = stichprobe;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTripUUID() {
        return this.tripUUID;
    }

    public final String getKciTicketRefId() {
        return this.kciTicketRefId;
    }

    public final boolean isStichprobe() {
        return this.stichprobe;
    }
}
