/*
 * Holds the seven display values of an address selection screen as an immutable value object that
 * compares, hashes and prints by content. The constructor rejects null for every string except
 * additionalInfo, so each getter other than getAdditionalInfo returns a non-null value, and
 * otherAddressesDisabled is a plain flag. Two models built from the same values are equal and hash
 * alike, so either one can stand in for the other.
 */
package app.address;

import kotlin.jvm.internal.Intrinsics;

public final class AddressSelectionUiModel {
    private final String accountAddress;
    private final String billingAddressTitle;
    private final String billingAddress;
    private final String deliveryAddressTitle;
    private final String deliveryAddress;
    private final boolean otherAddressesDisabled;
    private final String additionalInfo;

    public AddressSelectionUiModel(String accountAddress, String billingAddressTitle, String billingAddress, String deliveryAddressTitle, String deliveryAddress, boolean otherAddressesDisabled, String additionalInfo) {
        // Each of these checks throws at construction if its argument is null, so hashCode can
        // call methods on these five fields without null tests; additionalInfo is left unchecked
        // and may be null.
        Intrinsics.checkNotNullParameter(accountAddress, "accountAddress");
        Intrinsics.checkNotNullParameter(billingAddressTitle, "billingAddressTitle");
        Intrinsics.checkNotNullParameter(billingAddress, "billingAddress");
        Intrinsics.checkNotNullParameter(deliveryAddressTitle, "deliveryAddressTitle");
        Intrinsics.checkNotNullParameter(deliveryAddress, "deliveryAddress");
        this.accountAddress = accountAddress;
        this.billingAddressTitle = billingAddressTitle;
        this.billingAddress = billingAddress;
        this.deliveryAddressTitle = deliveryAddressTitle;
        this.deliveryAddress = deliveryAddress;
        this.otherAddressesDisabled = otherAddressesDisabled;
        this.additionalInfo = additionalInfo;
    }

    public final String getAccountAddress() {
        return this.accountAddress;
    }

    public final String getBillingAddressTitle() {
        return this.billingAddressTitle;
    }

    public final String getBillingAddress() {
        return this.billingAddress;
    }

    public final String getDeliveryAddressTitle() {
        return this.deliveryAddressTitle;
    }

    public final String getDeliveryAddress() {
        return this.deliveryAddress;
    }

    public final boolean getOtherAddressesDisabled() {
        return this.otherAddressesDisabled;
    }

    public final String getAdditionalInfo() {
        return this.additionalInfo;
    }

    /**
     * Two models are equal only when all seven fields match; the comparisons stop at the first
     * difference, and areEqual treats two null additionalInfo values as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressSelectionUiModel)) {
            return false;
        }
        AddressSelectionUiModel addressSelectionUiModel = (AddressSelectionUiModel) other;
        if (!Intrinsics.areEqual(this.accountAddress, addressSelectionUiModel.accountAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingAddressTitle, addressSelectionUiModel.billingAddressTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingAddress, addressSelectionUiModel.billingAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryAddressTitle, addressSelectionUiModel.deliveryAddressTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryAddress, addressSelectionUiModel.deliveryAddress)) {
            return false;
        }
        if (this.otherAddressesDisabled != addressSelectionUiModel.otherAddressesDisabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfo, addressSelectionUiModel.additionalInfo)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with the factor 31, so swapping the values of two
        // fields changes the hash, while models that equals accepts always get the same hash.
        int iAd = ((((((((((this.accountAddress.hashCode() * 31) + this.billingAddressTitle.hashCode()) * 31) + this.billingAddress.hashCode()) * 31) + this.deliveryAddressTitle.hashCode()) * 31) + this.deliveryAddress.hashCode()) * 31) + Boolean.hashCode(this.otherAddressesDisabled)) * 31;
        String str = this.additionalInfo;
        // A null additionalInfo adds 0, which keeps the hash consistent with equals treating two
        // nulls as equal.
        return iAd + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        // A null additionalInfo is printed as the text null.
        return "AddressSelectionUiModel(accountAddress=" + this.accountAddress + ", billingAddressTitle=" + this.billingAddressTitle + ", billingAddress=" + this.billingAddress + ", deliveryAddressTitle=" + this.deliveryAddressTitle + ", deliveryAddress=" + this.deliveryAddress + ", otherAddressesDisabled=" + this.otherAddressesDisabled + ", additionalInfo=" + this.additionalInfo + ')';
    }
}
