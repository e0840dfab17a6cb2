/*
 * Maps the names the address form reads onto the app's string resource ids, so the form refers to
 * these constants and not to R. Each field holds the same int id as the R.string field it is set
 * from. The class keeps no state and is only read statically. Several names share one resource, so
 * changing that resource's text changes every name set from it.
 */
package resources;

import de.hafas.android.db.huawei.R;

/**
 * Texts of the address form (feature.personaldata.view.address.AddressFragment), under the names it uses.
 */
public abstract class ProfileStrings {
    public static final int profile_address_street = R.string.personalData_addressTypeStreet;
    public static final int profile_address_postfach = R.string.personalData_addressTypePostfach;
    public static final int profile_newsletters_error_warning = R.string.addressEdit_errorTitle;
    public static final int profile_newsletters_error = R.string.addressEdit_deleteTitle;
    public static final int profile_newsletters_error_orderexists = R.string.addressEdit_deleteBillingMessage;
    public static final int profile_newsletters_error_no_companymail = R.string.addressEdit_deleteDeliveryMessage;
    public static final int profile_voucher_error_social_message_sent = R.string.addressEdit_missingRecipientTitle;
    public static final int profile_voucher_error_social_message_duplicate_recipient = R.string.addressEdit_missingRecipientMessage;
    public static final int profile_password_forget_alert = R.string.addressEdit_optimisticLock;
    /**
     * This and the next name resolve to the same saving text, one for the business-customer update
     * and one for the newsletter progress.
     */
    public static final int profileAccountUpdateBusinessCustomer = R.string.addressEdit_saving;
    public static final int profile_newsletter_progress = R.string.addressEdit_saving;
    public static final int profile_personal_validate_error1 = R.string.personalData_nameError;
    public static final int profile_personal_validate_error2 = R.string.addressEdit_incompleteName;
    public static final int gini_payment_error_code_122 = R.string.personalData_requiredFieldError;
    public static final int profileAccountCountry = R.string.personalData_nameError;
}
