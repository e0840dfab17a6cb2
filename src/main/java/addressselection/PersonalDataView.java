/*
 * Contract between a personal data screen and its view logic: commands such as start, refresh,
 * fillAddress, deleteAddress, updateAccount and setSaveEnabled, plus LiveData streams the view
 * observes for errors, progress, validation, view state, messages, dialogs and navigation. The
 * declared types fix what each stream carries.
 */
package addressselection;

import androidx.lifecycle.LiveData;

import app.address.CountryListUiModel;
import app.auth.SingleEventLiveData;

import db.vendo.android.vendigator.domain.model.warenkorb.AddressData;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressEntryContext;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType;

import personaldata.ui.ProfileAccountUiModel;
import personaldata.ui.ValidationError;

public interface PersonalDataView {
  void clearErrors();

  void deleteAddress();

  void fillAddress(ProfileAddressUiModel itemData);

  ProfileAccountUiModel getInputAccount();

  /**
   * Stream of PersonalDataError values, typed as SingleEventLiveData rather than plain LiveData.
   */
  SingleEventLiveData<PersonalDataError> getTracker();

  LiveData<ValidationError> observeAddressState();

  LiveData<FieldState> observeErrors();

  LiveData<ProfileAccountUiModel> observeEvents();

  LiveData<Boolean> observeProgress();

  LiveData<Boolean> observeValidation();

  void onBackPressed();

  void openAddressEntry(
          AddressType addressType,
          AddressData addressData,
          AddressEntryContext addressEntryContext
  );

  void refresh();

  void setSaveEnabled(boolean isAccountComplete);

  void showAddressSelection(CountryListUiModel countryListModel);

  void start();

  void updateAccount(ProfileAccountUiModel updatedAccount);

  /**
   * Emits AddressValidationState values from this package's validation hierarchy.
   */
  LiveData<AddressValidationState> observeViewState();

  /**
   * Carries ProgressState values: save progress, delete progress or hide.
   */
  LiveData<ProgressState> observeMessages();

  LiveData<Boolean> observeDialogs();

  LiveData<Boolean> observeNavigation();
}
