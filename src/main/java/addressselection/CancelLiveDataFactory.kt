/*
 * Function object that returns a new, empty MutableLiveData on each call.
 */
package addressselection

import androidx.lifecycle.MutableLiveData

internal object CancelLiveDataFactory : () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}
