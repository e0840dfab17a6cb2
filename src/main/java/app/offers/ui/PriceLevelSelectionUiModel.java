/*
 * Immutable offer-list row for choosing a preisstufe. It holds a wegetext, a preisstufe text, a
 * clickable flag, two indices and a raw angebote list, with value equality and hashing over all
 * six. The indices are stored under shorter names than their constructor parameters.
 */
package app.offers.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PriceLevelSelectionUiModel extends OfferListItem {

    private final String wegetext;

    private final String preisstufe;

    private final boolean clickable;

    private final int clusterIdx;

    private final int subClusterIdx;

    /**
     * Required raw list, stored without copying; its element type is not checked.
     */
    private final List angebote;

    /**
     * Only the three reference arguments are null-checked. The two ints accept any value,
     * including negatives, and are kept exactly as passed.
     */
    public PriceLevelSelectionUiModel(String wegetext, String preisstufe, boolean clickable,
                                      int angebotsClusterIdx, int angebotsSubClusterIdx,
                                      List angebote) {
        super(null);
        Intrinsics.checkNotNullParameter(wegetext, "wegetext");
        Intrinsics.checkNotNullParameter(preisstufe, "preisstufe");
        Intrinsics.checkNotNullParameter(angebote, "angebote");
        this.wegetext = wegetext;
        this.preisstufe = preisstufe;
        this.clickable = clickable;
        this.clusterIdx = angebotsClusterIdx;
        this.subClusterIdx = angebotsSubClusterIdx;
        this.angebote = angebote;
    }

    public final List getAngebote() {
        return this.angebote;
    }

    public final int getClusterIdx() {
        return this.clusterIdx;
    }

    public final int getSubClusterIdx() {
        return this.subClusterIdx;
    }

    public final String getPreisstufe() {
        return this.preisstufe;
    }

    public final String getWegetext() {
        return this.wegetext;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceLevelSelectionUiModel)) {
            return false;
        }
        PriceLevelSelectionUiModel priceLevelSelectionUiModel = (PriceLevelSelectionUiModel) other;
        if (!Intrinsics.areEqual(this.wegetext, priceLevelSelectionUiModel.wegetext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preisstufe, priceLevelSelectionUiModel.preisstufe)) {
            return false;
        }
        if (this.clickable != priceLevelSelectionUiModel.clickable) {
            return false;
        }
        if (this.clusterIdx != priceLevelSelectionUiModel.clusterIdx) {
            return false;
        }
        if (this.subClusterIdx != priceLevelSelectionUiModel.subClusterIdx) {
            return false;
        }
        return Intrinsics.areEqual(this.angebote, priceLevelSelectionUiModel.angebote);
    }

    public final boolean isClickable() {
        return this.clickable;
    }

    @Override
    public int hashCode() {
        // wegetext and preisstufe start the chain, and the flag adds 1231 or 1237.
        // Integer.hashCode returns the index itself, so a clusterIdx of 2 and a subClusterIdx of 3
        // enter as 2 and 3.
        return (((((((((this.wegetext.hashCode() * 31)
                + this.preisstufe.hashCode()) * 31)
                + Boolean.hashCode(this.clickable)) * 31)
                + Integer.hashCode(this.clusterIdx)) * 31)
                + Integer.hashCode(this.subClusterIdx)) * 31)
                + this.angebote.hashCode();
    }

    @Override
    public String toString() {
        // Labels the indices with the constructor parameter names and the row with the literal
        // label, not the class name.
        return "DallaToPreisstufenAuswahlUiModel(wegetext=" + this.wegetext
                + ", preisstufe=" + this.preisstufe
                + ", isClickable=" + this.clickable
                + ", angebotsClusterIdx=" + this.clusterIdx
                + ", angebotsSubClusterIdx=" + this.subClusterIdx
                + ", angebote=" + this.angebote + ')';
    }
}
