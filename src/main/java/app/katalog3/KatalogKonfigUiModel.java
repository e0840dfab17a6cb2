/*
 * Immutable screen model for the catalog configuration view. It combines a header model, lists of
 * konfigItems and infoTexte, an optional date model, an optional Welvovel model, three boolean
 * flags and a primary button text id. Nested models take part in equality through their own
 * equals, so two screens compare equal only when their whole content matches.
 */
package app.katalog3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KatalogKonfigUiModel {
    /**
     * Required, like both lists; reiseDatum and welvovel may be null.
     */
    private final KatalogKonfigAuswahlHeaderUiModel header;
    private final List infoTexte;
    private final List konfigItems;
    private final KatalogKonfigReisedatumUiModel reiseDatum;
    private final KatalogKonfigWelvovelUiModel welvovel;
    private final boolean showWelvovelPreisHinweis;
    private final boolean purchaseButtonEnabled;
    private final boolean isReadOnly;
    private final int primaryButtonText;

    /**
     * The constructor takes konfigItems before infoTexte, the reverse of the field declaration
     * order. The header and both lists are null-checked; the two nested models are not.
     */
    public KatalogKonfigUiModel(KatalogKonfigAuswahlHeaderUiModel header, List konfigItems, List infoTexte, KatalogKonfigReisedatumUiModel reiseDatum, KatalogKonfigWelvovelUiModel welvovel, boolean showWelvovelPreisHinweis, boolean purchaseButtonEnabled, boolean isReadOnly, int primaryButtonText) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(konfigItems, "konfigItems");
        Intrinsics.checkNotNullParameter(infoTexte, "infoTexte");
        this.header = header;
        this.konfigItems = konfigItems;
        this.infoTexte = infoTexte;
        this.reiseDatum = reiseDatum;
        this.welvovel = welvovel;
        this.showWelvovelPreisHinweis = showWelvovelPreisHinweis;
        this.purchaseButtonEnabled = purchaseButtonEnabled;
        this.isReadOnly = isReadOnly;
        this.primaryButtonText = primaryButtonText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KatalogKonfigUiModel)) {
            return false;
        }
        KatalogKonfigUiModel katalogKonfigUiModel = (KatalogKonfigUiModel) other;
        if (!Intrinsics.areEqual(this.header, katalogKonfigUiModel.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.konfigItems, katalogKonfigUiModel.konfigItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoTexte, katalogKonfigUiModel.infoTexte)) {
            return false;
        }
        // Delegates to the nested models' own equals, which compare all of their fields;
        // Intrinsics.areEqual lets two nulls count as equal.
        if (!Intrinsics.areEqual(this.reiseDatum, katalogKonfigUiModel.reiseDatum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.welvovel, katalogKonfigUiModel.welvovel)) {
            return false;
        }
        if (this.showWelvovelPreisHinweis != katalogKonfigUiModel.showWelvovelPreisHinweis) {
            return false;
        }
        if (this.purchaseButtonEnabled != katalogKonfigUiModel.purchaseButtonEnabled) {
            return false;
        }
        if (this.isReadOnly != katalogKonfigUiModel.isReadOnly) {
            return false;
        }
        return this.primaryButtonText == katalogKonfigUiModel.primaryButtonText;
    }

    public final KatalogKonfigAuswahlHeaderUiModel getHeader() {
        return this.header;
    }

    public final List getInfoTexte() {
        return this.infoTexte;
    }

    public final List getKonfigItems() {
        return this.konfigItems;
    }

    public final int getPrimaryButtonText() {
        return this.primaryButtonText;
    }

    public final boolean getPurchaseButtonEnabled() {
        return this.purchaseButtonEnabled;
    }

    public final KatalogKonfigReisedatumUiModel getReiseDatum() {
        return this.reiseDatum;
    }

    public final KatalogKonfigWelvovelUiModel getWelvovel() {
        return this.welvovel;
    }

    public final boolean getShowWelvovelPreisHinweis() {
        return this.showWelvovelPreisHinweis;
    }

    /**
     * The hash order mirrors equals: header, items, info texts, the date and Welvovel models (0
     * when null), then the three booleans and the button id. Boolean.hashCode gives 1231 for true
     * and 1237 for false, so flipping any single flag changes the result.
     */
    public int hashCode() {
        int welvovelHash;
        int result = ((((this.header.hashCode() * 31) + this.konfigItems.hashCode()) * 31) + this.infoTexte.hashCode()) * 31;
        KatalogKonfigReisedatumUiModel reiseDatumValue = this.reiseDatum;
        int combined = (result + (reiseDatumValue == null ? 0 : reiseDatumValue.hashCode())) * 31;
        KatalogKonfigWelvovelUiModel welvovelValue = this.welvovel;
        if (welvovelValue != null) {
            welvovelHash = welvovelValue.hashCode();
        } else {
            welvovelHash = 0;
        }
        return ((((((((combined + welvovelHash) * 31) + Boolean.hashCode(this.showWelvovelPreisHinweis)) * 31) + Boolean.hashCode(this.purchaseButtonEnabled)) * 31) + Boolean.hashCode(this.isReadOnly)) * 31) + Integer.hashCode(this.primaryButtonText);
    }

    /**
     * This boolean getter is named isReadOnly, unlike the get-prefixed getters of the other two
     * flags.
     */
    public final boolean isReadOnly() {
        return this.isReadOnly;
    }

    public String toString() {
        return "KatalogKonfigUiModel(header=" + this.header + ", konfigItems=" + this.konfigItems + ", infoTexte=" + this.infoTexte + ", reiseDatum=" + this.reiseDatum + ", welvovel=" + this.welvovel + ", showWelvovelPreisHinweis=" + this.showWelvovelPreisHinweis + ", purchaseButtonEnabled=" + this.purchaseButtonEnabled + ", isReadOnly=" + this.isReadOnly + ", primaryButtonText=" + this.primaryButtonText + ")";
    }
}
