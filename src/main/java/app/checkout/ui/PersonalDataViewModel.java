/*
 * Contract for the personal data screen's view model, made of observable streams plus commands.
 * The streams deliver PersonalDataError single events, the address input model, address suggestion
 * and validation states, flags and AddressFlowState steps. The commands take a PersonalDataContext
 * or screen inputs such as AddressInput and a birth date.
 */
package app.checkout.ui;

import androidx.lifecycle.LiveData;

import app.auth.SingleEventLiveData;
import app.address.CountryListUiModel;

import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;

import java.time.LocalDate;

import personaldata.ui.PersonalDataUiModel;
import personaldata.ui.ValidationError;

public interface PersonalDataViewModel {

    /**
     * Emits PersonalDataError values through SingleEventLiveData.
     */
    SingleEventLiveData<PersonalDataError> getNavigation();

    LiveData<PersonalDataUiModel> observeAddressInput();

    LiveData<ValidationState> observeAddressSuggestions();

    LiveData<ValidationError> observeErrors();

    LiveData<Boolean> observeEvents();

    /**
     * The loading stream carries ValidationError values rather than booleans.
     */
    LiveData<ValidationError> observeLoading();

    LiveData<Boolean> observeSaveResult();

    /**
     * Emits AddressSelection, ConfirmPassword or FlowDone.
     */
    LiveData<AddressFlowState> observeValidationResult();

    void loadProfile(PersonalDataContext context);

    void onClose(PersonalDataContext context);

    void openPersonalData(PersonalDataContext context);

    void setBirthDate(LocalDate localDate);

    void showAddressValidation(PersonalDataContext context, ProfileAddressUiModel profileAddressUiModel);

    void showDetails(PersonalDataContext context);

    void showError(CountryListUiModel countryListUiModel);

    /**
     * Takes two ids followed by two texts, in that order.
     */
    void showMessage(int firstId, int secondId, String firstText, String secondText);

    void submitAddress(AddressInput addressInput);
}
