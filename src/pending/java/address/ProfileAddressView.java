/*
 * Contract for a profile address screen. Five getters expose b0_2 values for the address, errors,
 * loading, navigation and save state, and a SingleEventLiveData carries the validation state. The
 * remaining methods fill or clear the form, save, update customer data or navigate back.
 */
package address;

import androidx.lifecycle.b0_2;

import app.address.CountryListUiModel;
import app.auth.SingleEventLiveData;
import db.vendo.android.vendigator.domain.model.reise.BuchungsKundenDaten;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;

public interface ProfileAddressView {
    b0_2 getAddressState();

    b0_2 getAddressErrors();

    b0_2 getLoadingState();

    b0_2 getNavigationEvents();

    b0_2 getSaveState();

    /**
     * All arguments are positional: two ints, then seven Strings, so swapping two string arguments
     * still compiles.
     */
    void fillAddressFields(int titleId, int countryCode, String firstName, String lastName, String street, String houseNumber, String postbox, String country, String email);

    SingleEventLiveData getValidationState();

    void navigateBack();

    void showAddress(ProfileAddressUiModel address);

    void showValidationError(CountryListUiModel countryList);

    void saveAddress();

    void clearErrors();

    void updateCustomerData(BuchungsKundenDaten buchungsKundenDaten, String firstName, String lastName);
}
