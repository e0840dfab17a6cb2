/*
 * Function object that returns a new, empty MutableLiveData of nullable AddressErrorEvent on every
 * call.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import androidx.lifecycle.MutableLiveData

internal object ErrorLiveDataFactory : () -> MutableLiveData<AddressErrorEvent?> {
    override fun invoke() = MutableLiveData<AddressErrorEvent?>()
}
