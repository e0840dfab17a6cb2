/*
 * Function object that returns a new, empty MutableLiveData of AddressEvent on every call.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import androidx.lifecycle.MutableLiveData

internal object EventLiveDataFactory : () -> MutableLiveData<AddressEvent> {
    override fun invoke() = MutableLiveData<AddressEvent>()
}
