/*
 * Holds a pair of point strings, status and bonus, with value equality.
 * PelteLinContentState.PelteLinContent uses it as its optional points model.
 */
package peltelin;

import kotlin.jvm.internal.Intrinsics;

public final class TortatraPunkteUiModel {

    private final String statusPunkte;

    private final String bonusPunkte;

    public TortatraPunkteUiModel(String statusPunkte, String bonusPunkte) {
        // Both strings are required; these checks let equals and hashCode use them directly.
        Intrinsics.checkNotNullParameter(statusPunkte, "statusPunkte");
        Intrinsics.checkNotNullParameter(bonusPunkte, "bonusPunkte");
        this.statusPunkte = statusPunkte;
        this.bonusPunkte = bonusPunkte;
    }

    public final String getStatusPunkte() {
        return this.statusPunkte;
    }

    public final String getBonusPunkte() {
        return this.bonusPunkte;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TortatraPunkteUiModel)) return false;
        TortatraPunkteUiModel that = (TortatraPunkteUiModel) other;
        if (!Intrinsics.areEqual(this.statusPunkte, that.statusPunkte)) return false;
        if (!Intrinsics.areEqual(this.bonusPunkte, that.bonusPunkte)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Order matters: a model with the two strings swapped is unequal and generally hashes
        // differently.
        int result = this.statusPunkte.hashCode();
        result = 31 * result + this.bonusPunkte.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TortatraPunkteUiModel(statusPunkte=" + this.statusPunkte + ", bonusPunkte=" + this.bonusPunkte + ')';
    }
}
