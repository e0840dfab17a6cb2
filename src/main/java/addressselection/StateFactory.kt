/*
 * Function object that returns a new SingleEventLiveData2 instance on each call.
 */
package addressselection

import app.auth.SingleEventLiveData2

internal object StateFactory : () -> SingleEventLiveData2<Any?> {
    override fun invoke(): SingleEventLiveData2<Any?> = SingleEventLiveData2()
}
