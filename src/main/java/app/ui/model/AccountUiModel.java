/*
 * Immutable set of values for an account view: a contact-mail sub-model, a birthday sub-model,
 * texts for personal data, the customer number, an address header and three addresses, plus two
 * flags for an edit-address label and an add-address button with its text. Only kundennummer,
 * addressHeader and addAddressButtonText are required; every other reference may be null. equals
 * and hashCode cover all eleven fields in declaration order, and the hash substitutes 0 for each
 * null field.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class AccountUiModel {

    /**
     * Nullable; compared through its own value equality in equals.
     */
    private final AccountContactMailUiModel contactMail;

    private final String personalData;

    private final String kundennummer;

    private final AccountBirthdayUiModel birthday;

    private final String addressHeader;

    private final String officialAddress;

    private final String billingAddress;

    private final String deliveryAddress;

    private final boolean showEditAddressLabel;

    private final boolean showAddAddressButton;

    private final String addAddressButtonText;

    /**
     * Only three parameters are null-checked; null for any other reference is accepted and stored
     * as is.
     */
    public AccountUiModel(AccountContactMailUiModel contactMail, String personalData, String kundennummer, AccountBirthdayUiModel birthday, String addressHeader, String officialAddress, String billingAddress, String deliveryAddress, boolean showEditAddressLabel, boolean showAddAddressButton, String addAddressButtonText) {
        Intrinsics.checkNotNullParameter(kundennummer, "kundennummer");
        Intrinsics.checkNotNullParameter(addressHeader, "addressHeader");
        Intrinsics.checkNotNullParameter(addAddressButtonText, "addAddressButtonText");
        this.contactMail = contactMail;
        this.personalData = personalData;
        this.kundennummer = kundennummer;
        this.birthday = birthday;
        this.addressHeader = addressHeader;
        this.officialAddress = officialAddress;
        this.billingAddress = billingAddress;
        this.deliveryAddress = deliveryAddress;
        this.showEditAddressLabel = showEditAddressLabel;
        this.showAddAddressButton = showAddAddressButton;
        this.addAddressButtonText = addAddressButtonText;
    }

    public final String getAddAddressButtonText() {
        return this.addAddressButtonText;
    }

    public final String getAddressHeader() {
        return this.addressHeader;
    }

    public final String getBillingAddress() {
        return this.billingAddress;
    }

    public final AccountBirthdayUiModel getBirthday() {
        return this.birthday;
    }

    public final AccountContactMailUiModel getContactMail() {
        return this.contactMail;
    }

    public final String getDeliveryAddress() {
        return this.deliveryAddress;
    }

    public final String getKundennummer() {
        return this.kundennummer;
    }

    public final String getOfficialAddress() {
        return this.officialAddress;
    }

    public final String getPersonalData() {
        return this.personalData;
    }

    public final boolean getShowAddAddressButton() {
        return this.showAddAddressButton;
    }

    public final boolean getShowEditAddressLabel() {
        return this.showEditAddressLabel;
    }

    /**
     * Checks run in field order and stop at the first difference; areEqual treats two nulls as
     * equal, so two models with the same required values and all optional fields null compare
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountUiModel)) {
            return false;
        }
        AccountUiModel accountUiModel = (AccountUiModel) other;
        if (!Intrinsics.areEqual(this.contactMail, accountUiModel.contactMail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personalData, accountUiModel.personalData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kundennummer, accountUiModel.kundennummer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, accountUiModel.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressHeader, accountUiModel.addressHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.officialAddress, accountUiModel.officialAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingAddress, accountUiModel.billingAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryAddress, accountUiModel.deliveryAddress)) {
            return false;
        }
        if (this.showEditAddressLabel != accountUiModel.showEditAddressLabel) {
            return false;
        }
        if (this.showAddAddressButton != accountUiModel.showAddAddressButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addAddressButtonText, accountUiModel.addAddressButtonText)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the usual 31-based hash chain over all eleven fields in declaration order.
     */
    public int hashCode() {
        int result2;
        AccountContactMailUiModel accountContactMailUiModel = this.contactMail;
        String personalData = this.personalData;
        // Seeds the chain with the first two fields: a null contactMail and a personalData hash of
        // 4 give 0*31 + 4 = 4.
        int result = ((accountContactMailUiModel == null ? 0 : accountContactMailUiModel.hashCode()) * 31) + (personalData == null ? 0 : personalData.hashCode());
        String kundennummer = this.kundennummer;
        // kundennummer needs no null guard because the constructor rejects null; the trailing *31
        // opens the slot for birthday.
        int result3 = ((result * 31) + kundennummer.hashCode()) * 31;
        AccountBirthdayUiModel accountBirthdayUiModel = this.birthday;
        int result4 = (result3 + (accountBirthdayUiModel == null ? 0 : accountBirthdayUiModel.hashCode())) * 31;
        String addressHeader = this.addressHeader;
        int hashCode = (result4 + addressHeader.hashCode()) * 31;
        String officialAddress = this.officialAddress;
        // deliveryHash starts at 0 so it stays 0 when deliveryAddress is null.
        int deliveryHash = 0;
        // result2 is scratch reused for officialAddress and then billingAddress; both branches
        // assign it, so a null field contributes 0 rather than the previous field's hash.
        if (officialAddress == null) {
            result2 = 0;
        } else {
            result2 = officialAddress.hashCode();
        }
        int result5 = (hashCode + result2) * 31;
        String billingAddress = this.billingAddress;
        if (billingAddress == null) {
            result2 = 0;
        } else {
            result2 = billingAddress.hashCode();
        }
        int result6 = (result5 + result2) * 31;
        String deliveryAddress = this.deliveryAddress;
        if (deliveryAddress != null) {
            deliveryHash = deliveryAddress.hashCode();
        }
        // Folds in deliveryAddress, both flags and finally addAddressButtonText; Boolean.hashCode
        // gives 1231 for true and 1237 for false, so the two flags always add distinct non-zero
        // terms.
        return ((((((result6 + deliveryHash) * 31) + Boolean.hashCode(this.showEditAddressLabel)) * 31) + Boolean.hashCode(this.showAddAddressButton)) * 31) + this.addAddressButtonText.hashCode();
    }

    public String toString() {
        return "AccountUiModel(contactMail=" + this.contactMail + ", personalData=" + this.personalData + ", kundennummer=" + this.kundennummer + ", birthday=" + this.birthday + ", addressHeader=" + this.addressHeader + ", officialAddress=" + this.officialAddress + ", billingAddress=" + this.billingAddress + ", deliveryAddress=" + this.deliveryAddress + ", showEditAddressLabel=" + this.showEditAddressLabel + ", showAddAddressButton=" + this.showAddAddressButton + ", addAddressButtonText=" + this.addAddressButtonText + ")";
    }
}
