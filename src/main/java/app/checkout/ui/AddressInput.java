/*
 * Immutable value that holds the address form fields and a flag telling whether the postfach
 * option is selected. The view model's submitAddress receives it. equals, hashCode and toString
 * all cover the same six fields, so two inputs are equal only when every field and the flag match.
 */
package app.checkout.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AddressInput {
    private final String postfach;
    private final String street;
    private final String addressExtra;
    private final String zipCode;
    private final String city;
    private final boolean postfachSelected;

    /**
     * All five strings reject null, while empty strings are accepted. postfach and street are both
     * kept whatever postfachSelected says, so readers must check the flag to know which one
     * applies.
     */
    public AddressInput(String postfach, String street, String addressExtra, String zipCode, String city, boolean postfachSelected) {
        Intrinsics.checkNotNullParameter(postfach, "postfach");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(addressExtra, "addressExtra");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        Intrinsics.checkNotNullParameter(city, "city");
        this.postfach = postfach;
        this.street = street;
        this.addressExtra = addressExtra;
        this.zipCode = zipCode;
        this.city = city;
        this.postfachSelected = postfachSelected;
    }

    public final String getAddressExtra() {
        return this.addressExtra;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getPostfach() {
        return this.postfach;
    }

    public final boolean getPostfachSelected() {
        return this.postfachSelected;
    }

    public final String getStreet() {
        return this.street;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressInput)) {
            return false;
        }
        AddressInput addressInput = (AddressInput) other;
        if (!Intrinsics.areEqual(this.postfach, addressInput.postfach)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, addressInput.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressExtra, addressInput.addressExtra)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, addressInput.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, addressInput.city)) {
            return false;
        }
        // The flag is compared last; inputs with identical text but different flags are not equal.
        return this.postfachSelected == addressInput.postfachSelected;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public int hashCode() {
        // Folds the fields with factor 31 in declaration order, ending with Boolean.hashCode of
        // the flag, which is consistent with equals.
        return (((((((((this.postfach.hashCode() * 31) + this.street.hashCode()) * 31) + this.addressExtra.hashCode()) * 31) + this.zipCode.hashCode()) * 31) + this.city.hashCode()) * 31) + Boolean.hashCode(this.postfachSelected);
    }

    public String toString() {
        return "AddressInput(postfach=" + this.postfach + ", street=" + this.street + ", addressExtra=" + this.addressExtra + ", zipCode=" + this.zipCode + ", city=" + this.city + ", postfachSelected=" + this.postfachSelected + ")";
    }
}
