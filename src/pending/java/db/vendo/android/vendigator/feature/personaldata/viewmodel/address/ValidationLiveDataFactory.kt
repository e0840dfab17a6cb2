/*
 * Function object that returns a new, empty MutableLiveData of AddrValUiState on every call.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import androidx.lifecycle.MutableLiveData

internal object ValidationLiveDataFactory : () -> MutableLiveData<AddrValUiState> {
    override fun invoke() = MutableLiveData<AddrValUiState>()
}
