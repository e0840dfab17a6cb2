/*
 * Function object that returns a new, empty MutableLiveData of AddressValidationUiModel on every
 * call.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import androidx.lifecycle.MutableLiveData

internal object ValidationStateLiveDataFactory : () -> MutableLiveData<AddressValidationUiModel> {
    override fun invoke() = MutableLiveData<AddressValidationUiModel>()
}
