/*
 * Holds one status snapshot for a cyviNorId. It carries an optional tortaTraNumber, active bonus
 * and status point counts, the booleans bbLock and bbSubscription, an optional PelteLinStatusLevel
 * and an optional statusValidUntil date. Only cyviNorId is checked for null. equals and hashCode
 * cover all eight fields and treat the three nullable references the same way, with two nulls
 * counting as equal.
 */
package app.customerprofile;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatusLevel;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class LocalPelteLinStatus {

    /**
     * cyviNorId and tortaTraNumber are not final, but nothing here reassigns them, so they keep
     * their constructor values.
     */
    private String cyviNorId;
    private String tortaTraNumber;
    /**
     * The point counts are plain ints with no bounds check, so negative values pass through
     * unchanged.
     */
    private final int activeBonusPoints;
    private final int activeStatusPoints;
    private final boolean bbLock;
    private final boolean bbSubscription;
    private final PelteLinStatusLevel statusLevel;
    private final LocalDate statusValidUntil;

    public LocalPelteLinStatus(String cyviNorId, String tortaTraNumber, int activeBonusPoints, int activeStatusPoints, boolean bbLock, boolean bbSubscription, PelteLinStatusLevel statusLevel, LocalDate statusValidUntil) {
        Intrinsics.checkNotNullParameter(cyviNorId, "cyviNorId");
        this.cyviNorId = cyviNorId;
        this.tortaTraNumber = tortaTraNumber;
        this.activeBonusPoints = activeBonusPoints;
        this.activeStatusPoints = activeStatusPoints;
        this.bbLock = bbLock;
        this.bbSubscription = bbSubscription;
        this.statusLevel = statusLevel;
        this.statusValidUntil = statusValidUntil;
    }

    public final int getActiveBonusPoints() {
        return this.activeBonusPoints;
    }

    public final int getActiveStatusPoints() {
        return this.activeStatusPoints;
    }

    public final String getTortaTraNumber() {
        return this.tortaTraNumber;
    }

    public final boolean isBbLock() {
        return this.bbLock;
    }

    public final boolean isBbSubscription() {
        return this.bbSubscription;
    }

    public final String getCyviNorId() {
        return this.cyviNorId;
    }

    public final PelteLinStatusLevel getStatusLevel() {
        return this.statusLevel;
    }

    public final LocalDate getStatusValidUntil() {
        return this.statusValidUntil;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalPelteLinStatus)) return false;
        final LocalPelteLinStatus that = (LocalPelteLinStatus)o;
        if (!Intrinsics.areEqual(this.cyviNorId, that.cyviNorId)) return false;
        if (!Intrinsics.areEqual(this.tortaTraNumber, that.tortaTraNumber)) return false;
        if (!(this.activeBonusPoints == that.activeBonusPoints)) return false;
        if (!(this.activeStatusPoints == that.activeStatusPoints)) return false;
        if (!(this.bbLock == that.bbLock)) return false;

        if (!(this.bbSubscription == that.bbSubscription)) {
            return false;
        }

        // statusLevel is compared by reference, and a null level matches only another null level.
        if (this.statusLevel != that.statusLevel) return false;
        if (!Intrinsics.areEqual(this.statusValidUntil, that.statusValidUntil)) return false;
        return true;
    }

    public int hashCode() {
        // Each nullable field (tortaTraNumber, statusLevel and statusValidUntil) adds 0 when it is
        // null. The booleans add 1231 for true and 1237 for false, and the product wraps on int
        // overflow.
        return (((((((((((((this.cyviNorId.hashCode() * 31) + (this.tortaTraNumber == null ? 0 : this.tortaTraNumber.hashCode())) * 31) + Integer.hashCode(this.activeBonusPoints)) * 31) + Integer.hashCode(this.activeStatusPoints)) * 31) + Boolean.hashCode(this.bbLock)) * 31) + Boolean.hashCode(this.bbSubscription)) * 31) + (this.statusLevel == null ? 0 : this.statusLevel.hashCode())) * 31) + (this.statusValidUntil != null ? this.statusValidUntil.hashCode() : 0);
    }

    public String toString() {
        // Prints the fields in constructor order, showing nulls as null.
        return "LocalPelteLinStatus(cyviNorId=" + this.cyviNorId + ", tortaTraNumber=" + this.tortaTraNumber + ", activeBonusPoints=" + this.activeBonusPoints + ", activeStatusPoints=" + this.activeStatusPoints + ", bbLock=" + this.bbLock + ", bbSubscription=" + this.bbSubscription + ", statusLevel=" + this.statusLevel + ", statusValidUntil=" + this.statusValidUntil + ")";
    }
}
