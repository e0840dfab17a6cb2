/*
 * Maps an address validation result and the entered address into the model for the validation
 * result view. INVALID yields only the entered address with the invalid title and button. SUSPECT
 * yields the suggested address and the entered address, and addressEntryMode decides which of them
 * gets the second flag set. Any other status, or SUSPECT without a suggestion, throws
 * IllegalStateException.
 */
package address.ui;

import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;

import app.address.AddressValidationUiModel;

import kotlin.jvm.internal.Intrinsics;

import resources.ProfileConstants;

import addressselection.AddressEntryMode;

public final class AddressValidationUiMapper {

    public final AddressValidationUiModel mapValidationResult(
            ValidationResult validationResult,
            ProfileAddressUiModel inputAddress,
            AddressEntryMode addressEntryMode
    ) {
        Intrinsics.checkNotNullParameter(validationResult, "validationResult");
        Intrinsics.checkNotNullParameter(inputAddress, "inputAddress");

        switch (validationResult.getStatus()) {
            // No suggestion row is built. The second line joins postal code and city with a space,
            // so "10115" and "Berlin" become "10115 Berlin". Both flags are false.
            case INVALID: {
                return new AddressValidationUiModel(
                        ProfileConstants.invalidAddressTitle,
                        null,
                        new AddressValidationUiModel.Address(
                                inputAddress.getStreet(),
                                inputAddress.getZipCode() + " " + inputAddress.getCity(),
                                false,
                                false
                        ),
                        ProfileConstants.invalidAddressButton
                );
            }

            case SUSPECT: {
                ValidationResult.SuggestedAddress suggestedAddress = validationResult.getSuggestedAddress();
                // SUSPECT cannot be shown without a suggested address, so a null suggestion fails
                // fast instead of building half a model.
                if (suggestedAddress == null) {
                    throw new IllegalStateException("Suggested address is not present".toString());
                }

                // Both rows get true as the first flag. The second flag is true only on the row
                // whose mode matches addressEntryMode, so a null or other mode leaves both rows
                // false.
                return new AddressValidationUiModel(
                        ProfileConstants.suspectAddressTitle,
                        new AddressValidationUiModel.Address(
                                suggestedAddress.getStreet(),
                                suggestedAddress.getZipCode() + " " + suggestedAddress.getCity(),
                                true,
                                addressEntryMode == AddressEntryMode.SUGGESTED
                        ),
                        new AddressValidationUiModel.Address(
                                inputAddress.getStreet(),
                                inputAddress.getZipCode() + " " + inputAddress.getCity(),
                                true,
                                addressEntryMode == AddressEntryMode.ENTERED
                        ),
                        ProfileConstants.suspectAddressButton
                );
            }

            default:
                throw new IllegalStateException(
                        ("Unexpected validation status: " + validationResult.getStatus()).toString()
                );
        }
    }
}
