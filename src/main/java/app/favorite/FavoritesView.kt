/*
 * Declares what a favourites screen calls and reads: methods it invokes on user input, including
 * `onAction` for any `FavoriteAction`, and one-shot and LiveData values it observes, with `start`
 * as the separate entry call.
 */
package app.favorite

import androidx.lifecycle.LiveData
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.ui.model.FavoriteDetailsContentModel

interface FavoritesView {

    // events
    fun onAddClick()
    fun onEditFavorite(primaryLocationId: String?, primaryLocation: String?)
    fun onLocationSelected(location: String?)
    fun onBackNavigation()
    fun onRetry()
    fun onClose()

    fun onAction(callContext: FavoriteAction)

    // states
    val searchState: SingleEventLiveData2<NavigationAction?>
    val navigationTarget: SingleEventLiveData<FavoriteError>
    val errorState: LiveData<FavoriteDetailsContentModel>
    val favoritesState: LiveData<Boolean>
    val streckenState: LiveData<DisplayEvent?>

    fun start()

}
