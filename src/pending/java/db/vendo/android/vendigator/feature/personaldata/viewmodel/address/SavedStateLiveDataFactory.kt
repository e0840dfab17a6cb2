/*
 * Function object that returns a new, empty MutableLiveData of Boolean on every call.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import androidx.lifecycle.MutableLiveData

internal object SavedStateLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
