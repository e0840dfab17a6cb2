/*
 * Holds four required business-customer identifiers that never change after construction. The
 * constructor rejects null for each one, and equals, hashCode and toString are all built from the
 * same four strings, so two instances with equal values can stand in for each other as map keys or
 * set members.
 */
package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessCustomerData {

    private final String bmisNr;
    private final String identifikationsart;
    private final String geschaeftskundenId;
    private final String buchungsstellenId;

    /**
     * Every null check runs before the first assignment, so a null argument throws before any
     * field is set.
     */
    public BusinessCustomerData(String bmisNr, String identifikationsart, String geschaeftskundenId, String buchungsstellenId) {
        Intrinsics.checkNotNullParameter(bmisNr, "bmisNr");
        Intrinsics.checkNotNullParameter(identifikationsart, "identifikationsart");
        Intrinsics.checkNotNullParameter(geschaeftskundenId, "geschaeftskundenId");
        Intrinsics.checkNotNullParameter(buchungsstellenId, "buchungsstellenId");

        this.bmisNr = bmisNr;
        this.identifikationsart = identifikationsart;
        this.geschaeftskundenId = geschaeftskundenId;
        this.buchungsstellenId = buchungsstellenId;
    }

    public final String getBmisNr() {
        return this.bmisNr;
    }

    public final String getBuchungsstellenId() {
        return this.buchungsstellenId;
    }

    public final String getGeschaeftskundenId() {
        return this.geschaeftskundenId;
    }

    public final String getIdentifikationsart() {
        return this.identifikationsart;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof BusinessCustomerData)) return false;
        final BusinessCustomerData that = (BusinessCustomerData)o;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual would also count two nulls as equal, but the constructor never lets
        // a null in.
        if (!Intrinsics.areEqual(this.bmisNr, that.bmisNr)) return false;
        if (!Intrinsics.areEqual(this.identifikationsart, that.identifikationsart)) return false;
        if (!Intrinsics.areEqual(this.geschaeftskundenId, that.geschaeftskundenId)) return false;
        if (!Intrinsics.areEqual(this.buchungsstellenId, that.buchungsstellenId)) return false;
        return true;
    }

    public int hashCode() {
        // No null guards are needed because every field is non-null. For four fields that all
        // equal "a" (hash 97), the result is 97 times 30784, which is 2986048. Larger values wrap
        // silently on int overflow.
        return (((this.bmisNr.hashCode() * 31 + this.identifikationsart.hashCode()) * 31 + this.geschaeftskundenId.hashCode()) * 31) + this.buchungsstellenId.hashCode();
    }

    public String toString() {
        return "LocalGeschaeftskundendaten(bmisNr=" + this.bmisNr + ", identifikationsart=" + this.identifikationsart + ", geschaeftskundenId=" + this.geschaeftskundenId + ", buchungsstellenId=" + this.buchungsstellenId + ")";
    }
}
