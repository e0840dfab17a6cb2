/*
 * Function object creating a fresh SingleEventLiveData2 every time it is invoked.
 */
package addressselection

import app.auth.SingleEventLiveData2

internal object ResultFactory : () -> SingleEventLiveData2<Any?> {
    override fun invoke(): SingleEventLiveData2<Any?> = SingleEventLiveData2()
}
