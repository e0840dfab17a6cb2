/*
 * Account screen state made of a name sub-model, an optional delete-button text id, a
 * primary-button text id and an address sub-model, all in final fields. The constructor and copy
 * both reject a null name or address model, which is what lets hashCode call their hashes
 * directly. copyWithDefaults$default fills selected arguments from an existing instance before
 * calling copy; isChangedFrom in PersonalDataHelpersKt uses it to swap in a different address
 * model.
 */
package personaldata.ui;

import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAccountUiModel implements Serializable {
    /**
     * May be null. hashCode counts a null value as 0.
     */
    private final Integer deleteButtonText;
    private final ProfileAddressUiModel addressViewUiModel;
    private final ProfileNameUiModel nameUiModel;
    private final int primaryButtonText;

    /**
     * The null checks run before any field is assigned, so a failed check never yields a partly
     * built instance.
     */
    public ProfileAccountUiModel(ProfileNameUiModel nameUiModel, Integer deleteButtonText, int primaryButtonText, ProfileAddressUiModel addressViewUiModel) {
        Intrinsics.checkNotNullParameter(nameUiModel, "nameUiModel");
        Intrinsics.checkNotNullParameter(addressViewUiModel, "addressViewUiModel");
        this.nameUiModel = nameUiModel;
        this.deleteButtonText = deleteButtonText;
        this.primaryButtonText = primaryButtonText;
        this.addressViewUiModel = addressViewUiModel;
    }

    // Each set bit in mask takes that argument from the given instance instead.
    public static ProfileAccountUiModel copyWithDefaults$default(ProfileAccountUiModel profileAccountUiModel, ProfileNameUiModel profileNameUiModel, Integer deleteButtonText, int primaryButtonText, ProfileAddressUiModel profileAddressUiModel, int mask, Object obj) {
        // Bits map 1 to the name model, 2 to the delete text, 4 to the primary text and 8 to the
        // address model. Mask 7 keeps all but the address, which then comes from the argument.
        if ((mask & 1) != 0) {
            profileNameUiModel = profileAccountUiModel.nameUiModel;
        }
        if ((mask & 2) != 0) {
            deleteButtonText = profileAccountUiModel.deleteButtonText;
        }
        if ((mask & 4) != 0) {
            primaryButtonText = profileAccountUiModel.primaryButtonText;
        }
        if ((mask & 8) != 0) {
            profileAddressUiModel = profileAccountUiModel.addressViewUiModel;
        }
        return profileAccountUiModel.copy(profileNameUiModel, deleteButtonText, primaryButtonText, profileAddressUiModel);
    }

    /**
     * Repeats the constructor's null checks on the two sub-models before building the new
     * instance.
     */
    public final ProfileAccountUiModel copy(ProfileNameUiModel nameUiModel, Integer deleteButtonText, int primaryButtonText, ProfileAddressUiModel addressViewUiModel) {
        Intrinsics.checkNotNullParameter(nameUiModel, "nameUiModel");
        Intrinsics.checkNotNullParameter(addressViewUiModel, "addressViewUiModel");
        return new ProfileAccountUiModel(nameUiModel, deleteButtonText, primaryButtonText, addressViewUiModel);
    }

    public final ProfileAddressUiModel getAddressViewUiModel() {
        return this.addressViewUiModel;
    }

    public final Integer getDeleteButtonText() {
        return this.deleteButtonText;
    }

    public final ProfileNameUiModel getNameUiModel() {
        return this.nameUiModel;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileAccountUiModel)) {
            return false;
        }
        ProfileAccountUiModel profileAccountUiModel = (ProfileAccountUiModel) obj;
        // All four fields must match. The sub-models are compared with null-tolerant equality that
        // delegates to their own equals.
        return Intrinsics.areEqual(this.nameUiModel, profileAccountUiModel.nameUiModel) && Intrinsics.areEqual(this.deleteButtonText, profileAccountUiModel.deleteButtonText) && this.primaryButtonText == profileAccountUiModel.primaryButtonText && Intrinsics.areEqual(this.addressViewUiModel, profileAccountUiModel.addressViewUiModel);
    }

    public final int getPrimaryButtonText() {
        return this.primaryButtonText;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the same field order as equals. The name and address hashes are taken without null
        // checks, which the constructor's checks allow, and a null delete text counts as 0.
        int hashCode = this.nameUiModel.hashCode() * 31;
        Integer deleteButtonText = this.deleteButtonText;
        return ((((hashCode + (deleteButtonText == null ? 0 : deleteButtonText.hashCode())) * 31) + Integer.hashCode(this.primaryButtonText)) * 31) + this.addressViewUiModel.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ProfileAccountUiModel(nameUiModel=" + this.nameUiModel + ", deleteButtonText=" + this.deleteButtonText + ", primaryButtonText=" + this.primaryButtonText + ", addressViewUiModel=" + this.addressViewUiModel + ')';
    }
}
