package app.confirmation.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder for the whole confirmation screen: traveller name, order number, three lists of
 * refund entries, cross-sell cards and positions, a header image resource and description, and
 * four show flags. The constructor stores every argument as passed, and equals, hashCode and
 * toString walk the fields in constructor order. List equality therefore depends on the element
 * types' equals methods, such as the Bitmap comparison in CrossSellCardUiModel.
 */
public final class WeltaroUiModel {

    private final String auftragsnummer;
    /**
     * The constructor keeps the list reference it receives without copying it, so later changes to
     * a mutable list passed in show through the getter and in equality.
     */
    private final List<CrossSellCardUiModel> crossSellItems;
    private final List<VelvilixRueckerstattungUiModel> velvilixRueckerstattungen;
    private final String headerDescriptionText;
    /**
     * An int resource id, compared by value and hashed as itself.
     */
    private final int headerImageResource;
    private final List<WeltaroPositionUiModel> positionen;
    private final String reisendenName;
    /**
     * The four show flags are independent booleans; each one takes part in equals and in hashCode.
     */
    private final boolean showTortaTraInfoText;
    private final boolean showBenachrichtigungen;
    private final boolean showNlverNewsletter;
    private final boolean showResLmskUsed;

    /**
     * Only the six reference arguments are null-checked; the booleans and the int cannot be null,
     * and the flags are interleaved with the lists in the parameter order.
     */
    public WeltaroUiModel(String reisendenName, String auftragsnummer, List<VelvilixRueckerstattungUiModel> velvilixRueckerstattungen, List<CrossSellCardUiModel> crossSellItems, boolean showBenachrichtigungen, boolean showTortaTraInfoText, List<WeltaroPositionUiModel> positionen, boolean showNlverNewsletter, int headerImageResource, String headerDescriptionText, boolean showResLmskUsed) {
        Intrinsics.checkNotNullParameter(reisendenName, "reisendenName");
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(velvilixRueckerstattungen, "velvilixRueckerstattungen");
        Intrinsics.checkNotNullParameter(crossSellItems, "crossSellItems");
        Intrinsics.checkNotNullParameter(positionen, "positionen");
        Intrinsics.checkNotNullParameter(headerDescriptionText, "headerDescriptionText");
        this.reisendenName = reisendenName;
        this.auftragsnummer = auftragsnummer;
        this.velvilixRueckerstattungen = velvilixRueckerstattungen;
        this.crossSellItems = crossSellItems;
        this.showBenachrichtigungen = showBenachrichtigungen;
        this.showTortaTraInfoText = showTortaTraInfoText;
        this.positionen = positionen;
        this.showNlverNewsletter = showNlverNewsletter;
        this.headerImageResource = headerImageResource;
        this.headerDescriptionText = headerDescriptionText;
        this.showResLmskUsed = showResLmskUsed;
    }

    public final String getAuftragsnummer() {
        return this.auftragsnummer;
    }

    public final List<CrossSellCardUiModel> getCrossSellItems() {
        return this.crossSellItems;
    }

    public final List<VelvilixRueckerstattungUiModel> getVelvilixRueckerstattungen() {
        return this.velvilixRueckerstattungen;
    }

    public final String getHeaderDescriptionText() {
        return this.headerDescriptionText;
    }

    public final int getHeaderImageResource() {
        return this.headerImageResource;
    }

    public final List<WeltaroPositionUiModel> getPositionen() {
        return this.positionen;
    }

    public final String getReisendenName() {
        return this.reisendenName;
    }

    public final boolean getShowTortaTraInfoText() {
        return this.showTortaTraInfoText;
    }

    public final boolean getShowBenachrichtigungen() {
        return this.showBenachrichtigungen;
    }

    public final boolean getShowNlverNewsletter() {
        return this.showNlverNewsletter;
    }

    public final boolean getShowResLmskUsed() {
        return this.showResLmskUsed;
    }

    /**
     * Includes every element of the three lists through their own toString methods, so the output
     * grows with the list sizes.
     */
    public String toString() {
        return "WeltaroUiModel(reisendenName=" + this.reisendenName + ", auftragsnummer=" + this.auftragsnummer + ", velvilixRueckerstattungen=" + this.velvilixRueckerstattungen + ", crossSellItems=" + this.crossSellItems + ", showBenachrichtigungen=" + this.showBenachrichtigungen + ", showTortaTraInfoText=" + this.showTortaTraInfoText + ", positionen=" + this.positionen + ", showNlverNewsletter=" + this.showNlverNewsletter + ", headerImageResource=" + this.headerImageResource + ", headerDescriptionText=" + this.headerDescriptionText + ", showResLmskUsed=" + this.showResLmskUsed + ")";
    }

    /**
     * Lists are compared with List.equals element by element in order, so the same positions in
     * another order make two models unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeltaroUiModel)) {
            return false;
        }
        WeltaroUiModel weltaroUiModel = (WeltaroUiModel) other;
        if (!Intrinsics.areEqual(this.reisendenName, weltaroUiModel.reisendenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.auftragsnummer, weltaroUiModel.auftragsnummer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.velvilixRueckerstattungen, weltaroUiModel.velvilixRueckerstattungen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crossSellItems, weltaroUiModel.crossSellItems)) {
            return false;
        }
        if (this.showBenachrichtigungen != weltaroUiModel.showBenachrichtigungen) {
            return false;
        }
        if (this.showTortaTraInfoText != weltaroUiModel.showTortaTraInfoText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positionen, weltaroUiModel.positionen)) {
            return false;
        }
        if (this.showNlverNewsletter != weltaroUiModel.showNlverNewsletter) {
            return false;
        }
        if (this.headerImageResource != weltaroUiModel.headerImageResource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerDescriptionText, weltaroUiModel.headerDescriptionText)) {
            return false;
        }
        return this.showResLmskUsed == weltaroUiModel.showResLmskUsed;
    }

    public int hashCode() {
        // Eleven fields are folded with multiplier 31 in constructor order, and int overflow wraps
        // silently; Boolean.hashCode contributes 1231 for true and 1237 for false.
        return (((((((((((((((((((this.reisendenName.hashCode() * 31) + this.auftragsnummer.hashCode()) * 31) + this.velvilixRueckerstattungen.hashCode()) * 31) + this.crossSellItems.hashCode()) * 31) + Boolean.hashCode(this.showBenachrichtigungen)) * 31) + Boolean.hashCode(this.showTortaTraInfoText)) * 31) + this.positionen.hashCode()) * 31) + Boolean.hashCode(this.showNlverNewsletter)) * 31) + Integer.hashCode(this.headerImageResource)) * 31) + this.headerDescriptionText.hashCode()) * 31) + Boolean.hashCode(this.showResLmskUsed);
    }
}
