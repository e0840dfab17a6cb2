package addressselection;

import androidx.lifecycle.LiveData;

import app.address.CountryListUiModel;
import app.auth.SingleEventLiveData;

import db.vendo.android.vendigator.domain.model.warenkorb.AddressData;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressEntryContext;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType;

import personaldata.ui.ProfileAccountUiModel;

/**
 * Contract between the personal data screen and its logic; the observe methods return LiveData
 * streams the screen subscribes to.
 */
public interface PersonalDataView {
  void clearErrors();

  void deleteAddress();

  void fillAddress(ProfileAddressUiModel itemData);

  ProfileAccountUiModel getInputAccount();

  /**
   * Single-event stream, so each tracking event is delivered once rather than replayed.
   */
  SingleEventLiveData getTracker();

  LiveData observeAddressState();

  LiveData observeErrors();

  LiveData observeEvents();

  LiveData observeProgress();

  LiveData observeValidation();

  void onBackPressed();

  void openAddressEntry(
          AddressType addressType,
          AddressData addressData,
          AddressEntryContext addressEntryContext
  );

  void refresh();

  /**
   * Takes whether the account is complete and enables saving accordingly.
   */
  void setSaveEnabled(boolean isAccountComplete);

  void showAddressSelection(CountryListUiModel countryListModel);

  void start();

  void updateAccount(ProfileAccountUiModel updatedAccount);

  LiveData observeViewState();

  LiveData observeMessages();

  LiveData observeDialogs();

  LiveData observeNavigation();
}
