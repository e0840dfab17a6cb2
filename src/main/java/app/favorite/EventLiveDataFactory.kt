/*
 * Creates a fresh, empty MutableLiveData for NavigationAction values on every call.
 */
package app.favorite

import androidx.lifecycle.MutableLiveData

internal object EventLiveDataFactory : Function0<MutableLiveData<NavigationAction>> {
    override fun invoke() = MutableLiveData<NavigationAction>()
}
