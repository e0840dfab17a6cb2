/*
 * Declares what the address validation screen's view model offers: streams for progress events,
 * navigation errors, the screen model and validation results, plus calls to go back, cancel, hide
 * the progress and switch the entry mode. showValidationResult takes a check's outcome together
 * with the entered address and an optional name.
 */
package addressselection

import androidx.lifecycle.LiveData

import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2

import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationType

interface AddressValidationView {
    val events: LiveData<ProgressEvent>

    val navigation: SingleEventLiveData2<SaveError>

    val progress: LiveData<Model>

    fun navigateBack()

    val profileName: ProfileNameUiModel?

    fun showCancel()

    fun hideProgress()

    fun setAddressEntryMode(t: AddressEntryMode)

    val validationResults: SingleEventLiveData<AddressNavEvent>

    fun showValidationResult(validationType: AddressValidationType, addressType: AddressType, validationResult: ValidationResult,
            inputAddress: ProfileAddressUiModel, model: ProfileNameUiModel?)

}
