/*
 * Holds one company-name input: an optional field-title id, a required flag, a hint id and the
 * entered name. Only the name can change after construction, through setName. Copies are made
 * through copy, or through copyWithDefaults$default, whose mask picks which arguments come from
 * the source instance. The extra constructor with a mask supplies null defaults for the title and
 * the name.
 */
package personaldata.ui;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileCompanyUiModel implements Serializable {
    private final Integer fieldTitle;
    private final int hintId;
    /**
     * Mutable and nullable. hasName in PersonalDataHelpersKt treats a null or whitespace-only
     * value as no name.
     */
    private String name;
    private final boolean required;

    public ProfileCompanyUiModel(Integer fieldTitle, boolean required, int hintId, String name) {
        this.fieldTitle = fieldTitle;
        this.required = required;
        this.hintId = hintId;
        this.name = name;
    }

    // Each set bit in mask takes that argument from the given instance instead.
    public static ProfileCompanyUiModel copyWithDefaults$default(ProfileCompanyUiModel profileCompanyUiModel, Integer fieldTitle, boolean required, int hintId, String name, int mask, Object obj) {
        // Bits map 1 to the field title, 2 to required, 4 to the hint id and 8 to the name. For
        // example, mask 8 keeps the source's name and takes the other three values from the
        // arguments.
        if ((mask & 1) != 0) {
            fieldTitle = profileCompanyUiModel.fieldTitle;
        }
        if ((mask & 2) != 0) {
            required = profileCompanyUiModel.required;
        }
        if ((mask & 4) != 0) {
            hintId = profileCompanyUiModel.hintId;
        }
        if ((mask & 8) != 0) {
            name = profileCompanyUiModel.name;
        }
        return profileCompanyUiModel.copy(fieldTitle, required, hintId, name);
    }

    public final ProfileCompanyUiModel copy(Integer fieldTitle, boolean required, int hintId, String name) {
        return new ProfileCompanyUiModel(fieldTitle, required, hintId, name);
    }

    public final Integer getFieldTitle() {
        return this.fieldTitle;
    }

    public final int getHintId() {
        return this.hintId;
    }

    public final boolean isRequired() {
        return this.required;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileCompanyUiModel)) {
            return false;
        }
        ProfileCompanyUiModel profileCompanyUiModel = (ProfileCompanyUiModel) obj;
        return Intrinsics.areEqual(this.fieldTitle, profileCompanyUiModel.fieldTitle) && this.required == profileCompanyUiModel.required && this.hintId == profileCompanyUiModel.hintId && Intrinsics.areEqual(this.name, profileCompanyUiModel.name);
    }

    /**
     * Changes the results of equals and hashCode for this instance.
     */
    public final void setName(String str) {
        this.name = str;
    }

    public final String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the title, the required flag and the hint id with multiplier 31, then adds the
        // name hash. A null title or name counts as 0.
        int result = (((this.fieldTitle == null ? 0 : this.fieldTitle.hashCode()) * 31 + Boolean.hashCode(this.required)) * 31 + Integer.hashCode(this.hintId)) * 31;
        return result + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "ProfileCompanyUiModel(fieldTitle=" + this.fieldTitle + ", required=" + this.required + ", hintId=" + this.hintId + ", name=" + this.name + ')';
    }

    /**
     * Bit 1 nulls the title and bit 8 nulls the name. required and hintId always come from the
     * arguments; for example, mask 9 gives a model with only those two set.
     */
    public ProfileCompanyUiModel(Integer fieldTitle, boolean required, int hintId, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : fieldTitle, required, hintId, (mask & 8) != 0 ? null : name);
    }
}
