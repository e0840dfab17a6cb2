/*
 * Immutable row model for one item in the catalog configuration list, holding a klasse text, a
 * preis text and a three-valued selected flag.
 */
package app.katalog3;

import kotlin.jvm.internal.Intrinsics;

public final class KatalogKonfigAngebotsItemUiModel {
    private final String klasse;
    private final String preis;
    /**
     * A boxed Boolean, so besides true and false it may be null; equals treats null as equal only
     * to null.
     */
    private final Boolean selected;

    /**
     * Only preis is required; klasse and selected may be null.
     */
    public KatalogKonfigAngebotsItemUiModel(String klasse, String preis, Boolean selected) {
        Intrinsics.checkNotNullParameter(preis, "preis");
        this.klasse = klasse;
        this.preis = preis;
        this.selected = selected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KatalogKonfigAngebotsItemUiModel)) {
            return false;
        }
        KatalogKonfigAngebotsItemUiModel katalogKonfigAngebotsItemUiModel = (KatalogKonfigAngebotsItemUiModel) other;
        if (!Intrinsics.areEqual(this.klasse, katalogKonfigAngebotsItemUiModel.klasse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preis, katalogKonfigAngebotsItemUiModel.preis)) {
            return false;
        }
        if (Intrinsics.areEqual(this.selected, katalogKonfigAngebotsItemUiModel.selected)) {
            return true;
        }
        return false;
    }

    public final String getKlasse() {
        return this.klasse;
    }

    public final String getPreis() {
        return this.preis;
    }

    public final Boolean getSelected() {
        return this.selected;
    }

    /**
     * A null field adds 0. For example, klasse null, preis "B" and selected true give
     * (0·31+66)·31+1231 = 3277, since Boolean.TRUE hashes to 1231.
     */
    public int hashCode() {
        String klasseValue = this.klasse;
        int selectedHash = 0;
        int result = (((klasseValue == null ? 0 : klasseValue.hashCode()) * 31) + this.preis.hashCode()) * 31;
        Boolean selectedValue = this.selected;
        if (selectedValue != null) {
            selectedHash = selectedValue.hashCode();
        }
        return result + selectedHash;
    }

    public String toString() {
        return "KatalogKonfigAngebotsItemUiModel(klasse=" + this.klasse + ", preis=" + this.preis + ", selected=" + this.selected + ")";
    }
}
