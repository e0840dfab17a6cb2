/*
 * Pairs a required list with an optional title; equality follows List.equals for the list and
 * null-safe comparison for the title.
 */
package app.beldalin.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MeldungenUiModel {

    /**
     * Raw List holding the caller's reference with no copy, so later changes to that list show
     * through the getter and change equals and hashCode results.
     */
    private final List meldungenList;
    private final String meldungenTitle;

    public MeldungenUiModel(List meldungenList, String meldungenTitle) {
        Intrinsics.checkNotNullParameter(meldungenList, "meldungenList");
        this.meldungenList = meldungenList;
        this.meldungenTitle = meldungenTitle;
    }

    public final List getMeldungenList() {
        return this.meldungenList;
    }

    public final String getMeldungenTitle() {
        return this.meldungenTitle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeldungenUiModel)) {
            return false;
        }
        MeldungenUiModel meldungenUiModel = (MeldungenUiModel) other;
        if (!Intrinsics.areEqual(this.meldungenList, meldungenUiModel.meldungenList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meldungenTitle, meldungenUiModel.meldungenTitle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int iHashCode = this.meldungenList.hashCode() * 31;
        String str = this.meldungenTitle;
        // A null title adds 0; e.g. an empty list (hash 1) with a null title gives 1 * 31 + 0 =
        // 31.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "MeldungenUiModel(meldungenList=" + this.meldungenList + ", meldungenTitle=" + this.meldungenTitle + ")";
    }
}
