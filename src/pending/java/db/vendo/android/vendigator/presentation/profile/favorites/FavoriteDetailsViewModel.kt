/*
 * Drives a favorite-location details screen: it loads one location by id, checks and saves a name
 * for it, deletes it and records analytics. initialize must run first, because it sets callContext
 * once and starts loadFavorites, which stores mLocationId. start, trackFavoriteAdded and
 * onNavigateBack read these lateinit fields, so calling them earlier throws
 * UninitializedPropertyAccessException. The load, save and delete coroutines are launched through
 * the delegated CoroutineScopeOwner, each with its own exception handler. Repository work runs on
 * the io or default dispatcher, and UI values are passed back on main. A ServiceError returned
 * from that work goes through notifyServiceError to a navigation or dialog event.
 */
package db.vendo.android.vendigator.presentation.profile.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import bo.ReisewunschRepository
import app.timing.ContextProvider
import cd.delayItUp
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import fc.CoroutineScopeOwner
import fc.create
import fc.isValidName
import fc.launch
import il.LocationUseCases
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ld.AnalyticsAction
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.DialogEvents
import nh.NavigationEventLiveData
import sc.RemoteConfig
import timber.log.Timber
import tp.FavoriteLocation
import xr.FavoriteDetailsCallContext
import xr.FavoriteDetailsContract

