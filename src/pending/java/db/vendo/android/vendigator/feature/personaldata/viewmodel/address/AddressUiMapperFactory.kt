/*
 * Function object that returns a new, empty NavigationEventLiveData of Any on every call.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import livedata.NavigationEventLiveData

internal object AddressUiMapperFactory : () -> NavigationEventLiveData<Any> {
    override fun invoke() = NavigationEventLiveData<Any>()
}
