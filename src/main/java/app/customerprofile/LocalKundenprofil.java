/*
 * Holds one customer profile's identifiers, name, integer version, type, payment types, addresses
 * and optional nested records such as a LocalReiseProfil, with getters only. The constructor
 * rejects null for the id, record id, name, type and the payment-type list. equals and hashCode
 * cover all twelve fields, including the nested contactEmail, businessCustomerData and
 * travelProfile, so equality of two profiles also depends on those types' own equals.
 */
package app.customerprofile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalKundenprofil {
    private String customerProfileId;
    private String customerRecordId;
    private String name;
    private int version;
    private String type;
    /**
     * A raw List whose element type is not fixed here; the constructor stores the caller's list
     * itself, so later changes to that list show through getAllowedPaymentTypes and alter equals
     * and hashCode.
     */
    private List allowedPaymentTypes;
    /**
     * deliveryAddress and billingAddress are plain Strings here, not address objects, and either
     * may be null.
     */
    private String deliveryAddress;
    private String billingAddress;
    private ContactEmailAddress contactEmail;
    private BusinessCustomerData businessCustomerData;
    private boolean preferredRailBonus;
    /**
     * May be null; when it is set, its equals and hashCode come from LocalReiseProfil, which
     * compares traveler type and reductions.
     */
    private LocalReiseProfil travelProfile;

    public LocalKundenprofil(String kundenprofilId, String kundendatensatzId, String name, int version, String art,
            List erlaubteZahlungsarten, String deliveryAddress, String billingAddress, ContactEmailAddress contactEmail, BusinessCustomerData businessCustomerData, boolean preferredRailBonus, LocalReiseProfil travelProfile) {
        // These five checks cover the required parameters; deliveryAddress, billingAddress,
        // contactEmail, businessCustomerData and travelProfile may be null, and version and
        // preferredRailBonus are primitives that cannot be.
        Intrinsics.checkNotNullParameter(kundenprofilId, "kundenprofilId");
        Intrinsics.checkNotNullParameter(kundendatensatzId, "kundendatensatzId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(art, "art");
        Intrinsics.checkNotNullParameter(erlaubteZahlungsarten, "erlaubteZahlungsarten");

        this.customerProfileId = kundenprofilId;
        this.customerRecordId = kundendatensatzId;
        this.name = name;
        // version is stored as given with no range check, so zero or negative values are accepted.
        this.version = version;
        this.type = art;
        this.allowedPaymentTypes = erlaubteZahlungsarten;
        this.deliveryAddress = deliveryAddress;
        this.billingAddress = billingAddress;
        this.contactEmail = contactEmail;
        this.businessCustomerData = businessCustomerData;
        this.preferredRailBonus = preferredRailBonus;
        this.travelProfile = travelProfile;
    }

    public final String getType() {
        return this.type;
    }

    public final List getAllowedPaymentTypes() {
        return this.allowedPaymentTypes;
    }

    public final BusinessCustomerData getBusinessCustomerData() {
        return this.businessCustomerData;
    }

    public final ContactEmailAddress getContactEmail() {
        return this.contactEmail;
    }

    public final String getCustomerRecordId() {
        return this.customerRecordId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalKundenprofil)) {
            return false;
        }
        LocalKundenprofil other = (LocalKundenprofil) o;
        if (!Intrinsics.areEqual(this.customerProfileId, other.customerProfileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerRecordId, other.customerRecordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // Primitive fields are compared directly with !=; the reference fields go through
        // Intrinsics.areEqual, which accepts null on both sides.
        if (this.version != other.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        // List equality runs element by element in order, so the same payment types in a different
        // order make two profiles unequal.
        if (!Intrinsics.areEqual(this.allowedPaymentTypes, other.allowedPaymentTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryAddress, other.deliveryAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingAddress, other.billingAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactEmail, other.contactEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.businessCustomerData, other.businessCustomerData)) {
            return false;
        }
        if (this.preferredRailBonus != other.preferredRailBonus) {
            return false;
        }
        return Intrinsics.areEqual(this.travelProfile, other.travelProfile);
    }

    public final String getCustomerProfileId() {
        return this.customerProfileId;
    }

    public final String getDeliveryAddress() {
        return this.deliveryAddress;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isPreferredRailBonus() {
        return this.preferredRailBonus;
    }

    public final String getBillingAddress() {
        return this.billingAddress;
    }

    public final LocalReiseProfil getTravelProfile() {
        return this.travelProfile;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        int result = this.customerProfileId.hashCode();
        // The five fields checked in the constructor are hashed without null guards;
        // Integer.hashCode(version) is the version itself, so version 3 adds 3 at that step.
        int afterType = (((((((result * 31) + this.customerRecordId.hashCode()) * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.version)) * 31) + this.type.hashCode();
        int afterAllowedPaymentTypes = ((afterType * 31) + this.allowedPaymentTypes.hashCode()) * 31;
        String deliveryAddress = this.deliveryAddress;
        int afterDeliveryAddress = (afterAllowedPaymentTypes + (deliveryAddress == null ? 0 : deliveryAddress.hashCode())) * 31;
        String billingAddress = this.billingAddress;
        int afterBillingAddress = (afterDeliveryAddress + (billingAddress == null ? 0 : billingAddress.hashCode())) * 31;
        ContactEmailAddress contactEmailAddress = this.contactEmail;
        int afterContactEmail = (afterBillingAddress + (contactEmailAddress == null ? 0 : contactEmailAddress.hashCode())) * 31;
        BusinessCustomerData businessCustomerData = this.businessCustomerData;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping preferredRailBonus
        // changes the hash even when every other field matches.
        int afterPreferredRailBonus = (((afterContactEmail + (businessCustomerData == null ? 0 : businessCustomerData.hashCode())) * 31) + Boolean.hashCode(this.preferredRailBonus)) * 31;
        LocalReiseProfil travelProfile = this.travelProfile;
        // A null travelProfile adds 0 as the final term, in line with areEqual treating two nulls
        // as equal.
        return afterPreferredRailBonus + (travelProfile != null ? travelProfile.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels mix German names, such as praeferenzPelteLin, with English ones. They follow
        // the constructor parameters.
        return "LocalKundenprofil(kundenprofilId=" + this.customerProfileId + ", kundendatensatzId=" + this.customerRecordId + ", name=" + this.name + ", version=" + this.version + ", art=" + this.type + ", erlaubteZahlungsarten=" + this.allowedPaymentTypes + ", lieferadresse=" + this.deliveryAddress + ", rechnungsadresse=" + this.billingAddress + ", kontaktmailadresse=" + this.contactEmail + ", geschaeftskundendaten=" + this.businessCustomerData + ", praeferenzPelteLin=" + this.preferredRailBonus + ", reiseProfil=" + this.travelProfile + ")";
    }
}
