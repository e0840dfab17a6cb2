/*
 * Two static checks on the name and address UI models. Each rejects a null argument and returns
 * the negation of the model's edit-mode flag, without looking at any entered value.
 */
package personaldata.ui;

import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class PersonalDataChecksKt {
    public static final boolean isAddressIncomplete(ProfileAddressUiModel profileAddressUiModel) {
        Intrinsics.checkNotNullParameter(profileAddressUiModel, "<this>");
        return !profileAddressUiModel.isInEditMode();
    }

    public static final boolean isNameIncomplete(ProfileNameUiModel profileNameUiModel) {
        Intrinsics.checkNotNullParameter(profileNameUiModel, "<this>");
        return !profileNameUiModel.isInEditMode();
    }
}
