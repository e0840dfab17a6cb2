/*
 * Immutable state for a profile form: two selected indices, two option lists, name and email
 * strings, and two display flags. Only the lists are required, and equals, hashCode and toString
 * all cover the nine fields in constructor order.
 */
package app.ui.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataUiModel {

    /**
     * Stored without a range check against formOfAddressPickerNames, so an index outside the list
     * passes through unchanged.
     */
    private final int selectedFormOfAddressIndex;

    /**
     * Likewise stored without a check against academicTitles.
     */
    private final int selectedAcademicTitleIndex;

    private final String firstName;

    private final String lastName;

    /**
     * Kept as the caller's reference; the getter returns it typed as a String list.
     */
    private final List formOfAddressPickerNames;

    private final List academicTitles;

    private final String email;
    private final boolean showEmailAndGuestBookingHint;
    private final boolean showFooter;

    public ProfileDataUiModel(int selectedFormOfAddressIndex, int selectedAcademicTitleIndex, String firstName, String lastName, List formOfAddressPickerNames, List academicTitles, String email, boolean showEmailAndGuestBookingHint, boolean showFooter) {
        // firstName, lastName and email may be null; only the two lists fail here when null.
        Intrinsics.checkNotNullParameter(formOfAddressPickerNames, "formOfAddressPickerNames");
        Intrinsics.checkNotNullParameter(academicTitles, "academicTitles");
        this.selectedFormOfAddressIndex = selectedFormOfAddressIndex;
        this.selectedAcademicTitleIndex = selectedAcademicTitleIndex;
        this.firstName = firstName;
        this.lastName = lastName;
        this.formOfAddressPickerNames = formOfAddressPickerNames;
        this.academicTitles = academicTitles;
        this.email = email;
        this.showEmailAndGuestBookingHint = showEmailAndGuestBookingHint;
        this.showFooter = showFooter;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileDataUiModel)) {
            return false;
        }
        ProfileDataUiModel profileDataUiModel = (ProfileDataUiModel) other;
        // Lists compare by their own equals, so two lists with the same elements in the same order
        // match even when they are different objects.
        return this.selectedFormOfAddressIndex == profileDataUiModel.selectedFormOfAddressIndex && this.selectedAcademicTitleIndex == profileDataUiModel.selectedAcademicTitleIndex && Intrinsics.areEqual(this.firstName, profileDataUiModel.firstName) && Intrinsics.areEqual(this.lastName, profileDataUiModel.lastName) && Intrinsics.areEqual(this.formOfAddressPickerNames, profileDataUiModel.formOfAddressPickerNames) && Intrinsics.areEqual(this.academicTitles, profileDataUiModel.academicTitles) && Intrinsics.areEqual(this.email, profileDataUiModel.email) && this.showEmailAndGuestBookingHint == profileDataUiModel.showEmailAndGuestBookingHint && this.showFooter == profileDataUiModel.showFooter;
    }

    public final List<String> getAcademicTitles() {
        return this.academicTitles;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final List<String> getFormOfAddressPickerNames() {
        return this.formOfAddressPickerNames;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final int getSelectedAcademicTitleIndex() {
        return this.selectedAcademicTitleIndex;
    }

    public final int getSelectedFormOfAddressIndex() {
        return this.selectedFormOfAddressIndex;
    }

    public final boolean getShowEmailAndGuestBookingHint() {
        return this.showEmailAndGuestBookingHint;
    }

    public final boolean getShowFooter() {
        return this.showFooter;
    }

    public int hashCode() {
        // Starts the 31-multiplier chain with the two indices; each later field is added and the
        // sum is multiplied by 31 again.
        int indexHash = ((Integer.hashCode(this.selectedFormOfAddressIndex) * 31) + Integer.hashCode(this.selectedAcademicTitleIndex)) * 31;
        String firstName = this.firstName;
        // Null strings contribute 0 to the chain.
        int firstNameHash = (indexHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int listsHash = (((((firstNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31) + this.formOfAddressPickerNames.hashCode()) * 31) + this.academicTitles.hashCode()) * 31;
        String email = this.email;
        // showEmailAndGuestBookingHint is hashed before one more multiply by 31, so two models
        // differing only in this flag differ in hash by 6 × 31 = 186.
        int hashCode = (((listsHash + (email == null ? 0 : email.hashCode())) * 31) + Boolean.hashCode(this.showEmailAndGuestBookingHint)) * 31;
        // true adds 1231 and false adds 1237, the values Boolean.hashCode returns, so two models
        // differing only in showFooter differ in hash by 6.
        return ((hashCode + (this.showFooter ? 1231 : 1237)));
    }

    public String toString() {
        return "ProfileDataUiModel(selectedFormOfAddressIndex=" + this.selectedFormOfAddressIndex + ", selectedAcademicTitleIndex=" + this.selectedAcademicTitleIndex + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", formOfAddressPickerNames=" + this.formOfAddressPickerNames + ", academicTitles=" + this.academicTitles + ", email=" + this.email + ", showEmailAndGuestBookingHint=" + this.showEmailAndGuestBookingHint + ", showFooter=" + this.showFooter + ")";
    }
}
