/*
 * Immutable preisstufe entry holding a wegetext, a preisstufe text and a selected flag, compared
 * and hashed by value.
 */
package app.offers.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PriceLevelUiModel {

    private final String wegetext;

    private final String preisstufe;

    private final boolean selected;

    /**
     * Both strings are required; only the flag has no null case.
     */
    public PriceLevelUiModel(String wegetext, String preisstufe, boolean selected) {
        Intrinsics.checkNotNullParameter(wegetext, "wegetext");
        Intrinsics.checkNotNullParameter(preisstufe, "preisstufe");
        this.wegetext = wegetext;
        this.preisstufe = preisstufe;
        this.selected = selected;
    }

    public final String getPreisstufe() {
        return this.preisstufe;
    }

    public final String getWegetext() {
        return this.wegetext;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceLevelUiModel)) {
            return false;
        }
        PriceLevelUiModel priceLevelUiModel = (PriceLevelUiModel) other;
        if (!Intrinsics.areEqual(this.wegetext, priceLevelUiModel.wegetext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preisstufe, priceLevelUiModel.preisstufe)) {
            return false;
        }
        return this.selected == priceLevelUiModel.selected;
    }

    @Override
    public int hashCode() {
        // For a wegetext of "A" (65), a preisstufe of "B" (66) and selected true, the result is
        // (65*31+66)*31+1231 = 65742; with selected false it is 65748.
        return (((this.wegetext.hashCode() * 31) + this.preisstufe.hashCode()) * 31)
                + Boolean.hashCode(this.selected);
    }

    @Override
    public String toString() {
        // Printed under the literal label shown, not the class name.
        return "DallaToPreisstufeUiModel(wegetext=" + this.wegetext
                + ", preisstufe=" + this.preisstufe
                + ", isSelected=" + this.selected + ')';
    }
}
