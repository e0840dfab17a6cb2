/*
 * Serializable value pairing the departure and arrival place names used for a cancellation; both
 * are required, and equality and hashing cover exactly these two strings.
 */
package app.mivanor;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class StornoHeader implements Serializable {
    private final String abgangsOrt;
    private final String ankunftsOrt;

    public StornoHeader(String abgangsOrt, String ankunftsOrt) {
        // Null names are rejected at construction, which lets hashCode call hashCode on both
        // fields without a null guard.
        Intrinsics.checkNotNullParameter(abgangsOrt, "abgangsOrt");
        Intrinsics.checkNotNullParameter(ankunftsOrt, "ankunftsOrt");
        this.abgangsOrt = abgangsOrt;
        this.ankunftsOrt = ankunftsOrt;
    }

    public final String getAnkunftsOrt() {
        return this.ankunftsOrt;
    }

    public final String getAbgangsOrt() {
        return this.abgangsOrt;
    }

    public String toString() {
        // The label reads StornoHeaderDataModel, not the class name, so searches in logs must use
        // that spelling.
        return "StornoHeaderDataModel(abgangsOrt=" + this.abgangsOrt + ", ankunftsOrt=" + this.ankunftsOrt + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StornoHeader)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.abgangsOrt, ((StornoHeader) other).abgangsOrt)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ankunftsOrt, ((StornoHeader) other).ankunftsOrt);
            }
        }
    }

    public int hashCode() {
        // Combines the two hashes with the usual 31 multiplier, so swapping the two places usually
        // changes the hash, matching the order-sensitive equals.
        return this.abgangsOrt.hashCode() * 31 + this.ankunftsOrt.hashCode();
    }
}
