/*
 * Contract for the address-validation screen's view model: LiveData streams for events, progress
 * and validation results, a single-event navigation stream, and actions to confirm, cancel or go
 * back. initialize supplies the validation type, address type, prior validation result, address
 * and name, and setAddressEntryMode picks ENTERED or SUGGESTED.
 */
package addressselection;

import androidx.lifecycle.LiveData;

import app.auth.SingleEventLiveData;

import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationType;

public interface AddressValidationView {
    LiveData getEvents();

    /**
     * The navigation stream is SingleEventLiveData, unlike the plain LiveData streams around it.
     */
    SingleEventLiveData getNavigation();

    LiveData getProgress();

    void navigateBack();

    ProfileNameUiModel getProfileName();

    void cancel();

    void confirm();

    void setAddressEntryMode(AddressEntryMode entryMode);

    LiveData validationResults();

    void initialize(AddressValidationType validationType, AddressType addressType, ValidationResult validationResult,
            ProfileAddressUiModel address, ProfileNameUiModel name);

}
