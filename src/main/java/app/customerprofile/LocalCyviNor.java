/*
 * Carries eleven values about one customer record, from identifiers and name fields to a birth
 * date and a MainAddress, as a value object with no setters. The constructor rejects null for four
 * identifier parameters and lets the other seven be null. equals, hashCode and toString each walk
 * all eleven fields, so two instances built from the same inputs are interchangeable as map keys
 * or set members.
 */
package app.customerprofile;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class LocalCyviNor {
    /**
     * Filled from the constructor parameter cyvinorId, which is also the label toString prints for
     * it.
     */
    private String customerAccountId;
    private String customerRecordId;
    private String salutation;
    private String firstName;
    private String lastName;
    private String title;
    private LocalDate birthDate;
    private String customerRecordVersion;
    private String customerNumber;
    private String zkdbId;
    private MainAddress mainAddress;

    public LocalCyviNor(String cyvinorId, String kundendatensatzId, String salutation, String firstName, String lastName, String title, LocalDate birthDate,
            String kundendatensatzVersion, String kundennummer, String zkdbId, MainAddress mainAddress) {
        // Each check throws as soon as its parameter is null, before any field is written, so a
        // rejected call leaves no partly built object; the exception message names the parameter.
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        Intrinsics.checkNotNullParameter(kundendatensatzId, "kundendatensatzId");
        Intrinsics.checkNotNullParameter(kundendatensatzVersion, "kundendatensatzVersion");
        Intrinsics.checkNotNullParameter(kundennummer, "kundennummer");
        this.customerAccountId = cyvinorId;
        this.customerRecordId = kundendatensatzId;
        // salutation, firstName, lastName, title, birthDate, zkdbId and mainAddress may be null;
        // hashCode guards exactly these seven against null.
        this.salutation = salutation;
        this.firstName = firstName;
        this.lastName = lastName;
        this.title = title;
        this.birthDate = birthDate;
        this.customerRecordVersion = kundendatensatzVersion;
        this.customerNumber = kundennummer;
        this.zkdbId = zkdbId;
        this.mainAddress = mainAddress;
    }

    public final String getSalutation() {
        return this.salutation;
    }

    public final LocalDate getBirthDate() {
        return this.birthDate;
    }

    public final MainAddress getMainAddress() {
        return this.mainAddress;
    }

    public final String getCustomerRecordId() {
        return this.customerRecordId;
    }

    public final String getCustomerRecordVersion() {
        return this.customerRecordVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalCyviNor)) {
            return false;
        }
        LocalCyviNor other = (LocalCyviNor) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so each check is null-safe; the first differing field ends the comparison.
        if (!Intrinsics.areEqual(this.customerAccountId, other.customerAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerRecordId, other.customerRecordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salutation, other.salutation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, other.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerRecordVersion, other.customerRecordVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerNumber, other.customerNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zkdbId, other.zkdbId)) {
            return false;
        }
        // Equality of the nested address depends on MainAddress.equals.
        return Intrinsics.areEqual(this.mainAddress, other.mainAddress);
    }

    public final String getCustomerAccountId() {
        return this.customerAccountId;
    }

    public final String getCustomerNumber() {
        return this.customerNumber;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getZkdbId() {
        return this.zkdbId;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier fold in field order: each step multiplies the running value by
        // 31 and adds the next field's hash, with 0 for a null nullable field. customerAccountId,
        // customerRecordId, customerRecordVersion and customerNumber are hashed without a guard
        // because the constructor guarantees they are non-null. int overflow wraps silently, which
        // only scrambles the bits.
        int result = this.customerAccountId.hashCode();
        int afterSalutation = ((((result * 31) + this.customerRecordId.hashCode()) * 31) + (this.salutation == null ? 0 : this.salutation.hashCode())) * 31;
        String firstName = this.firstName;
        int afterFirstName = (afterSalutation + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int afterLastName = (afterFirstName + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String title = this.title;
        int afterTitle = (afterLastName + (title == null ? 0 : title.hashCode())) * 31;
        LocalDate birthDate = this.birthDate;
        int result2 = (((((afterTitle + (birthDate == null ? 0 : birthDate.hashCode())) * 31) + this.customerRecordVersion.hashCode()) * 31) + this.customerNumber.hashCode()) * 31;
        String zkdbId = this.zkdbId;
        int afterZkdbId = (result2 + (zkdbId == null ? 0 : zkdbId.hashCode())) * 31;
        MainAddress mainAddress = this.mainAddress;
        return afterZkdbId + (mainAddress != null ? mainAddress.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels use the constructor parameter names, mostly German (anrede for salutation,
        // hauptadresse for mainAddress), so searches in logs must use these labels rather than the
        // field names.
        return "LocalCyviNor(cyvinorId=" + this.customerAccountId + ", kundendatensatzId=" + this.customerRecordId + ", anrede=" + this.salutation + ", vorname=" + this.firstName + ", nachname=" + this.lastName + ", titel=" + this.title + ", geburtsdatum=" + this.birthDate + ", kundendatensatzVersion=" + this.customerRecordVersion + ", kundennummer=" + this.customerNumber + ", zkdbId=" + this.zkdbId + ", hauptadresse=" + this.mainAddress + ")";
    }
}
