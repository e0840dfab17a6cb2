/*
 * Function object that returns a new, empty MutableLiveData of LoadingState on every call.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import androidx.lifecycle.MutableLiveData

internal object ProgressLiveDataFactory : () -> MutableLiveData<LoadingState> {
    override fun invoke() = MutableLiveData<LoadingState>()
}
