/*
 * Supplies a new, empty NavigationEventLiveData every time the object is invoked as a function.
 */
package db.vendo.android.vendigator.presentation.profile.favorites

import livedata.NavigationEventLiveData

internal object FavoriteListFactory : () -> NavigationEventLiveData {

    override fun invoke(): NavigationEventLiveData = NavigationEventLiveData()
}
