/*
 * Holds one check-in section as immutable values plus one mutable link, kciStatusId, which can be
 * filled in after construction. The constructor null-checks only kontrollStatus. The two
 * timestamps, checkinId and kciStatusId may all be null.
 */
package kci;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of the Room table `kci_verbindungsabschnitt`: the check-in state of one section of the trip.
 * kciStatusId is the id of the owning `kci_status` row; it is set when the status is saved.
 */
public final class KciSegmentEntity {

    /**
     * Seat rows point to this section by storing this value in their kciVerbindungsabschnittId.
     */
    private final long id;
    /**
     * Number of this section within the trip, kept as a plain int.
     */
    private final int verbindungsabschnittsNummer;
    private final boolean kciFaehig;
    private final boolean umcheckenMoeglich;
    /**
     * May be null; nothing here checks it against umcheckenMoeglichAb.
     */
    private final OffsetDateTime moeglichAb;
    /**
     * The only reference field that is required; the constructor rejects null for it.
     */
    private final String kontrollStatus;
    private final OffsetDateTime umcheckenMoeglichAb;
    /**
     * May be null.
     */
    private final String checkinId;
    /**
     * The only field that is not final; it is null until setKciStatusId or the constructor
     * supplies the owning status id.
     */
    private Long kciStatusId;

    public KciSegmentEntity(long id, int verbindungsabschnittsNummer, boolean kciFaehig, boolean umcheckenMoeglich,
            OffsetDateTime moeglichAb, String kontrollStatus, OffsetDateTime umcheckenMoeglichAb, String checkinId,
            Long kciStatusId) {
        // Passing null for kontrollStatus throws here before any field is set. Null in the other
        // reference parameters is accepted.
        Intrinsics.checkNotNullParameter(kontrollStatus, "kontrollStatus");
        this.id = id;
        this.verbindungsabschnittsNummer = verbindungsabschnittsNummer;
        this.kciFaehig = kciFaehig;
        this.umcheckenMoeglich = umcheckenMoeglich;
        this.moeglichAb = moeglichAb;
        this.kontrollStatus = kontrollStatus;
        this.umcheckenMoeglichAb = umcheckenMoeglichAb;
        this.checkinId = checkinId;
        this.kciStatusId = kciStatusId;
    }

    public final long getId() {
        return this.id;
    }

    public final int getVerbindungsabschnittsNummer() {
        return this.verbindungsabschnittsNummer;
    }

    public final boolean isKciFaehig() {
        return this.kciFaehig;
    }

    public final boolean isUmcheckenMoeglich() {
        return this.umcheckenMoeglich;
    }

    public final OffsetDateTime getMoeglichAb() {
        return this.moeglichAb;
    }

    public final String getKontrollStatus() {
        return this.kontrollStatus;
    }

    public final OffsetDateTime getUmcheckenMoeglichAb() {
        return this.umcheckenMoeglichAb;
    }

    public final String getCheckinId() {
        return this.checkinId;
    }

    public final Long getKciStatusId() {
        return this.kciStatusId;
    }

    /**
     * Replaces the link to the owning status row; passing null removes it.
     */
    public final void setKciStatusId(Long kciStatusId) {
        this.kciStatusId = kciStatusId;
    }
}
