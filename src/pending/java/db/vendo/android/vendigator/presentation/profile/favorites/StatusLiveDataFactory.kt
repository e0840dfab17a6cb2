/*
 * Returns a new MutableLiveData of any value, with no value set, on every invocation.
 */
package db.vendo.android.vendigator.presentation.profile.favorites

import androidx.lifecycle.MutableLiveData

internal object StatusLiveDataFactory : () -> MutableLiveData<Any?> {

    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}
