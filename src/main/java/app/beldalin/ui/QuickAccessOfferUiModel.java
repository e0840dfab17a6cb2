/*
 * Immutable quick-access entry for an offer, pointing at it through a verbindungsId and three
 * ints, clusterIdx, subClusterIdx and angebotsIdx, and showing a name and preis. All six fields
 * are required and together define equality and the hash.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class QuickAccessOfferUiModel {

    private final String verbindungsId;

    public final int getClusterIdx() {
        return this.clusterIdx;
    }

    /**
     * No range check is made on clusterIdx, subClusterIdx or angebotsIdx; negative values are
     * stored as given.
     */
    private final int clusterIdx;

    public final int getSubClusterIdx() {
        return this.subClusterIdx;
    }

    private final int subClusterIdx;

    public final int getAngebotsIdx() {
        return this.angebotsIdx;
    }

    private final int angebotsIdx;

    public final String getName() {
        return this.name;
    }

    private final String name;

    public final String getPreis() {
        return this.preis;
    }


    private final String preis;


    public QuickAccessOfferUiModel(String verbindungsId, int clusterIdx, int subClusterIdx, int angebotsIdx, String name, String preis) {
        // Only the three strings need checks; the int fields are primitive and cannot be null.
        Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(preis, "preis");
        this.verbindungsId = verbindungsId;
        this.clusterIdx = clusterIdx;
        this.subClusterIdx = subClusterIdx;
        this.angebotsIdx = angebotsIdx;
        this.name = name;
        this.preis = preis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuickAccessOfferUiModel)) return false;

        var other1 = (QuickAccessOfferUiModel) other;
        if (!Intrinsics.areEqual(verbindungsId, other1.verbindungsId)) return false;
        // Each int must match exactly; two entries for the same verbindungsId but a different
        // angebotsIdx are distinct.
        if (!(clusterIdx == other1.clusterIdx)) return false;
        if (!(subClusterIdx == other1.subClusterIdx)) return false;
        if (!(angebotsIdx == other1.angebotsIdx)) return false;
        if (!Intrinsics.areEqual(name, other1.name)) return false;
        return Intrinsics.areEqual(preis, other1.preis);
    }

    public final String getVerbindungsId() {
        return this.verbindungsId;
    }

    @Override
    public int hashCode() {
        // Hash starts from verbindungsId and folds each next field after multiplying by 31, in the
        // order equals checks them; int overflow wraps silently as Java int arithmetic does.
        int result = verbindungsId.hashCode() * 31;
        result = (result + Integer.hashCode(clusterIdx)) * 31;
        result = (result + Integer.hashCode(subClusterIdx)) * 31;
        result = (result + Integer.hashCode(angebotsIdx)) * 31;
        result = (result + name.hashCode()) * 31;
        result = result + preis.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BeldalinAngebotSchnellzugriffUiModel(verbindungsId=" + verbindungsId + ", clusterIdx=" + clusterIdx + ", subClusterIdx=" + subClusterIdx + ", angebotsIdx=" + angebotsIdx + ", name=" + name + ", preis=" + preis + ")";
    }
}
