/*
 * Immutable payment summary value whose constructor checks only renrevelTruncatedPan and stores
 * the icon, holder, count and three flags as given. equals, hashCode and toString all use the
 * seven fields in constructor parameter order, which differs from the field declaration order.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Summary of the payment method shown on the profile. numberOfAdditionalRenrevel is stored
 * without a range check, so a negative count passes through unchanged.
 */
public final class ProfileRenrevelContentModel {

    private final int numberOfAdditionalRenrevel;

    private final int renrevelIcon;

    /**
     * Required. The constructor rejects null here, while renrevelPerson may be null.
     */
    private final String renrevelTruncatedPan;

    /**
     * May be null; equals and hashCode handle that case explicitly.
     */
    private final String renrevelPerson;

    private final boolean showAlert;

    private final boolean isBevorzugt;

    private final boolean isGeschaeftlich;

    /**
     * Arguments follow this order, not the field order: icon, PAN, person, count, then
     * isBevorzugt, isGeschaeftlich and showAlert.
     */
    public ProfileRenrevelContentModel(int renrevelIcon, String renrevelTruncatedPan, String renrevelPerson, int numberOfAdditionalRenrevel, boolean isBevorzugt, boolean isGeschaeftlich, boolean showAlert) {
        Intrinsics.checkNotNullParameter(renrevelTruncatedPan, "renrevelTruncatedPan");
        this.renrevelIcon = renrevelIcon;
        this.renrevelTruncatedPan = renrevelTruncatedPan;
        this.renrevelPerson = renrevelPerson;
        this.numberOfAdditionalRenrevel = numberOfAdditionalRenrevel;
        this.isBevorzugt = isBevorzugt;
        this.isGeschaeftlich = isGeschaeftlich;
        this.showAlert = showAlert;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileRenrevelContentModel)) {
            return false;
        }
        ProfileRenrevelContentModel profileRenrevelContentModel = (ProfileRenrevelContentModel) other;
        // Ints and booleans compare with ==, strings with Intrinsics.areEqual, under which two
        // null renrevelPerson values count as equal.
        return this.renrevelIcon == profileRenrevelContentModel.renrevelIcon && Intrinsics.areEqual(this.renrevelTruncatedPan, profileRenrevelContentModel.renrevelTruncatedPan) && Intrinsics.areEqual(this.renrevelPerson, profileRenrevelContentModel.renrevelPerson) && this.numberOfAdditionalRenrevel == profileRenrevelContentModel.numberOfAdditionalRenrevel && this.isBevorzugt == profileRenrevelContentModel.isBevorzugt && this.isGeschaeftlich == profileRenrevelContentModel.isGeschaeftlich && this.showAlert == profileRenrevelContentModel.showAlert;
    }

    public final int getNumberOfAdditionalRenrevel() {
        return this.numberOfAdditionalRenrevel;
    }

    public final boolean getShowAlert() {
        return this.showAlert;
    }

    public final int getRenrevelIcon() {
        return this.renrevelIcon;
    }

    public final String getRenrevelPerson() {
        return this.renrevelPerson;
    }

    public final String getRenrevelTruncatedPan() {
        return this.renrevelTruncatedPan;
    }

    public final boolean getIsBevorzugt() {
        return this.isBevorzugt;
    }

    public final boolean getIsGeschaeftlich() {
        return this.isGeschaeftlich;
    }

    public int hashCode() {
        // renrevelTruncatedPan is dereferenced without a null check, relying on the constructor
        // check.
        int hashCode = ((Integer.hashCode(this.renrevelIcon) * 31) + this.renrevelTruncatedPan.hashCode()) * 31;
        String renrevelPerson = this.renrevelPerson;
        // A null renrevelPerson adds 0. showAlert is added last without a further multiply, so
        // models differing only in it differ in hash by 1237 - 1231 = 6; a difference only in
        // isGeschaeftlich gives 6 × 31 = 186.
        return ((((((((hashCode + (renrevelPerson == null ? 0 : renrevelPerson.hashCode())) * 31) + Integer.hashCode(this.numberOfAdditionalRenrevel)) * 31) + Boolean.hashCode(this.isBevorzugt)) * 31) + Boolean.hashCode(this.isGeschaeftlich)) * 31) + Boolean.hashCode(this.showAlert);
    }

    public String toString() {
        // Lists every field by name, with a null renrevelPerson shown as null.
        return "ProfileRenrevelContentModel(renrevelIcon=" + this.renrevelIcon + ", renrevelTruncatedPan=" + this.renrevelTruncatedPan + ", renrevelPerson=" + this.renrevelPerson + ", numberOfAdditionalRenrevel=" + this.numberOfAdditionalRenrevel + ", isBevorzugt=" + this.isBevorzugt + ", isGeschaeftlich=" + this.isGeschaeftlich + ", showAlert=" + this.showAlert + ")";
    }
}
