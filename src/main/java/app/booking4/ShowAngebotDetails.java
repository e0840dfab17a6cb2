/*
 * Immutable value that pairs an offer-details UI model with a boolean hinfahrt flag. Equality,
 * hashing and the text form all cover both fields, so two instances holding equal models and the
 * same flag are interchangeable.
 */
package app.booking4;

import booking.offerdetails.AngebotsDetailsUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class ShowAngebotDetails {
    private final AngebotsDetailsUiModel uiModel;
    private final boolean hinfahrt;

    public ShowAngebotDetails(AngebotsDetailsUiModel uiModel, boolean isHinfahrt) {
        // Rejects a null model up front, so getUiModel and hashCode can rely on a non-null field.
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        this.uiModel = uiModel;
        this.hinfahrt = isHinfahrt;
    }

    public final AngebotsDetailsUiModel getUiModel() {
        return this.uiModel;
    }

    public final boolean isHinfahrt() {
        return this.hinfahrt;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowAngebotDetails)) {
            return false;
        }
        ShowAngebotDetails showAngebotDetails = (ShowAngebotDetails)object;
        // Intrinsics.areEqual handles null on either side, but the constructor check already keeps
        // the field non-null.
        if (!Intrinsics.areEqual(this.uiModel, showAngebotDetails.uiModel)) {
            return false;
        }
        return this.hinfahrt == showAngebotDetails.hinfahrt;
    }

    @Override
    public int hashCode() {
        // Folds the model hash times 31 with the flag's hash, so objects that are equal in equals
        // hash alike.
        return 31 * this.uiModel.hashCode() + Boolean.hashCode(this.hinfahrt);
    }

    @Override
    public String toString() {
        return "ShowAngebotDetails(uiModel=" + this.uiModel + ", isHinfahrt=" + this.hinfahrt + ")";
    }
}
