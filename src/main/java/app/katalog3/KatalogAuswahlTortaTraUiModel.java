/*
 * Immutable row model for a TortaTra offer in the catalog selection list. It holds the offer name
 * and index, a main info string, a list of reference infos and an int image id. It implements the
 * shared selection-item type, so it can sit in one list with the other selection rows.
 */
package app.katalog3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selection row for a TortaTra offer. Value equality covers all five fields, so two rows are equal
 * only if their image resource ids also match.
 */
public final class KatalogAuswahlTortaTraUiModel implements KatalogAuswahlItem {
    private final String angebotsName;
    private final int angebotsIdx;
    private final String hauptAngebotInfos;
    private final List referenzAngebotInfos;
    private final int image;

    /**
     * Every reference parameter is null-checked up front; the image id is a primitive and needs no
     * check. The reference info list is kept by reference, not copied.
     */
    public KatalogAuswahlTortaTraUiModel(String angebotsName, int angebotsIdx, String hauptAngebotInfos, List referenzAngebotInfos, int image) {
        Intrinsics.checkNotNullParameter(angebotsName, "angebotsName");
        Intrinsics.checkNotNullParameter(hauptAngebotInfos, "hauptAngebotInfos");
        Intrinsics.checkNotNullParameter(referenzAngebotInfos, "referenzAngebotInfos");
        this.angebotsName = angebotsName;
        this.angebotsIdx = angebotsIdx;
        this.hauptAngebotInfos = hauptAngebotInfos;
        this.referenzAngebotInfos = referenzAngebotInfos;
        this.image = image;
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
        if (!(other instanceof KatalogAuswahlTortaTraUiModel)) {
            return false;
        }
        KatalogAuswahlTortaTraUiModel katalogAuswahlTortaTraUiModel = (KatalogAuswahlTortaTraUiModel) other;
        if (!Intrinsics.areEqual(this.angebotsName, katalogAuswahlTortaTraUiModel.angebotsName)) {
            return false;
        }
        if (getAngebotsIdx() != katalogAuswahlTortaTraUiModel.getAngebotsIdx()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hauptAngebotInfos, katalogAuswahlTortaTraUiModel.hauptAngebotInfos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenzAngebotInfos, katalogAuswahlTortaTraUiModel.referenzAngebotInfos)) {
            return false;
        }
        return this.image == katalogAuswahlTortaTraUiModel.image;
    }

    public final String getHauptAngebotInfos() {
        return this.hauptAngebotInfos;
    }

    public final int getImage() {
        return this.image;
    }

    public final List getReferenzAngebotInfos() {
        return this.referenzAngebotInfos;
    }

    public int hashCode() {
        // Folds the five fields in declaration order with multiplier 31, the same order equals
        // compares them; int overflow just wraps. For example, name "A", index 0, main info "B",
        // an empty list (hash 1) and image 0 give ((((65·31+0)·31+66)·31+1)·31+0) = 60092322.
        return (((((((this.angebotsName.hashCode() * 31) + Integer.hashCode(getAngebotsIdx())) * 31) + this.hauptAngebotInfos.hashCode()) * 31) + this.referenzAngebotInfos.hashCode()) * 31) + Integer.hashCode(this.image);
    }

    public String toString() {
        return "KatalogAuswahlTortaTraUiModel(angebotsName=" + this.angebotsName + ", angebotsIdx=" + getAngebotsIdx() + ", hauptAngebotInfos=" + this.hauptAngebotInfos + ", referenzAngebotInfos=" + this.referenzAngebotInfos + ", image=" + this.image + ")";
    }
}
