/*
 * Returns a new SingleEventLiveData2 instance on each call, for use as a factory function.
 */
package app.favorite

import app.auth.SingleEventLiveData2

internal object ComponentFactory : Function0<SingleEventLiveData2> {
    override fun invoke() = SingleEventLiveData2()
}
