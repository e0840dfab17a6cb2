/*
 * Aggregates the sections of a personal-data overview: an optional header text id, simple models
 * for name, birthday and email, a multi-line address model, and a save flag. The constructor does
 * no null checks, so every reference field may be null. Equality compares all six fields with
 * null-aware checks, and hashCode folds them in the same order.
 */
package personaldata;

import kotlin.jvm.internal.Intrinsics;

public final class BookingPersonalDataOverviewUiModel {
    private final PersonalDataMultipleContentUiModel adresse;
    /**
     * Not final, yet no setter exists, so it stays as the constructor set it.
     */
    private PersonalDataSimpleContentUiModel birthday;
    private final PersonalDataSimpleContentUiModel email;
    /**
     * Nullable; null hashes as 0 and equals only another null.
     */
    private final Integer headerText;
    private PersonalDataSimpleContentUiModel name;
    private final boolean saveEnabled;

    /**
     * No null checks, unlike the sibling models; callers may leave out any section.
     */
    public BookingPersonalDataOverviewUiModel(Integer headerText, PersonalDataSimpleContentUiModel name, PersonalDataSimpleContentUiModel birthday, PersonalDataMultipleContentUiModel adresse, PersonalDataSimpleContentUiModel email, boolean saveEnabled) {
        this.headerText = headerText;
        this.name = name;
        this.birthday = birthday;
        this.adresse = adresse;
        this.email = email;
        this.saveEnabled = saveEnabled;
    }

    public final PersonalDataMultipleContentUiModel getAdresse() {
        return this.adresse;
    }

    public final PersonalDataSimpleContentUiModel getBirthday() {
        return this.birthday;
    }

    public final PersonalDataSimpleContentUiModel getEmail() {
        return this.email;
    }

    public final Integer getHeaderText() {
        return this.headerText;
    }

    public final PersonalDataSimpleContentUiModel getName() {
        return this.name;
    }

    public final boolean getSaveEnabled() {
        return this.saveEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingPersonalDataOverviewUiModel)) {
            return false;
        }
        BookingPersonalDataOverviewUiModel bookingPersonalDataOverviewUiModel = (BookingPersonalDataOverviewUiModel) other;
        // areEqual treats two nulls as equal, so sections absent on both sides match.
        if (!Intrinsics.areEqual(this.headerText, bookingPersonalDataOverviewUiModel.headerText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bookingPersonalDataOverviewUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, bookingPersonalDataOverviewUiModel.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adresse, bookingPersonalDataOverviewUiModel.adresse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, bookingPersonalDataOverviewUiModel.email)) {
            return false;
        }
        if (this.saveEnabled != bookingPersonalDataOverviewUiModel.saveEnabled) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer headerTextValue = this.headerText;
        // Each field is added and then multiplied by 31 in declaration order, with null counted as
        // 0.
        int headerTextHash = (headerTextValue == null ? 0 : headerTextValue.hashCode()) * 31;
        PersonalDataSimpleContentUiModel nameValue = this.name;
        int nameHash = (headerTextHash + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        PersonalDataSimpleContentUiModel birthdayValue = this.birthday;
        int birthdayHash = (nameHash + (birthdayValue == null ? 0 : birthdayValue.hashCode())) * 31;
        PersonalDataMultipleContentUiModel adresseValue = this.adresse;
        int adresseHash = (birthdayHash + (adresseValue == null ? 0 : adresseValue.hashCode())) * 31;
        PersonalDataSimpleContentUiModel emailValue = this.email;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a model with every section
        // null hashes to exactly one of those two values.
        return Boolean.hashCode(this.saveEnabled) + ((adresseHash + (emailValue != null ? emailValue.hashCode() : 0)) * 31);
    }

    public String toString() {
        return "BuchungPersonalDataOverviewUiModel(headerText=" + this.headerText + ", name=" + this.name + ", birthday=" + this.birthday + ", adresse=" + this.adresse + ", email=" + this.email + ", saveEnabled=" + this.saveEnabled + ')';
    }
}
