/*
 * Immutable pair of required start and ziel strings with value-based equals, hashCode and
 * toString; VerbindungUiModel holds one as its optional reiseStrecke.
 */
package app.travel.ui;

import kotlin.jvm.internal.Intrinsics;

public final class VerbindungStreckeUiModel {

    private final String start;

    private final String ziel;


    public VerbindungStreckeUiModel(String start, String ziel) {
        // Throws on a null start or ziel before either field is assigned.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(ziel, "ziel");
        this.start = start;
        this.ziel = ziel;
    }

    public final String getStart() {
        return this.start;
    }

    public final String getZiel() {
        return this.ziel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerbindungStreckeUiModel)) return false;
        VerbindungStreckeUiModel it = (VerbindungStreckeUiModel) o;
        if (!Intrinsics.areEqual(this.start, it.start)) return false;
        if (!Intrinsics.areEqual(this.ziel, it.ziel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: start "A" and ziel "B" give 65*31 + 66 = 2081; swapping them gives 66*31 + 65 =
        // 2111, so direction matters.
        return this.start.hashCode() * 31 + this.ziel.hashCode();
    }

    @Override
    public String toString() {
        return "VerbindungStreckeUiModel(start=" + this.start + ", ziel=" + this.ziel + ")";
    }
}
