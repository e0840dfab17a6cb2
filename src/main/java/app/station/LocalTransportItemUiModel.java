/*
 * Wraps two int values and a non-null String in an immutable value with field-wise equality. The
 * constructor rejects a null produktList. equals, hashCode and toString all read image, produkt
 * and produktList in that order, so instances built from the same arguments compare and hash
 * alike.
 */
package app.station;

import kotlin.jvm.internal.Intrinsics;

public final class LocalTransportItemUiModel {
    private final int image;
    private final int produkt;
    private final String produktList;

    public LocalTransportItemUiModel(
        int image,
        int produkt,
        String produktList) {
        Intrinsics.checkNotNullParameter(produktList, "produktList");
        this.image = image;
        this.produkt = produkt;
        this.produktList = produktList;
    }

    public final int getImage() {
        return image;
    }

    public final int getProdukt() {
        return produkt;
    }

    public final String getProduktList() {
        return produktList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalTransportItemUiModel)) {
            return false;
        }
        LocalTransportItemUiModel other = (LocalTransportItemUiModel) o;
        if (image != other.image) {
            return false;
        }
        if (produkt != other.produkt) {
            return false;
        }
        if (!Intrinsics.areEqual(produktList, other.produktList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: for image 2, produkt 3 and a produktList hash h,
        // the result is (2*31+3)*31+h = 2015+h, with int overflow wrapping silently.
        return (Integer.hashCode(image) * 31 + Integer.hashCode(produkt)) * 31 + produktList.hashCode();
    }

    @Override
    public String toString() {
        return "NahverkehrsItemUiModel(image=" + image + ", produkt=" + produkt + ", produktList=" + produktList + ")";
    }
}
