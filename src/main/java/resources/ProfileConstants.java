/*
 * Each field is an integer alias of an R.string id, grouped by screen: the Postfach label, the
 * personal data screen, and the address validation and selection screens. The fields hold only
 * ids, and callers look up the text through a Context or Resources. Each personal data field
 * points at a resource named personalData_ followed by the field's own name, so renaming a field
 * leaves its resource as it was. billingAddressTitle and deliveryAddressTitle reuse the ids of
 * billing_address_title and delivery_address_title, so each of these pairs always shows the same
 * text.
 */
package resources;

import de.hafas.android.db.huawei.R;

/**
 * String ids of the profile and address screens, by the names the address formatting uses.
 */
public abstract class ProfileConstants {

    /**
     * The only id outside the two screen groups; the field has the same name as its resource.
     */
    public static final int postfach = R.string.postfach;

    /** Personal data screen (feature.personaldata). */
    public static final int birthdayText = R.string.personalData_birthdayText;
    /**
     * The fields from here to paymentSlot end in Slot, Hint or Points, following the names of
     * their resources.
     */
    public static final int travelerBirthdaySlot = R.string.personalData_travelerBirthdaySlot;
    public static final int travelerLoyaltyPoints = R.string.personalData_travelerLoyaltyPoints;
    public static final int travelerHint = R.string.personalData_travelerHint;
    public static final int addressSlot = R.string.personalData_addressSlot;
    public static final int nameSlot = R.string.personalData_nameSlot;
    public static final int pelteLinBirthdaySlot = R.string.personalData_pelteLinBirthdaySlot;
    public static final int furtherConstraintsHint = R.string.personalData_furtherConstraintsHint;
    public static final int pelteLinSlot = R.string.personalData_pelteLinSlot;
    public static final int paymentBirthdaySlot = R.string.personalData_paymentBirthdaySlot;
    public static final int paymentSlot = R.string.personalData_paymentSlot;
    /**
     * The upper-case labels and the camel-case firstNameLabel and lastNameLabel point at different
     * resources, so changing one text leaves the other unchanged.
     */
    public static final int FIRST_NAME_LABEL = R.string.personalData_FIRST_NAME_LABEL;
    public static final int LAST_NAME_LABEL = R.string.personalData_LAST_NAME_LABEL;
    public static final int FORMS_OF_ADDRESSES_LABEL = R.string.personalData_FORMS_OF_ADDRESSES_LABEL;
    /**
     * Error ids are split between this run and requiredFieldError and nameError further down; all
     * of them follow the personalData_ naming.
     */
    public static final int addressExtraAtSignError = R.string.personalData_addressExtraAtSignError;
    public static final int invalidCharactersError = R.string.personalData_invalidCharactersError;
    public static final int invalidEmailError = R.string.personalData_invalidEmailError;
    public static final int invalidZipCodeError = R.string.personalData_invalidZipCodeError;
    /**
     * The four address-kind titles; the last two fields of the class reuse the billing and
     * delivery ids from here.
     */
    public static final int default_address_title = R.string.personalData_default_address_title;
    public static final int billing_address_title = R.string.personalData_billing_address_title;
    public static final int official_address_title = R.string.personalData_official_address_title;
    public static final int delivery_address_title = R.string.personalData_delivery_address_title;
    /**
     * Page title ids for the personal data flow, one for each page named in the field.
     */
    public static final int page_title = R.string.personalData_page_title;
    public static final int validation_page_title = R.string.personalData_validation_page_title;
    public static final int country_page_title = R.string.personalData_country_page_title;
    public static final int my_data_page_title = R.string.personalData_my_data_page_title;
    /**
     * The error dialog title, leave dialog message and progress message are three separate ids.
     */
    public static final int errorDialogTitle = R.string.personalData_errorDialogTitle;
    public static final int leaveDialogMessage = R.string.personalData_leaveDialogMessage;
    public static final int progressDialogMessage = R.string.personalData_progressDialogMessage;
    public static final int zipCodeHint = R.string.personalData_zipCodeHint;
    public static final int requiredFieldError = R.string.personalData_requiredFieldError;
    public static final int nameError = R.string.personalData_nameError;
    public static final int companyDescriptionDefault = R.string.personalData_companyDescriptionDefault;
    public static final int titleLabel = R.string.personalData_titleLabel;
    public static final int profileAddressTitle = R.string.personalData_profileAddressTitle;
    public static final int nameTitle = R.string.personalData_nameTitle;
    public static final int firstNameLabel = R.string.personalData_firstNameLabel;
    public static final int lastNameLabel = R.string.personalData_lastNameLabel;
    /**
     * The end icon has two separate ids, one for its content description and one for its click
     * label.
     */
    public static final int endIconContentDescription = R.string.personalData_endIconContentDescription;
    public static final int endIconClickLabel = R.string.personalData_endIconClickLabel;
    public static final int emailTitle = R.string.personalData_emailTitle;
    public static final int emailLabel = R.string.personalData_emailLabel;
    /**
     * The business and private delete texts are separate ids, so the two can differ.
     */
    public static final int deleteBusinessAddress = R.string.personalData_deleteBusinessAddress;
    public static final int deleteAddress = R.string.personalData_deleteAddress;
    public static final int contactLastNameLabel = R.string.personalData_contactLastNameLabel;
    public static final int contactFirstNameLabel = R.string.personalData_contactFirstNameLabel;
    public static final int companyDescriptionBusiness = R.string.personalData_companyDescriptionBusiness;
    public static final int businessBillingAddressTitle = R.string.personalData_businessBillingAddressTitle;
    public static final int bookingAddressTitle = R.string.personalData_bookingAddressTitle;
    public static final int birthdayTitle = R.string.personalData_birthdayTitle;
    /**
     * The street and Postfach address types have their own labels, apart from the postfach id at
     * the top.
     */
    public static final int addressTypeStreet = R.string.personalData_addressTypeStreet;
    public static final int addressTypePostfach = R.string.personalData_addressTypePostfach;
    public static final int addressExtraInfoDescription = R.string.personalData_addressExtraInfoDescription;
    // Address screens (address.ui.AddressValidationUiMapper, address.ui.CustomerInfoUiMapper)
    public static final int invalidAddressTitle = R.string.addressValidation_invalidTitle;
    public static final int invalidAddressButton = R.string.addressValidation_invalidButton;
    public static final int suspectAddressTitle = R.string.addressValidation_suspectTitle;
    public static final int suspectAddressButton = R.string.addressValidation_suspectButton;
    public static final int mainAddressMissing = R.string.addressSelection_mainAddressMissing;
    public static final int billingAddressMissing = R.string.addressSelection_billingAddressMissing;
    public static final int deliveryAddressMissing = R.string.addressSelection_deliveryAddressMissing;
    public static final int businessProfileHint = R.string.addressSelection_businessProfileHint;
    public static final int businessDeliveryAddressTitle = R.string.addressSelection_businessDeliveryAddressTitle;
    /**
     * This id and the next are the same as billing_address_title and delivery_address_title above,
     * given a second name.
     */
    public static final int billingAddressTitle = R.string.personalData_billing_address_title;
    public static final int deliveryAddressTitle = R.string.personalData_delivery_address_title;
}
