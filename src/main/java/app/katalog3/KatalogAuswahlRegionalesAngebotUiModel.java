/*
 * Immutable row model for the catalog selection list, holding angebotsName, angebotsIdx, a teaser
 * list and a preis string. Equality and hashing cover all four fields, so two rows with the same
 * content compare equal and can be deduplicated.
 */
package app.katalog3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KatalogAuswahlRegionalesAngebotUiModel implements KatalogAuswahlItem {
    private final String angebotsName;
    private final int angebotsIdx;
    private final List teaser;
    private final String preis;

    /**
     * Name, teaser and preis must be non-null, and the Kotlin intrinsics fail fast on a null. The
     * index is a primitive and accepts any int. The teaser list reference is stored as given, so
     * later changes the caller makes to that list show through this model.
     */
    public KatalogAuswahlRegionalesAngebotUiModel(String angebotsName, int angebotsIdx, List teaser, String preis) {
        Intrinsics.checkNotNullParameter(angebotsName, "angebotsName");
        Intrinsics.checkNotNullParameter(teaser, "teaser");
        Intrinsics.checkNotNullParameter(preis, "preis");
        this.angebotsName = angebotsName;
        this.angebotsIdx = angebotsIdx;
        this.teaser = teaser;
        this.preis = preis;
    }

    public int getAngebotsIdx() {
        return this.angebotsIdx;
    }

    public String getAngebotsName() {
        return this.angebotsName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KatalogAuswahlRegionalesAngebotUiModel)) {
            return false;
        }
        KatalogAuswahlRegionalesAngebotUiModel katalogAuswahlRegionalesAngebotUiModel = (KatalogAuswahlRegionalesAngebotUiModel) other;
        if (!Intrinsics.areEqual(this.angebotsName, katalogAuswahlRegionalesAngebotUiModel.angebotsName)) {
            return false;
        }
        if (getAngebotsIdx() != katalogAuswahlRegionalesAngebotUiModel.getAngebotsIdx()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaser, katalogAuswahlRegionalesAngebotUiModel.teaser)) {
            return false;
        }
        if (Intrinsics.areEqual(this.preis, katalogAuswahlRegionalesAngebotUiModel.preis)) {
            return true;
        }
        return false;
    }

    public final String getPreis() {
        return this.preis;
    }

    public final List getTeaser() {
        return this.teaser;
    }

    /**
     * This is the usual 31-multiplier hash in field order. For example, name "A", index 0, an
     * empty teaser list (hash 1) and preis "B" give ((65·31+0)·31+1)·31+66 = 1936512.
     */
    public int hashCode() {
        return (((((this.angebotsName.hashCode() * 31) + Integer.hashCode(getAngebotsIdx())) * 31) + this.teaser.hashCode()) * 31) + this.preis.hashCode();
    }

    public String toString() {
        return "KatalogAuswahlRegionalesAngebotUiModel(angebotsName=" + this.angebotsName + ", angebotsIdx=" + getAngebotsIdx() + ", teaser=" + this.teaser + ", preis=" + this.preis + ")";
    }
}
