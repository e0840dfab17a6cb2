/*
 * Holds one row as an immutable value: a required text and price string, an optional class id, a
 * person count and two flags. equals and hashCode cover all six fields in the same order. An extra
 * constructor lets callers leave the last flag at its default. Values are read through getters,
 * and no copy method is offered.
 */
package cancellation.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CancellableServiceItem {
    private final int anzahlPersonen;
    private final boolean istAngerechneterAgRabatt;
    private final boolean istFahrrad;
    /**
     * Nullable; it is compared with areEqual and hashed as 0 when null.
     */
    private final Integer klasseId;
    private final String leistung;
    private final String preis;

    public CancellableServiceItem(String leistung, Integer klasseId, int anzahlPersonen, String preis, boolean istFahrrad, boolean istAngerechneterAgRabatt) {
        // Only the two strings are null-checked; klasseId may be null.
        Intrinsics.checkNotNullParameter(leistung, "leistung");
        Intrinsics.checkNotNullParameter(preis, "preis");
        this.leistung = leistung;
        this.klasseId = klasseId;
        this.anzahlPersonen = anzahlPersonen;
        this.preis = preis;
        this.istFahrrad = istFahrrad;
        this.istAngerechneterAgRabatt = istAngerechneterAgRabatt;
    }

    // istAngerechneterAgRabatt defaults to false when bit 0x20 of the mask is set
    public CancellableServiceItem(String leistung, Integer klasseId, int anzahlPersonen, String preis, boolean istFahrrad, boolean istAngerechneterAgRabatt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 32 stores false whatever istAngerechneterAgRabatt was passed, while mask 0
        // keeps the argument. No other bit changes any field.
        this(leistung, klasseId, anzahlPersonen, preis, istFahrrad, (mask & 32) != 0 ? false : istAngerechneterAgRabatt);
    }

    public final int getAnzahlPersonen() {
        return this.anzahlPersonen;
    }

    public final boolean isAngerechneterAgRabatt() {
        return this.istAngerechneterAgRabatt;
    }

    public final boolean isFahrrad() {
        return this.istFahrrad;
    }

    public final Integer getKlasseId() {
        return this.klasseId;
    }

    public final String getLeistung() {
        return this.leistung;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancellableServiceItem)) {
            return false;
        }
        CancellableServiceItem cancellableServiceItem = (CancellableServiceItem) other;
        if (!Intrinsics.areEqual(this.leistung, cancellableServiceItem.leistung)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.klasseId, cancellableServiceItem.klasseId)) {
            return false;
        }
        // Plain int comparison. The count has no range check, so zero or negative values are
        // stored and compared as given.
        if (this.anzahlPersonen != cancellableServiceItem.anzahlPersonen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preis, cancellableServiceItem.preis)) {
            return false;
        }
        if (this.istFahrrad != cancellableServiceItem.istFahrrad) {
            return false;
        }
        return this.istAngerechneterAgRabatt == cancellableServiceItem.istAngerechneterAgRabatt;
    }

    public final String getPreis() {
        return this.preis;
    }

    public int hashCode() {
        int hashCode = this.leistung.hashCode() * 31;
        Integer klasseId = this.klasseId;
        // Fields are folded in constructor order, multiplying the running total by 31 each step,
        // with int overflow wrapping. Reordering changes every hash but not equality.
        return ((((((((hashCode + (klasseId == null ? 0 : klasseId.hashCode())) * 31) + Integer.hashCode(this.anzahlPersonen)) * 31) + this.preis.hashCode()) * 31) + Boolean.hashCode(this.istFahrrad)) * 31) + Boolean.hashCode(this.istAngerechneterAgRabatt);
    }

    public String toString() {
        String leistung = this.leistung;
        Integer klasseId = this.klasseId;
        int anzahlPersonen = this.anzahlPersonen;
        String preis = this.preis;
        boolean istFahrrad = this.istFahrrad;
        boolean istAngerechneterAgRabatt = this.istAngerechneterAgRabatt;
        return "StornierbareLeistungUiModel(leistung=" + leistung + ", klasseId=" + klasseId + ", anzahlPersonen=" + anzahlPersonen + ", preis=" + preis + ", istFahrrad=" + istFahrrad + ", istAngerechneterAgRabatt=" + istAngerechneterAgRabatt + ")";
    }
}
