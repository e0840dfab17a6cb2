/*
 * Describes an address validation prompt: a message and a primary button given by int ids, the
 * address the user entered and an optional suggested replacement, each held as a nested Address
 * value. Both classes are immutable and compare, hash and print by content, so a model holding the
 * same ids and addresses as another equals it. inputAddress must not be null while
 * suggestedAddress may be, which lets a model exist for input that produced no suggestion; within
 * Address, street and zipCity are required and the two flags are independent.
 */
package app.address;

import kotlin.jvm.internal.Intrinsics;

public final class AddressValidationUiModel {
    private final int messageId;
    private final Address suggestedAddress;
    private final Address inputAddress;
    private final int primaryButtonTitleId;

    public AddressValidationUiModel(int messageId, Address suggestedAddress, Address inputAddress, int primaryButtonTitleId) {
        // Only inputAddress is checked; a null one throws at once, which lets hashCode call
        // inputAddress.hashCode() without a test.
        Intrinsics.checkNotNullParameter(inputAddress, "inputAddress");
        this.messageId = messageId;
        this.suggestedAddress = suggestedAddress;
        this.inputAddress = inputAddress;
        this.primaryButtonTitleId = primaryButtonTitleId;
    }

    public final int getMessageId() {
        return this.messageId;
    }

    public final Address getSuggestedAddress() {
        return this.suggestedAddress;
    }

    public final Address getInputAddress() {
        return this.inputAddress;
    }

    public final int getPrimaryButtonTitleId() {
        return this.primaryButtonTitleId;
    }

    /**
     * Compares the int ids with != and both addresses by content through Address.equals, so two
     * separately built Address objects with the same street, zipCity and flags count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressValidationUiModel)) {
            return false;
        }
        AddressValidationUiModel addressValidationUiModel = (AddressValidationUiModel) other;
        if (this.messageId != addressValidationUiModel.messageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestedAddress, addressValidationUiModel.suggestedAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputAddress, addressValidationUiModel.inputAddress)) {
            return false;
        }
        if (this.primaryButtonTitleId != addressValidationUiModel.primaryButtonTitleId) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int iHashCode = Integer.hashCode(this.messageId) * 31;
        Address address = this.suggestedAddress;
        // A null suggestedAddress contributes 0 before the running total is multiplied by 31; both
        // ids enter through Integer.hashCode, which returns the int itself.
        return ((((iHashCode + (address == null ? 0 : address.hashCode())) * 31) + this.inputAddress.hashCode()) * 31) + Integer.hashCode(this.primaryButtonTitleId);
    }

    public String toString() {
        return "AddressValidationUiModel(messageId=" + this.messageId + ", suggestedAddress=" + this.suggestedAddress + ", inputAddress=" + this.inputAddress + ", primaryButtonTitleId=" + this.primaryButtonTitleId + ')';
    }

    public static final class Address {
        private final String street;
        private final boolean selected;
        private final String zipCity;
        private final boolean isSelectable;

        /**
         * The parameter order is street, zipCity, isSelectable, selected, which differs from the
         * field declaration order, so positional callers must follow this signature.
         */
        public Address(String street, String zipCity, boolean isSelectable, boolean selected) {
            Intrinsics.checkNotNullParameter(street, "street");
            Intrinsics.checkNotNullParameter(zipCity, "zipCity");
            this.street = street;
            this.zipCity = zipCity;
            this.isSelectable = isSelectable;
            this.selected = selected;
        }

        public final String getStreet() {
            return this.street;
        }

        public final String getZipCity() {
            return this.zipCity;
        }

        public final boolean isSelectable() {
            return this.isSelectable;
        }

        public final boolean getSelected() {
            return this.selected;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Address)) {
                return false;
            }
            Address address = (Address) other;
            if (!Intrinsics.areEqual(this.street, address.street)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.zipCity, address.zipCity)) {
                return false;
            }
            if (this.isSelectable != address.isSelectable) {
                return false;
            }
            if (this.selected != address.selected) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            // Mixes street, zipCity, isSelectable and selected in that order with the factor 31;
            // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag changes the
            // hash.
            return ((((((this.street.hashCode() * 31) + this.zipCity.hashCode()) * 31) + Boolean.hashCode(this.isSelectable)) * 31) + Boolean.hashCode(this.selected));
        }

        public String toString() {
            return "Address(street=" + this.street + ", zipCity=" + this.zipCity + ", isSelectable=" + this.isSelectable + ", selected=" + this.selected + ')';
        }
    }
}
