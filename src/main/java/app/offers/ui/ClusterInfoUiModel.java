/*
 * Immutable offer-list row carrying an info text and an isHinweis flag, with value equality and
 * hashing over both fields.
 */
package app.offers.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterInfoUiModel extends OfferListItem {

    private final String infoText;

    private final boolean isHinweis;

    public ClusterInfoUiModel(String infoText, boolean isHinweis) {
        super(null);
        Intrinsics.checkNotNullParameter(infoText, "infoText");
        this.infoText = infoText;
        this.isHinweis = isHinweis;
    }

    public final String getInfoText() {
        return this.infoText;
    }

    public final boolean isHinweis() {
        return this.isHinweis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClusterInfoUiModel)) {
            return false;
        }
        ClusterInfoUiModel clusterInfoUiModel = (ClusterInfoUiModel) other;
        if (!Intrinsics.areEqual(this.infoText, clusterInfoUiModel.infoText)) {
            return false;
        }
        return this.isHinweis == clusterInfoUiModel.isHinweis;
    }

    @Override
    public int hashCode() {
        // For an infoText of "A" (hash 65), the result is 65*31 + 1231 = 3246 when isHinweis is
        // true, and 65*31 + 1237 = 3252 when it is false.
        return (this.infoText.hashCode() * 31)
                + Boolean.hashCode(this.isHinweis);
    }

    @Override
    public String toString() {
        // Printed under the literal label shown, not the class name.
        return "AngebotsClusterAdditionalInfoUiModel(infoText=" + this.infoText
                + ", isHinweis=" + this.isHinweis + ')';
    }
}
