/*
 * Function object that returns a new, empty MutableLiveData of AddressUiModel on every call.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import androidx.lifecycle.MutableLiveData

internal object AddressLiveDataFactory : () -> MutableLiveData<AddressUiModel> {
    override fun invoke() = MutableLiveData<AddressUiModel>()
}
