/*
 * Immutable record of a verbindungsId, an optional tripUuid, an optional kciTicketRefId, a Klasse
 * and an optional TicketStatus, with verbindungsId and klasse required. equals compares the three
 * strings by content and the two typed fields by reference. hashCode folds all five fields with
 * multiplier 31, using 0 for nulls.
 */
package ticket;

import db.vendo.android.vendigator.domain.model.reise.TicketStatus;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import kotlin.jvm.internal.Intrinsics;

public final class TripPlanData {
    private final String verbindungsId;
    private final String tripUuid;
    private final String kciTicketRefId;
    private final Klasse klasse;
    private final TicketStatus ticketStatus;

    public TripPlanData(String verbindungsId, String tripUuid, String kciTicketRefId, Klasse klasse, TicketStatus ticketStatus) {
        // Both required fields are checked before any assignment, so a failed check never leaves a
        // half-built object.
        Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        this.verbindungsId = verbindungsId;
        this.tripUuid = tripUuid;
        this.kciTicketRefId = kciTicketRefId;
        this.klasse = klasse;
        this.ticketStatus = ticketStatus;
    }

    public final String getKciTicketRefId() {
        return this.kciTicketRefId;
    }

    public final Klasse getKlasse() {
        return this.klasse;
    }

    public final TicketStatus getTicketStatus() {
        return this.ticketStatus;
    }

    public final String getTripUuid() {
        return this.tripUuid;
    }

    public final String getVerbindungsId() {
        return this.verbindungsId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripPlanData)) {
            return false;
        }
        TripPlanData that = (TripPlanData) other;
        if (!Intrinsics.areEqual(this.verbindungsId, that.verbindungsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripUuid, that.tripUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kciTicketRefId, that.kciTicketRefId)) {
            return false;
        }
        // Compared with != rather than areEqual, so two distinct Klasse or TicketStatus instances
        // count as different even if their own equals would match, while two null statuses count
        // as equal.
        if (this.klasse != that.klasse) {
            return false;
        }
        if (this.ticketStatus != that.ticketStatus) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int fieldHash;
        // With tripUuid, kciTicketRefId and ticketStatus all null the result is (v * 29791 + k) *
        // 31, where v and k are the hashes of verbindungsId and klasse, wrapping on int overflow.
        int result = this.verbindungsId.hashCode() * 31;
        if (this.tripUuid == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.tripUuid.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.kciTicketRefId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.kciTicketRefId.hashCode();
        }

        // fieldHash is reused here to hold the running total before klasse is folded in.
        fieldHash = (result + fieldHash) * 31;
        result = this.klasse.hashCode();
        result = (fieldHash + result) * 31;
        if (this.ticketStatus != null) {
            fieldHash = this.ticketStatus.hashCode();
        } else {
            fieldHash = 0;
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        return "ReiseplanData(verbindungsId=" + this.verbindungsId + ", tripUuid=" + this.tripUuid + ", kciTicketRefId=" + this.kciTicketRefId + ", klasse=" + this.klasse + ", ticketStatus=" + this.ticketStatus + ")";
    }
}
