/*
 * Groups the whole personal-data screen state: optional header and footer hint ids, button title
 * ids, the name, birthday, hauptadresse and email sub-models, and a prefilled-warning flag. New
 * instances come from the nine-argument constructor, from copy, or from copyWithDefaults$default.
 * That last one uses a bit mask to decide which arguments are replaced by the source instance's
 * values, then delegates to copy. equals, hashCode and toString cover all nine fields, and no
 * field is checked for null.
 */
package personaldata.ui;

import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataUiModel {
    /**
     * Both hint ids may be null. equals treats two nulls as equal and hashCode counts null as 0.
     */
    private Integer footerHintText;
    private boolean showPrefilledWarning;
    private BirthdayUiModel birthday;
    private EmailUiModel emailUiModel;
    private ProfileAddressUiModel hauptadresse;
    private Integer headerHintText;
    private int primaryButtonTitle;
    private ProfileNameUiModel name;
    /**
     * The only final field. The mask constructor defaults it to null when bit 8 is set.
     */
    private final Integer secondaryButtonTitle;

    /**
     * Stores every argument as given, without null checks. The parameter order differs from the
     * field declarations, so callers must follow this list.
     */
    public PersonalDataUiModel(Integer headerHintText, Integer footerHintText, int primaryButtonTitle, Integer secondaryButtonTitle, ProfileNameUiModel name, BirthdayUiModel birthday, ProfileAddressUiModel hauptadresse, EmailUiModel emailUiModel, boolean showPrefilledWarning) {
        this.headerHintText = headerHintText;
        this.footerHintText = footerHintText;
        this.primaryButtonTitle = primaryButtonTitle;
        this.secondaryButtonTitle = secondaryButtonTitle;
        this.name = name;
        this.birthday = birthday;
        this.hauptadresse = hauptadresse;
        this.emailUiModel = emailUiModel;
        this.showPrefilledWarning = showPrefilledWarning;
    }

    // Each set bit in mask takes that argument from the given instance instead.
    public static PersonalDataUiModel copyWithDefaults$default(PersonalDataUiModel personalDataUiModel, Integer headerHintText, Integer footerHintText, int primaryButtonTitle, Integer secondaryButtonTitle, ProfileNameUiModel name, BirthdayUiModel birthday, ProfileAddressUiModel hauptadresse, EmailUiModel emailUiModel, boolean showPrefilledWarning, int mask, Object obj) {
        // Bits map to parameters in order: 1 header, 2 footer, 4 primary title, 8 secondary title,
        // 16 name, 32 birthday, 64 hauptadresse, 128 email, 256 warning flag. For example, mask
        // 447 (511 minus 64) keeps everything from the source except hauptadresse, which comes
        // from the argument.
        if ((mask & 1) != 0) {
            headerHintText = personalDataUiModel.headerHintText;
        }
        if ((mask & 2) != 0) {
            footerHintText = personalDataUiModel.footerHintText;
        }
        if ((mask & 4) != 0) {
            primaryButtonTitle = personalDataUiModel.primaryButtonTitle;
        }
        if ((mask & 8) != 0) {
            secondaryButtonTitle = personalDataUiModel.secondaryButtonTitle;
        }
        if ((mask & 16) != 0) {
            name = personalDataUiModel.name;
        }
        if ((mask & 32) != 0) {
            birthday = personalDataUiModel.birthday;
        }
        if ((mask & 64) != 0) {
            hauptadresse = personalDataUiModel.hauptadresse;
        }
        if ((mask & 128) != 0) {
            emailUiModel = personalDataUiModel.emailUiModel;
        }
        if ((mask & 256) != 0) {
            showPrefilledWarning = personalDataUiModel.showPrefilledWarning;
        }
        // Arguments whose bit is clear are passed on unchanged, null included.
        return personalDataUiModel.copy(headerHintText, footerHintText, primaryButtonTitle, secondaryButtonTitle, name, birthday, hauptadresse, emailUiModel, showPrefilledWarning);
    }

    /**
     * Builds a new instance holding exactly these values. The sub-models are shared by reference,
     * not cloned.
     */
    public final PersonalDataUiModel copy(Integer headerHintText, Integer footerHintText, int primaryButtonTitle, Integer secondaryButtonTitle, ProfileNameUiModel name, BirthdayUiModel birthday, ProfileAddressUiModel hauptadresse, EmailUiModel emailUiModel, boolean showPrefilledWarning) {
        return new PersonalDataUiModel(headerHintText, footerHintText, primaryButtonTitle, secondaryButtonTitle, name, birthday, hauptadresse, emailUiModel, showPrefilledWarning);
    }

    public final BirthdayUiModel getBirthday() {
        return this.birthday;
    }

    public final EmailUiModel getEmailUiModel() {
        return this.emailUiModel;
    }

    public final Integer getFooterHintText() {
        return this.footerHintText;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalDataUiModel)) {
            return false;
        }
        PersonalDataUiModel personalDataUiModel = (PersonalDataUiModel) obj;
        // Objects and boxed Integers are compared with null-tolerant equality. primaryButtonTitle
        // and the warning flag compare by value.
        return Intrinsics.areEqual(this.headerHintText, personalDataUiModel.headerHintText) && Intrinsics.areEqual(this.footerHintText, personalDataUiModel.footerHintText) && this.primaryButtonTitle == personalDataUiModel.primaryButtonTitle && Intrinsics.areEqual(this.secondaryButtonTitle, personalDataUiModel.secondaryButtonTitle) && Intrinsics.areEqual(this.name, personalDataUiModel.name) && Intrinsics.areEqual(this.birthday, personalDataUiModel.birthday) && Intrinsics.areEqual(this.hauptadresse, personalDataUiModel.hauptadresse) && Intrinsics.areEqual(this.emailUiModel, personalDataUiModel.emailUiModel) && this.showPrefilledWarning == personalDataUiModel.showPrefilledWarning;
    }

    public final ProfileAddressUiModel getHauptadresse() {
        return this.hauptadresse;
    }

    public final Integer getHeaderHintText() {
        return this.headerHintText;
    }

    public final ProfileNameUiModel getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the same field order as equals so that equal models hash alike. For example, with
        // every nullable field null, primaryButtonTitle 0 and the flag false, every step stays 0
        // and the result is Boolean.hashCode(false), which is 1237.
        int result = (this.headerHintText == null ? 0 : this.headerHintText.hashCode()) * 31;
        // Folds in both footerHintText and primaryButtonTitle, each followed by a multiply by 31,
        // which keeps the one-field-per-step chain intact.
        result = ((result + (this.footerHintText == null ? 0 : this.footerHintText.hashCode())) * 31 + Integer.hashCode(this.primaryButtonTitle)) * 31;
        result = (result + (this.secondaryButtonTitle == null ? 0 : this.secondaryButtonTitle.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.birthday == null ? 0 : this.birthday.hashCode())) * 31;
        result = (result + (this.hauptadresse == null ? 0 : this.hauptadresse.hashCode())) * 31;
        result = (result + (this.emailUiModel == null ? 0 : this.emailUiModel.hashCode())) * 31;
        return result + Boolean.hashCode(this.showPrefilledWarning);
    }

    public final int getPrimaryButtonTitle() {
        return this.primaryButtonTitle;
    }

    public final Integer getSecondaryButtonTitle() {
        return this.secondaryButtonTitle;
    }

    public final boolean getShowPrefilledWarning() {
        return this.showPrefilledWarning;
    }

    @Override // java.lang.Object
    public String toString() {
        return "PersonalDataUiModel(headerHintText=" + this.headerHintText + ", footerHintText=" + this.footerHintText + ", primaryButtonTitle=" + this.primaryButtonTitle + ", secondaryButtonTitle=" + this.secondaryButtonTitle + ", name=" + this.name + ", birthday=" + this.birthday + ", hauptadresse=" + this.hauptadresse + ", emailUiModel=" + this.emailUiModel + ", showPrefilledWarning=" + this.showPrefilledWarning + ')';
    }

    /**
     * Only bits 8 and 256 have defaults here: bit 8 replaces secondaryButtonTitle with null and
     * bit 256 replaces showPrefilledWarning with false. Every other argument is used as passed,
     * whatever the mask. For example, mask 264 (8 + 256) yields a null secondary title and a false
     * warning.
     */
    public PersonalDataUiModel(Integer headerHintText, Integer footerHintText, int primaryButtonTitle, Integer secondaryButtonTitle, ProfileNameUiModel profileNameUiModel, BirthdayUiModel birthdayUiModel, ProfileAddressUiModel profileAddressUiModel, EmailUiModel emailUiModel, boolean showPrefilledWarning, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(headerHintText, footerHintText, primaryButtonTitle, (mask & 8) != 0 ? null : secondaryButtonTitle, profileNameUiModel, birthdayUiModel, profileAddressUiModel, emailUiModel, (mask & 256) != 0 ? false : showPrefilledWarning);
    }
}
