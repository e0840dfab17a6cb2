/*
 * Holds the details for a subscribed user: an optional number string, a locked flag, two required
 * card models for bonus and status points, and an optional laufzeit string. It nests
 * PelteLinCardUiModel and is itself held by PelteLinInfoContentUiModel, so equality checks there
 * reach down through these fields.
 */
package peltelin;

import kotlin.jvm.internal.Intrinsics;

public final class PelteLinInfoSubscribedUiModel {

    private final String peltelinNummer;

    private final boolean locked;

    private final PelteLinCardUiModel bonusPoints;

    private final PelteLinCardUiModel statusPoints;

    private final String laufzeit;

    /**
     * Only the two card models are null-checked; peltelinNummer and laufzeit may be null.
     */
    public PelteLinInfoSubscribedUiModel(String peltelinNummer, boolean locked, PelteLinCardUiModel bonusPoints, PelteLinCardUiModel statusPoints, String laufzeit) {
        Intrinsics.checkNotNullParameter(bonusPoints, "bonusPoints");
        Intrinsics.checkNotNullParameter(statusPoints, "statusPoints");
        this.peltelinNummer = peltelinNummer;
        this.locked = locked;
        this.bonusPoints = bonusPoints;
        this.statusPoints = statusPoints;
        this.laufzeit = laufzeit;
    }

    public final String getPeltelinNummer() {
        return this.peltelinNummer;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final PelteLinCardUiModel getBonusPoints() {
        return this.bonusPoints;
    }

    public final PelteLinCardUiModel getStatusPoints() {
        return this.statusPoints;
    }

    public final String getLaufzeit() {
        return this.laufzeit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PelteLinInfoSubscribedUiModel)) return false;
        PelteLinInfoSubscribedUiModel that = (PelteLinInfoSubscribedUiModel) other;
        if (!Intrinsics.areEqual(this.peltelinNummer, that.peltelinNummer)) return false;
        if (this.locked != that.locked) return false;
        // Delegates to PelteLinCardUiModel.equals, so two different card objects with the same
        // field values match.
        if (!Intrinsics.areEqual(this.bonusPoints, that.bonusPoints)) return false;
        if (!Intrinsics.areEqual(this.statusPoints, that.statusPoints)) return false;
        if (!Intrinsics.areEqual(this.laufzeit, that.laufzeit)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null number gives a starting value of 0.
        int result = (this.peltelinNummer == null) ? 0 : this.peltelinNummer.hashCode();
        result = 31 * result + Boolean.hashCode(this.locked);
        // Needs no null check, because the constructor rejects null cards.
        result = 31 * result + this.bonusPoints.hashCode();
        result = 31 * result + this.statusPoints.hashCode();
        result = 31 * result + ((this.laufzeit == null) ? 0 : this.laufzeit.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PelteLinInfoSubscribedUiModel(peltelinNummer=" + this.peltelinNummer + ", isLocked=" + this.locked + ", bonusPoints=" + this.bonusPoints + ", statusPoints=" + this.statusPoints + ", laufzeit=" + this.laufzeit + ')';
    }
}
