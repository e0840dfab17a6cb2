/*
 * Function object that creates a fresh SingleEventLiveData every time it is invoked.
 */
package addressselection

import app.auth.SingleEventLiveData

internal object EventLiveDataFactory : () -> SingleEventLiveData<Any?> {
    override fun invoke(): SingleEventLiveData<Any?> = SingleEventLiveData()
}
