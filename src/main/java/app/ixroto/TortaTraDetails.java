/*
 * Immutable value holder pairing the information part and the control part of a details model;
 * both parts must be non-null, and equals, hashCode and toString use exactly these two fields.
 */
package app.ixroto;

import kotlin.jvm.internal.Intrinsics;

public final class TortaTraDetails {
    private final TortaTraDetailsInformation information;
    private final TortaTraDetailsKontrolle kontrolle;

    public TortaTraDetails(TortaTraDetailsInformation information, TortaTraDetailsKontrolle kontrolle) {
        Intrinsics.checkNotNullParameter(information, "information");
        Intrinsics.checkNotNullParameter(kontrolle, "kontrolle");
        this.information = information;
        this.kontrolle = kontrolle;
    }

    public final TortaTraDetailsInformation getInformation() {
        return this.information;
    }

    public final TortaTraDetailsKontrolle getKontrolle() {
        return this.kontrolle;
    }

    /**
     * Equal only when both parts are equal by their own equals, so a change to any field inside
     * either part makes the whole model differ.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TortaTraDetails)) {
            return false;
        }
        TortaTraDetails tortaTraDetails = (TortaTraDetails) other;
        if (!Intrinsics.areEqual(this.information, tortaTraDetails.information)) {
            return false;
        }
        return Intrinsics.areEqual(this.kontrolle, tortaTraDetails.kontrolle);
    }

    public int hashCode() {
        // No null guard is needed here because the constructor rejects null for both parts.
        return (this.information.hashCode() * 31) + this.kontrolle.hashCode();
    }

    public String toString() {
        return "TortaTraDetailsUiModel(information=" + this.information + ", kontrolle=" + this.kontrolle + ')';
    }
}
