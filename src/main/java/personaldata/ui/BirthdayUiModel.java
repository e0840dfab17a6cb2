/*
 * Holds the state of one birthday input: the chosen date, two bounding dates von and bis, a label
 * and an error-text id as ints, and three display flags. equals, hashCode and toString cover all
 * eight fields, so two instances are equal only when every field matches. Among the shown methods,
 * only setBirthday changes a field after construction.
 */
package personaldata.ui;

import java.io.Serializable;
import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayUiModel implements Serializable {
    private LocalDate von;
    private LocalDate bis;
    private LocalDate birthday;
    private final int label;
    private int validationErrorText;
    private final boolean showTitle;
    private final boolean isInEditMode;
    private final boolean restrictDatePicker;

    /**
     * The parameters come in a different order from the field declarations, with error text first
     * and label last. Callers must follow this order, because the three LocalDate and three
     * boolean parameters cannot be told apart by type. No argument is checked, so any of the dates
     * may be null.
     */
    public BirthdayUiModel(int validationErrorText, LocalDate birthday, LocalDate von, LocalDate bis, boolean showTitle, boolean isInEditMode, boolean restrictDatePicker, int label) {
        this.validationErrorText = validationErrorText;
        this.birthday = birthday;
        this.von = von;
        this.bis = bis;
        this.showTitle = showTitle;
        this.isInEditMode = isInEditMode;
        this.restrictDatePicker = restrictDatePicker;
        this.label = label;
    }

    public final LocalDate getBirthday() {
        return this.birthday;
    }

    public final LocalDate getBis() {
        return this.bis;
    }

    public final int getLabel() {
        return this.label;
    }

    public final boolean getRestrictDatePicker() {
        return this.restrictDatePicker;
    }

    public final boolean getShowTitle() {
        return this.showTitle;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Dates are compared with null-tolerant equality, so two models that both have a null
        // birthday and match in every other field are equal. The ints and booleans compare by
        // value.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BirthdayUiModel)) {
            return false;
        }
        BirthdayUiModel birthdayUiModel = (BirthdayUiModel) obj;
        return this.validationErrorText == birthdayUiModel.validationErrorText && Intrinsics.areEqual(this.birthday, birthdayUiModel.birthday) && Intrinsics.areEqual(this.von, birthdayUiModel.von) && Intrinsics.areEqual(this.bis, birthdayUiModel.bis) && this.showTitle == birthdayUiModel.showTitle && this.isInEditMode == birthdayUiModel.isInEditMode && this.restrictDatePicker == birthdayUiModel.restrictDatePicker && this.label == birthdayUiModel.label;
    }

    public final int getValidationErrorText() {
        return this.validationErrorText;
    }

    public final LocalDate getVon() {
        return this.von;
    }

    public final boolean isInEditMode() {
        return this.isInEditMode;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Fields are folded in the same order that equals compares them, each followed by a
        // multiply by 31, and a null date adds 0, so equal models give equal hashes.
        int result = Integer.hashCode(this.validationErrorText) * 31;
        result = (result + (this.birthday == null ? 0 : this.birthday.hashCode())) * 31;
        result = (result + (this.von == null ? 0 : this.von.hashCode())) * 31;
        result = (result + (this.bis == null ? 0 : this.bis.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.showTitle)) * 31;
        result = (result + Boolean.hashCode(this.isInEditMode)) * 31;
        result = (result + Boolean.hashCode(this.restrictDatePicker)) * 31;
        return result + Integer.hashCode(this.label);
    }

    /**
     * Replacing the birthday changes what equals and hashCode return for this instance. An
     * instance already stored in a hash-based collection is then no longer found under its old
     * hash.
     */
    public final void setBirthday(LocalDate localDate) {
        this.birthday = localDate;
    }

    @Override // java.lang.Object
    public String toString() {
        return "BirthdayUiModel(validationErrorText=" + this.validationErrorText + ", birthday=" + this.birthday + ", von=" + this.von + ", bis=" + this.bis + ", showTitle=" + this.showTitle + ", isInEditMode=" + this.isInEditMode + ", restrictDatePicker=" + this.restrictDatePicker + ", label=" + this.label + ')';
    }
}
