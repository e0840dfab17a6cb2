/*
 * Loads location favorites and RennoZo favorites into one content state, and turns user actions
 * into navigation events. clearSearch starts a job that reads both sources on the IO context and
 * posts either an empty state or a content state to uiState. The shared exception handler catches
 * a failure in that job, posts the empty state and sets loading to true. Selection and onBack post
 * to events, and dismiss only records a screen view.
 */
package app.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.RennoZoDao
import app.auth.SingleEventLiveData
import app.location.FavoriteLocationService
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import app.travel.ManageFavoritesUiMapper
import app.ui.model.FavoriteUiModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import timber.log.Timber

class ManageFavoritesViewModel(
    private val locationUseCases: FavoriteLocationService,
    private val rennoZoRepository: RennoZoDao,
    private val manageFavoritesUiMapper: ManageFavoritesUiMapper,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), FavoritesViewModel, PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Exposed through getErrorState. It holds either EmptyState or FavoriteContent, and only
     * clearSearch or the exception handler writes it.
     */
    private val uiState = MutableLiveData<FavoriteContentState>()
    /**
     * Exposed through getFavoritesBanner. Only the exception handler writes to it, and it always
     * writes true.
     */
    private val loading = SingleEventLiveData<Boolean>()
    private val events = SingleEventLiveData<FavoriteDetails>()

    private val exceptionHandler = FavoritesExceptionHandler()

    override fun getFavoritesBanner(): LiveData<Boolean> = loading

    override fun getStreckenState(): LiveData<FavoriteDetails> = events

    override fun getErrorState(): LiveData<FavoriteContentState> = uiState

    /**
     * Items of any other subtype post nothing.
     */
    override fun onFavoriteSelected(item: FavoriteUiModel) {
        if (item is FavoriteUiModel.LocationFavoriteUiModel) {
            events.postValue(FavoriteDetails.LocationFavoriteDetails(item.locationId))
        } else if (item is FavoriteUiModel.RennoZoUiModel) {
            events.postValue(FavoriteDetails.RennoZoDetails(item.localRennoZoId))
        }
    }

    override fun clearSearch() {
        launchJob("getFavorites", exceptionHandler) {
            // Each location is cached before it is mapped, in list order, and both steps run on
            // the IO context.
            val locations = withContext(contextProvider.ioContext()) {
                locationUseCases.listFavorites()
                    .map { location ->
                        locationUseCases.putInCache(location)
                        manageFavoritesUiMapper.toUiModel(favoriteLocation = location)
                    }
            }
            // The two reads run one after the other. If the first throws, the second never runs
            // and the handler takes over.
            val streckenFavorites = withContext(contextProvider.ioContext()) {
                rennoZoRepository.getAll()
                    .map { favoriteEntity ->
                        manageFavoritesUiMapper.toUiModel(favoriteEntity)
                    }
            }
            // For example, zero RennoZo entries and two locations give FavoriteContent with an
            // empty first list. EmptyState is posted only when both lists are empty.
            uiState.postValue(
                if (streckenFavorites.isEmpty() && locations.isEmpty()) {
                    FavoriteContentState.EmptyState.INSTANCE
                } else {
                    FavoriteContentState.FavoriteContent(
                        streckenFavorites,
                        locations
                    )
                }
            )
        }
    }

    override fun dismiss() {
        analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_FAVORITEN_VERWALTEN)
    }

    override fun onBack() {
        events.postValue(FavoriteDetails.AddFavorite.INSTANCE)
    }

    private inner class FavoritesExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * This runs for any uncaught throw from the getFavorites job, so a failed load ends in the
         * same UI as a load with no favorites.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.Forest.e(exception, "Fatal error while loading favorites")
            // On error, show the empty state and signal the failure
            uiState.postValue(FavoriteContentState.EmptyState.INSTANCE)
            loading.postValue(true)
        }
    }
}