class FavoriteDetailsViewModel(
    internal val locationUseCases: LocationUseCases,
    internal val favoriteDetailsContentMapper: ReisewunschRepository,
    internal val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), FavoriteDetailsContract, CoroutineScopeOwner by create(contextProvider) {

    /**
     * Compared with the current name in onSaveClicked. While this is null, any non-null name
     * counts as an addition made through the edit field.
     */
    internal var lastFavoriteName: String? = null
    lateinit var callContext: FavoriteDetailsCallContext
    lateinit var mLocationId: String
    /**
     * Makes initialize run once, so a repeated call neither replaces callContext nor reloads the
     * location.
     */
    private var initialized = false

    override val locationLiveData by lazy { LiveData<FavoriteLocation>() }
    override val nameErrorLiveData by lazy { LiveData<FavoriteNameError>() }
    override val navigationEvents by lazy { NavigationEventLiveData() }
    override val messageEvents by lazy { DialogEvents() }
    override val loadingLiveData by lazy { LiveData<Boolean>() }

    /**
     * The load, save and delete launches each get one of these handlers, and each handler is given
     * this view model.
     */
    private val loadFavoritesContext: CoroutineExceptionHandler =
        LoadLocationErrorHandler(CoroutineExceptionHandler.Key, this)
    private val saveFavoriteContext: CoroutineExceptionHandler =
        UpdateLocationErrorHandler(CoroutineExceptionHandler.Key, this)
    private val deleteFavoriteContext: CoroutineExceptionHandler =
        DeleteLocationErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * The loading flag is cleared before branching. TokenExpired leads to a session-expired
     * navigation event, DeviceNoNetwork leads to a no-network dialog, and any other error gets the
     * generic dialog. showSpecificMessage reaches only the first two branches.
     */
    internal fun notifyServiceError(error: ServiceError, showSpecificMessage: Boolean) {
        loadingLiveData.o(false)
        when (error) {
            is ServiceError.TokenExpired -> navigationEvents.o(JalledorUiState.SessionExpired(showSpecificMessage))
            is ServiceError.DeviceNoNetwork -> messageEvents.o(FavoriteDetailsDialog.NoNetwork(showSpecificMessage))
            else -> messageEvents.o(FavoriteDetailsDialog.GenericError)
        }
    }

    internal fun clearError() {
        launch(contextProvider.main) {
            loadingLiveData.o(false)
            messageEvents.o(FavoriteDetailsDialog.GenericError)
        }
    }

    /**
     * Sets loading on main, then runs FetchLocationsAction bounded by the RemoteConfig timeout.
     */
    internal suspend fun awaitLocationRefresh() {
        withContext(contextProvider.main) { loadingLiveData.o(true) }
        // Fetch the locations, bounded by the configured timeout
        val serviceError = delayItUp(timeOut = RemoteConfig.REQUEST_TIMEOUT.longValue(), FetchLocationsAction(this))
        // The error from the fetch, which may be null, is handed to ShowServiceErrorAction on
        // main.
        withContext(contextProvider.main, ShowServiceErrorAction(serviceError, this))
    }

    /**
     * Only the ADD_FAVORITE context is tracked, so editing an existing favorite records nothing
     * here.
     */
    internal fun trackFavoriteAdded(wasAdditionTriggeredByEditField: Boolean) {
        if (callContext == FavoriteDetailsCallContext.ADD_FAVORITE) {
            val screen = AnalyticsScreen.NUTZERPROFIL_FAVORITEN_VERWALTEN_HINZUFUEGEN
            if (wasAdditionTriggeredByEditField) {
                analyticsWrapper.trackAction(screen, AnalyticsAction.CUSTOM_FAVORIT_HINZUGEFUEGT)
            } else {
                analyticsWrapper.trackAction(screen, AnalyticsAction.FAVORIT_HINZUGEFUEGT)
            }
        }
    }

    /**
     * A null name passes. "   " fails as Blank. "" skips the blank check and is left to
     * isValidName. On failure the error goes to nameErrorLiveData and false is returned, so no
     * save is launched.
     */
    private fun validateFavoriteName(favoriteName: String?): Boolean {
        if (favoriteName == null) return true
        if (favoriteName.isNotEmpty() && favoriteName.all { it.isWhitespace() }) {
            nameErrorLiveData.o(FavoriteNameError.Blank)
            return false
        }
        return if (!isValidName(favoriteName)) {
            nameErrorLiveData.o(FavoriteNameError.InvalidCharacters)
            false
        } else {
            true
        }
    }

    /**
     * A non-null ServiceError from the timed update goes to notifyServiceError with false, and the
     * early return skips tracking and navigation.
     */
    suspend fun saveFavorite(favoriteName: String?) {
        loadingLiveData.o(true)
        withContext(contextProvider.io) {
            delayItUp(timeOut = RemoteConfig.REQUEST_TIMEOUT.longValue()) {
                locationUseCases.updateLocation(mLocationId, favoriteName)
            }
        }?.let { serviceError: ServiceError ->
            notifyServiceError(serviceError, false)
            return
        }
        withContext(contextProvider.main) {
            loadingLiveData.o(false)
            // The flag here comes from whether the name is empty. For example, a null name gives
            // false, so FAVORIT_HINZUGEFUEGT is tracked.
            trackFavoriteAdded(!favoriteName.isNullOrEmpty())
            // A successful save passes true with the id, while onNavigateBack passes false.
            navigationEvents.o(JalledorUiState.NetworkError(true, mLocationId))
        }
    }

    public override fun initialize(callContext: FavoriteDetailsCallContext, locationId: String) {
        if (!initialized) {
            initialized = true
            this.callContext = callContext
            loadFavorites(locationId)
        }
    }

    /**
     * Reads the name from the loaded location. It is null if nothing has loaded yet, and
     * validation lets that through.
     */
    override fun onSaveClicked() {
        val favoriteName = locationLiveData.e()?.name
        if (validateFavoriteName(favoriteName)) {
            val wasAdditionTriggeredByEditField = favoriteName != lastFavoriteName
            launch("createOrUpdateFavoriteJob", saveFavoriteContext) {
                val rejected = withContext(
                    contextProvider.io,
                    ValidateNameAction(wasAdditionTriggeredByEditField, favoriteName, this@FavoriteDetailsViewModel)
                )
                // ValidateNameAction ran on io. A true result shows Rejected and saves nothing.
                if (rejected) {
                    nameErrorLiveData.o(FavoriteNameError.Rejected)
                } else {
                    saveFavorite(favoriteName)
                }
            }
        }
    }

    fun loadFavorites(locationId: String) {
        launch("getFavorites", loadFavoritesContext) {
            // The id is stored inside the coroutine, before LoadLocationAction runs, so that
            // action and later saves can read it.
            this@FavoriteDetailsViewModel.mLocationId = locationId
            val location = withContext(contextProvider.default, LoadLocationAction(this@FavoriteDetailsViewModel))
            // A null location is only logged, and locationLiveData keeps its previous value.
            if (location == null) {
                Timber.e("Could not load a null location")
            } else {
                locationLiveData.o(location)
            }
        }
    }

    override fun onNavigateBack() {
        this.navigationEvents.o(JalledorUiState.NetworkError(false, this.mLocationId))
    }

    override fun onDeleteClicked() {
        // RefreshLocationAction runs on io, and anything it throws goes to deleteFavoriteContext.
        launch("deleteFavorite", deleteFavoriteContext) {
            withContext(contextProvider.io, RefreshLocationAction(this@FavoriteDetailsViewModel))
        }
    }

    /**
     * Reads callContext, so it needs initialize to have run.
     */
    override fun start() {
        if (callContext == FavoriteDetailsCallContext.ADD_FAVORITE) {
            this@FavoriteDetailsViewModel.analyticsWrapper.trackScreen(AnalyticsScreen.NUTZERPROFIL_FAVORITEN_VERWALTEN_HINZUFUEGEN)
        } else {
            this@FavoriteDetailsViewModel.analyticsWrapper.trackScreen(AnalyticsScreen.NUTZERPROFIL_FAVORITEN_VERWALTEN_BEARBEITEN)
        }
    }
}
