/*
 * Immutable header model for the catalog configuration screen, holding a display name, a preis
 * text and an icon resource id, with value equality over all three.
 */
package app.katalog3;

import kotlin.jvm.internal.Intrinsics;

public final class KatalogKonfigAuswahlHeaderUiModel {
    private final String anzeigeName;
    /**
     * A primitive int, compared by value in equals.
     */
    private final int icon;
    private final String preis;

    /**
     * The parameter order is name, preis, icon, which differs from the field declaration order.
     * Both strings are required.
     */
    public KatalogKonfigAuswahlHeaderUiModel(String anzeigeName, String preis, int icon) {
        Intrinsics.checkNotNullParameter(anzeigeName, "anzeigeName");
        Intrinsics.checkNotNullParameter(preis, "preis");
        this.anzeigeName = anzeigeName;
        this.preis = preis;
        this.icon = icon;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KatalogKonfigAuswahlHeaderUiModel)) {
            return false;
        }
        KatalogKonfigAuswahlHeaderUiModel katalogKonfigAuswahlHeaderUiModel = (KatalogKonfigAuswahlHeaderUiModel) other;
        if (!Intrinsics.areEqual(this.anzeigeName, katalogKonfigAuswahlHeaderUiModel.anzeigeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preis, katalogKonfigAuswahlHeaderUiModel.preis)) {
            return false;
        }
        if (this.icon == katalogKonfigAuswahlHeaderUiModel.icon) {
            return true;
        }
        return false;
    }

    public final String getAnzeigeName() {
        return this.anzeigeName;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getPreis() {
        return this.preis;
    }

    public int hashCode() {
        // Folds name, preis and then icon with multiplier 31. For example, "A", "B", 1 gives
        // (65·31+66)·31+1 = 64512.
        return (((this.anzeigeName.hashCode() * 31) + this.preis.hashCode()) * 31) + Integer.hashCode(this.icon);
    }

    public String toString() {
        return "KatalogKonfigAuswahlHeaderUiModel(anzeigeName=" + this.anzeigeName + ", preis=" + this.preis + ", icon=" + this.icon + ")";
    }
}
