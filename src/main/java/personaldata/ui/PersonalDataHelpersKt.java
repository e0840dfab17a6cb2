/*
 * Static helpers that read profile UI models. They pick the preferred company entry of an address,
 * resolve the selected academic title and form of address from their index lists, and derive
 * filled, empty, German-address and changed states from these. hasName builds on
 * getPreferredAddress, and isNameFilled and isNameEmpty build on getSelectedSuffix, so a change to
 * those two helpers carries through. Every method rejects a null receiver before reading it.
 */
package personaldata.ui;

import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PersonalDataHelpersKt {
    public static final boolean isGermanAccountReady(ProfileAccountUiModel profileAccountUiModel) {
        Intrinsics.checkNotNullParameter(profileAccountUiModel, "<this>");
        // True only when the country code equals "DEU" exactly (case-sensitive, and null gives
        // false) and the postfach option is not selected.
        return Intrinsics.areEqual(profileAccountUiModel.getAddressViewUiModel().getCountryCode(), "DEU") && !profileAccountUiModel.getAddressViewUiModel().getPostfachSelected();
    }

    public static final ProfileCompanyUiModel getPreferredAddress(ProfileAddressUiModel profileAddressUiModel) {
        Intrinsics.checkNotNullParameter(profileAddressUiModel, "<this>");
        // The pk company entry wins whenever it is non-null. The gk entry is returned only as a
        // fallback, and the result is null when both are null.
        ProfileCompanyUiModel profileCompanyUiModel = profileAddressUiModel.getPkCompanyUiModel();
        return profileCompanyUiModel == null ? profileAddressUiModel.getGkCompanyUiModel() : profileCompanyUiModel;
    }

    public static final String getSelectedTitle(ProfileNameUiModel profileNameUiModel) {
        Intrinsics.checkNotNullParameter(profileNameUiModel, "<this>");
        int selectedAcademicTitleIndex = profileNameUiModel.getSelectedAcademicTitleIndex();
        boolean inRange = false;
        // Any index outside 0..lastIndex yields null instead of throwing. This includes a negative
        // index and every index on an empty list, whose lastIndex is -1.
        if (selectedAcademicTitleIndex >= 0 && selectedAcademicTitleIndex <= CollectionsKt.getLastIndex(profileNameUiModel.getAcademicTitles())) {
            inRange = true;
        }
        String str = null;
        if (inRange) {
            String selectedTitle = profileNameUiModel.getAcademicTitles().get(selectedAcademicTitleIndex);
            // An empty-string entry counts as no title. For example, titles ["", "Dr."] give null
            // for index 0, "Dr." for index 1 and null for index 2.
            if (!Intrinsics.areEqual(selectedTitle, "")) {
                str = selectedTitle;
            }
        }
        return str;
    }

    public static final String getSelectedSuffix(ProfileNameUiModel profileNameUiModel) {
        Intrinsics.checkNotNullParameter(profileNameUiModel, "<this>");
        int selectedFormOfAddressIndex = profileNameUiModel.getSelectedFormOfAddressIndex();
        String str = null;
        // Bounds against size rather than lastIndex, which gives the same range. An out-of-range
        // index and an empty-string entry both produce null.
        if (selectedFormOfAddressIndex >= 0 && selectedFormOfAddressIndex < profileNameUiModel.getFormsOfAddresses().size()) {
            String selectedSuffix = profileNameUiModel.getFormsOfAddresses().get(selectedFormOfAddressIndex);
            if (!Intrinsics.areEqual(selectedSuffix, "")) {
                str = selectedSuffix;
            }
        }
        return str;
    }

    public static final boolean hasName(ProfileAddressUiModel profileAddressUiModel) {
        Intrinsics.checkNotNullParameter(profileAddressUiModel, "<this>");
        ProfileCompanyUiModel preferredAddress = getPreferredAddress(profileAddressUiModel);
        String name = preferredAddress != null ? preferredAddress.getName() : null;
        // A null preferred entry, a null name and a whitespace-only name all count as no name.
        return (name == null || StringsKt.isBlank(name)) ? false : true;
    }

    public static final boolean isNameFilled(ProfileNameUiModel profileNameUiModel) {
        Intrinsics.checkNotNullParameter(profileNameUiModel, "<this>");
        // Requires a selected, non-empty form of address and non-blank first and last names. The
        // academic title plays no part.
        return (getSelectedSuffix(profileNameUiModel) == null || StringsKt.isBlank(profileNameUiModel.getFirstName()) || StringsKt.isBlank(profileNameUiModel.getLastName())) ? false : true;
    }

    public static final boolean isNameEmpty(ProfileNameUiModel profileNameUiModel) {
        Intrinsics.checkNotNullParameter(profileNameUiModel, "<this>");
        // The academic title index must be exactly 0. Any other value, negative ones included,
        // makes the result false even when both names are blank and no suffix is selected.
        return getSelectedSuffix(profileNameUiModel) == null && profileNameUiModel.getSelectedAcademicTitleIndex() == 0 && StringsKt.isBlank(profileNameUiModel.getFirstName()) && StringsKt.isBlank(profileNameUiModel.getLastName());
    }

    /**
     * When useOtherEmail is set, a difference that lies only in the address email model is not
     * reported.
     */
    public static final boolean isChangedFrom(ProfileAccountUiModel profileAccountUiModel, ProfileAccountUiModel other, boolean useOtherEmail) {
        ProfileAddressUiModel addressUiModel;
        Intrinsics.checkNotNullParameter(profileAccountUiModel, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        if (useOtherEmail) {
            // Compare as if this address already had the other's email model.
            ProfileAddressUiModel a = profileAccountUiModel.getAddressViewUiModel();
            addressUiModel = a.copy(a.getFieldTitle(), a.getPostfachAllowed(), a.getPostfachSelected(), a.getPostfach(), a.getStreet(), a.getAddressExtra(), a.getZipCode(), a.getCity(), a.getCountry(), a.getCountryCode(), other.getAddressViewUiModel().getEmailModel(), a.getDidFallbackForCountry(), a.getGkCompanyUiModel(), a.getPkCompanyUiModel(), a.getAddressPreview(), a.isInEditMode());
        } else {
            addressUiModel = profileAccountUiModel.getAddressViewUiModel();
        }
        // Mask 7 sets bits 1, 2 and 4, so the name model and both button texts come from this
        // model. Bit 8 is clear, so the possibly email-swapped address is used. The result is true
        // when that copy differs from other, and also whenever this address reports a country
        // fallback, whatever the equality says.
        return !Intrinsics.areEqual(ProfileAccountUiModel.copyWithDefaults$default(profileAccountUiModel, null, null, 0, addressUiModel, 7, null), other) || profileAccountUiModel.getAddressViewUiModel().getDidFallbackForCountry();
    }
}
