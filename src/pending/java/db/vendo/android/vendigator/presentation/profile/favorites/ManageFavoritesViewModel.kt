/*
 * Drives the manage-favorites screen by loading favorites on the IO context, mapping them to UI
 * entities and publishing either an empty state or a populated state. Click handlers post one-off
 * events. Coroutines run in a scope owner built from the context provider. A shared exception
 * handler logs any failure, forces the empty state and flags uiStateLiveData.
 */
package db.vendo.android.vendigator.presentation.profile.favorites

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import livedata.NavigationEventLiveData
import logging.AppLogger as ErrorLogger
import mapper.ManageFavoritesUiMapper
import app.timing.ContextProvider
import scope.CoroutineScopeOwner
import scope.createScopeOwner
import scope.launchOnParent
import usecase.LocationUseCases
import view.ManageFavoritesView

class ManageFavoritesViewModel(
    private val locationUseCases: LocationUseCases,
    private val manageFavoritesUiMapper: ManageFavoritesUiMapper,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), ManageFavoritesView, CoroutineScopeOwner by createScopeOwner(contextProvider) {

    override val statusLiveData = MutableLiveData<ManageFavoritesUiState>()
    override val uiStateLiveData = NavigationEventLiveData()
    override val eventLiveData = NavigationEventLiveData()

    /**
     * Every loadFavorites launch uses this same handler, so any failure ends in the same Empty
     * state.
     */
    private val exceptionHandler = FavoritesErrorHandler(this)

    override fun onLocationClicked(locationId: String) {
        eventLiveData.value = ManageFavoritesEvent.OpenLocation(locationId)
    }

    override fun loadFavorites() {
        launchOnParent("getFavorites", exceptionHandler) {
            // Both the favorites read and the mapping run on the IO context. Only the mapped list
            // returns to the launching context, where the LiveData is written.
            val uiEntities = withContext(contextProvider.ioContext) {
                val favorites = locationUseCases.favorites
                manageFavoritesUiMapper.map(favorites)
            }
            // A result with zero favorites becomes Empty rather than a Favorites state holding an
            // empty list.
            statusLiveData.value = if (uiEntities.isEmpty()) {
                ManageFavoritesUiState.Empty
            } else {
                ManageFavoritesUiState.Favorites(uiEntities)
            }
        }
    }

    override fun onCloseClicked() {
        eventLiveData.value = ManageFavoritesEvent.Close
    }

    override fun onScreenShown() {
        analyticsWrapper.trackScreen(AnalyticsScreen.NUTZERPROFIL_FAVORITEN_VERWALTEN)
    }

    /**
     * Registered under the standard CoroutineExceptionHandler key. On failure the screen shows the
     * same Empty state as having no favorites, and uiStateLiveData receives true.
     */
    inner class FavoritesErrorHandler(private val model: ManageFavoritesViewModel) : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler) {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ErrorLogger.logError(exception, "Fatal error while loading favorites")
            model.statusLiveData.value = ManageFavoritesUiState.Empty
            model.uiStateLiveData.value = true
        }
    }
}
