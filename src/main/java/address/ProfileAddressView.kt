package address

import androidx.lifecycle.LiveData
import app.address.CountryListUiModel
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import db.vendo.android.vendigator.domain.model.reise.BuchungsKundenDaten
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import personaldata.ui.ProfileAccountUiModel
import personaldata.ui.ValidationError

/**
 * LiveData-style streams that a screen observes, plus the actions it can trigger on the address
 * form.
 */
interface ProfileAddressView {
    val addressState: LiveData<Boolean>

    val addressErrors: LiveData<Boolean>

    val loadingState: LiveData<ProfileAccountUiModel?>

    val navigationEvents: SingleEventLiveData<ProfileNavigationEvent>

    val saveState: SingleEventLiveData<ValidationError>

    val errorEvents: SingleEventLiveData2<AddressSaveError>

    /** The form's content, as the screen reads it; it is set only to loaded content. */
    @Suppress("UNCHECKED_CAST")
    val profileData: LiveData<ProfileAccountUiModel> get() = loadingState as LiveData<ProfileAccountUiModel>

    /**
     * Takes the address as separate fields; the two indices point into the forms of address and
     * academic titles.
     */
    fun fillAddressFields(titleIndex: Int, academicTitleIndex: Int, firstName: String, lastName: String, street: String, extra: String, zipCode: String, city: String, companyName: String)

    val validationState: SingleEventLiveData2<AddressSaveError> get() = errorEvents

    fun navigateBack()

    fun showAddress(addressUiModel: ProfileAddressUiModel)

    fun onCountrySelected(country: CountryListUiModel)

    fun showValidationError(countryList: CountryListUiModel) = onCountrySelected(countryList)

    fun saveAddress()

    fun clearErrors()

    /**
     * The order's booking data, its number and the anonymous wish id; any of them may be null.
     */
    fun updateCustomerData(customerData: BuchungsKundenDaten?, auftragsnummer: String?, anonLornenoId: String?)
}
