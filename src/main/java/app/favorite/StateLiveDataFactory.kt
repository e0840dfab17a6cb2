/*
 * Produces a new, empty MutableLiveData that holds any value, one instance per call.
 */
package app.favorite

import androidx.lifecycle.MutableLiveData

internal object StateLiveDataFactory : Function0<MutableLiveData<Any?>> {
    override fun invoke() = MutableLiveData<Any?>()
}
