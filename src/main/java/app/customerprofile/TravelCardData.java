/*
 * Holds one set of travel card data: an id, an enabled flag, an optional provider, an optional
 * invoice flag and an optional credit card id. Every field except the credit card id is final;
 * setCreditCardId can change it after construction, and it takes part in equals and hashCode. None
 * of the constructor arguments is checked for null.
 */
package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

public final class TravelCardData {
    private final long travelCardDataId;
    private String creditCardId;
    private final Boolean travelCardInvoice;
    private final boolean travelCardEnabled;
    private final String travelCardProvider;

    /**
     * The argument order differs from the field declaration order, so callers must follow this
     * signature and not the field list.
     */
    public TravelCardData(long travelCardDataId, boolean travelCardEnabled, String travelCardProvider, Boolean travelCardInvoice, String creditCardId) {
        this.travelCardDataId = travelCardDataId;
        this.travelCardEnabled = travelCardEnabled;
        this.travelCardProvider = travelCardProvider;
        this.travelCardInvoice = travelCardInvoice;
        this.creditCardId = creditCardId;
    }

    public final String getCreditCardId() {
        return this.creditCardId;
    }

    public final long getTravelCardDataId() {
        return this.travelCardDataId;
    }

    public final String getTravelCardProvider() {
        return this.travelCardProvider;
    }

    public final boolean isTravelCardEnabled() {
        return this.travelCardEnabled;
    }

    public final Boolean getTravelCardInvoice() {
        return this.travelCardInvoice;
    }

    @Override
    public String toString() {
        // The labels printed here differ from the field names, so text matched against this output
        // must use these labels.
        return "LocalZfkkDaten(id=" + this.travelCardDataId + ", reisekartendaten=" + this.travelCardEnabled + ", reisekartenanbieter=" + this.travelCardProvider + ", reisekartenrechnung=" + this.travelCardInvoice + ", creditCardId=" + this.creditCardId + ")";
    }

    @Override
    public int hashCode() {
        // For id 7 with enabled false this gives (7*31+1237)*31 = 1454*31 = 45074 before the
        // provider is added.
        int hashCode = (((Long.hashCode(this.travelCardDataId) * 31) + Boolean.hashCode(this.travelCardEnabled)) * 31);
        hashCode = ((hashCode) + (this.travelCardProvider == null ? 0 : this.travelCardProvider.hashCode())) * 31;
        // travelCardInvoice is a boxed Boolean, so null stays distinct from false: null adds 0
        // while false adds 1237.
        hashCode = ((hashCode) + (this.travelCardInvoice == null ? 0 : this.travelCardInvoice.hashCode())) * 31;
        return hashCode + (this.creditCardId != null ? this.creditCardId.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TravelCardData)) return false;

        TravelCardData otherTravelCardData = (TravelCardData) other;
        if (this.travelCardDataId != otherTravelCardData.travelCardDataId) return false;
        if (this.travelCardEnabled != otherTravelCardData.travelCardEnabled) return false;
        if (!Intrinsics.areEqual(this.travelCardProvider, otherTravelCardData.travelCardProvider)) return false;
        if (!Intrinsics.areEqual(this.travelCardInvoice, otherTravelCardData.travelCardInvoice)) return false;
        if (!Intrinsics.areEqual(this.creditCardId, otherTravelCardData.creditCardId)) return false;

        return true;
    }

    /**
     * Changing the credit card id changes hashCode and equals, so don't call this while the object
     * is a key in a hash map or a member of a hash set, or it will no longer be found there.
     */
    public final void setCreditCardId(String str) {
        this.creditCardId = str;
    }
}
