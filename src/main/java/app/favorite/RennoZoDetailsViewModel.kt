/*
 * Backs a favorite details screen that creates or edits either a single-location favorite or a
 * RennoZo favorite, keeping the screen model, validation events, navigation events, errors and a
 * loading flag in LiveData exposed through the FavoritesView overrides. onAction must run first:
 * it stores the action once and loads the favorite on a background context into the screen model.
 * onClose validates the edited name and then, by action type and by whether the model has
 * secondary location fields, checks for a name clash and saves through io-context work under a
 * request timeout. Results are posted back on the main context. onBackNavigation runs a removal on
 * io and either shows an error or posts a back navigation.
 */
package app.favorite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo
import de.hafas.android.db.huawei.R
import app.api.RennoZoDao
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.config.RequestTimeout
import app.location.FavoriteLocationService
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackEvent
import app.zalvimex.trackScreen
import app.timing.ContextProvider
import app.timing.withRequestTimeout
import app.travel.FavoriteItemMapper
import app.ui.model.FavoriteDetailsContentModel
import app.ui.model.toRennoZo
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.isValidName
import app.support2.launchJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Coroutines launched here run in the scope delegated from createPresenterScope(contextProvider);
 * helper objects such as SaveLocationFavorite and LoadFavoriteById are built with this instance.
 */
class RennoZoDetailsViewModel(
    internal val locationUseCases: FavoriteLocationService,
    internal val rennoZoRepository: RennoZoDao,
    internal val favoriteDetailsContentMapper: FavoriteItemMapper,
    internal val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(),
    FavoritesView,
    PresenterScope by createPresenterScope(contextProvider) {

    private val favoriteDetailsLiveData by lazy { MutableLiveData<FavoriteDetailsContentModel>() }

    /**
     * errorState exposes the screen model LiveData itself, so its observers see every loaded or
     * edited model.
     */
    override val errorState: MutableLiveData<FavoriteDetailsContentModel>
        get() = favoriteDetailsLiveData

    private val validationLiveData by lazy { MutableLiveData<DisplayEvent?>() }

    /**
     * streckenState exposes the validation events: the exists event from the handle methods and
     * the blank and invalid events from validateName.
     */
    override val streckenState: MutableLiveData<DisplayEvent?>
        get() = validationLiveData

    private val screenStateLiveData by lazy { SingleEventLiveData2<NavigationAction?>() }

    /**
     * searchState carries one-shot navigation actions: invalid token from showError, back
     * navigation from onAddClick and onBackNavigation, and the search-target action from onRetry.
     */
    override val searchState: SingleEventLiveData2<NavigationAction?>
        get() = screenStateLiveData

    private val errorLiveData by lazy { SingleEventLiveData<FavoriteError>() }

    /**
     * navigationTarget carries one-shot FavoriteError values from showError, resetState and
     * onEditFavorite.
     */
    override val navigationTarget: SingleEventLiveData<FavoriteError>
        get() = errorLiveData

    private val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * favoritesState is the loading flag: set true before each save or removal, and false when
     * showError runs or the removal succeeds.
     */
    override val favoritesState: MutableLiveData<Boolean>
        get() = loadingLiveData

    /**
     * Set only in onAction; start, onClose and trackFavoriteAdded read it and throw
     * UninitializedPropertyAccessException if onAction has not run first.
     */
    lateinit var callContext: FavoriteAction

    /**
     * query is read and written only through getQuery and setQuery in this class.
     */
    internal var query: String? = null

    /**
     * Handler given to both load jobs, loadLocationFavoriteByName and loadRennoZo.
     */
    private val locationLoadErrorHandler = LocationLoadErrorHandler(CoroutineExceptionHandler, this)
    /**
     * Handler given to the createOrUpdateFavorite job, inside which the error() calls in
     * saveLocationFavorite and handleRennoZo throw.
     */
    private val locationUpdateErrorHandler = LocationUpdateErrorHandler(CoroutineExceptionHandler, this)

    /**
     * location supplies the id saved by saveLocationFavorite and the id sent with both back
     * navigations; saving while it is null throws.
     */
    internal var location: Location? = null

    /**
     * When set, rennoZo supplies the id, intermediate stops and search options that handleRennoZo
     * keeps over the converted model.
     */
    internal var rennoZo: RennoZo? = null

    // Makes sure the favorite is only loaded on the first init call
    private var stateSaved = false

    /**
     * Handler given to the onBackNavigation removal job.
     */
    private val locationDeleteErrorHandler = LocationDeleteErrorHandler(CoroutineExceptionHandler, this)

    /**
     * Maps a failure to UI state: an expired token becomes a navigation event, missing device
     * network a no-internet error, anything else the generic error; isDeleteAction is passed along
     * to the first two.
     */
    internal fun showError(
        error: Any,
        isDeleteAction: Boolean
    ) {
        // Loading ends before any event is posted, whatever the error type.
        loadingLiveData.value = false

        when (error) {
            is ServiceError.TokenExpired ->
                screenStateLiveData.value = NavigationAction.InvalidTokenAction(isDeleteAction)

            is ServiceError.DeviceNoNetwork ->
                errorLiveData.value = FavoriteError.NoInternetConnectionError(isDeleteAction)

            else -> errorLiveData.value = FavoriteError.GenericError.INSTANCE
        }
    }

    /**
     * Posts from the main context because LiveData.value may only be set on the main thread, so
     * this can be called from any thread.
     */
    internal fun resetState() {
        launch(contextProvider.main()) {
            loadingLiveData.value = false
            errorLiveData.value = FavoriteError.GenericError.INSTANCE
        }
    }

    /**
     * Runs NameExistsCheck on the io context; handleLocationFavorite blocks the save when it
     * returns true.
     */
    private suspend fun nameExists(name: String?): Boolean =
        withContext(contextProvider.io(), NameExistsCheck(name, this))

    /**
     * Runs FavoriteExistsCheck on the io context; handleRennoZo blocks the save when it returns
     * true.
     */
    private suspend fun favoriteExists(name: String?): Boolean =
        withContext(contextProvider.io(), FavoriteExistsCheck(name, this))

    /**
     * True only when both secondary fields are set; e.g. an id with a null name gives false, so
     * the add flow saves a location favorite.
     */
    internal fun isRennoZo(): Boolean =
        favoriteDetailsLiveData.value?.secondaryLocationId != null &&
            favoriteDetailsLiveData.value?.secondaryLocationName != null

    /**
     * Must be called on the main thread, since it sets LiveData before switching to io; a non-null
     * result from the io block is treated as an error.
     */
    internal suspend fun saveLocationFavorite(name: String?) {
        loadingLiveData.value = true
        // Loading is already true when this throws IllegalStateException for a missing location
        // id.
        val id = location?.locationId ?: error("invalid location favorite id")
        withContext(contextProvider.io()) {
            withRequestTimeout(
                RequestTimeout.defaultMillis(),
                SaveLocationFavorite(this@RennoZoDetailsViewModel, id, name)
            )
        }
            ?.also {
                // showError clears loading and posts the error, and return skips the success step.
                showError(it, false)
                return
            }
        // Success path: SetNameValidState runs on the main context with the name and id.
        withContext(contextProvider.main(), SetNameValidState(this, name, id))
    }

    /**
     * Sets loading, runs UpdateFavoriteName on io under the default request timeout, then runs
     * PostFavoriteNameState on the main context.
     */
    internal suspend fun saveRennoZo(
        favorite: RennoZo,
    ) {
        loadingLiveData.value = true
        withContext(contextProvider.io()) {
            withRequestTimeout(
                RequestTimeout.defaultMillis(),
                UpdateFavoriteName(this@RennoZoDetailsViewModel, favorite)
            )
        }
        withContext(contextProvider.main(), PostFavoriteNameState(this, favorite))
    }

    /**
     * A name clash posts the exists event and saves nothing; otherwise the location favorite is
     * saved under that name.
     */
    internal suspend fun handleLocationFavorite(name: String?) {
        if (nameExists(name)) {
            validationLiveData.value = DisplayEvent.ExistsErrorDisplayEvent.INSTANCE
        } else {
            saveLocationFavorite(name)
        }
    }

    internal suspend fun handleRennoZo() {
        // Throws IllegalStateException inside the calling job when no model is loaded or toRennoZo
        // gives null.
        val rennoZo =
            favoriteDetailsLiveData.value?.toRennoZo()
                ?: error("cannot convert input into a strecken favorite")
        // Intermediate stops come only from the stored rennoZo, so with none stored both are null,
        // whatever the conversion held.
        val streckenLocationFavorite1 = this.rennoZo?.zwischenhaltLocation1
        val streckenLocationFavorite2 = this.rennoZo?.zwischenhaltLocation2
        // Values already held in rennoZo win over those converted from the screen model,
        // so editing keeps the stored id, both intermediate stops and the search options; fields
        // the screen model holds come only from the conversion.
        val favoriteId = this.rennoZo?.localStreckenId ?: rennoZo.localStreckenId
        val searchOptions = this.rennoZo?.searchOptions ?: rennoZo.searchOptions
        // E.g. a stored localStreckenId of 7 and a converted id of 3 gives 7; with rennoZo null,
        // the converted 3 is kept.
        val contentModel =
            rennoZo.copy(
                localStreckenId = favoriteId,
                zwischenhaltLocation1 = streckenLocationFavorite1,
                zwischenhaltLocation2 = streckenLocationFavorite2,
                searchOptions = searchOptions
            )

        // The clash check uses the merged model's name, which comes from the conversion.
        if (favoriteExists(contentModel.name)) {
            validationLiveData.value = DisplayEvent.ExistsErrorDisplayEvent.INSTANCE
        } else {
            saveRennoZo(contentModel)
        }
    }

    /**
     * A failing name only posts a validation event and launches no job; a null name passes
     * validation.
     */
    private fun createOrUpdateFavorite() {
        val name = favoriteDetailsLiveData.value?.favoriteName
        if (validateName(name)) {
            launchJob("createOrUpdateFavoriteJob", locationUpdateErrorHandler) {
                when (callContext) {
                    is FavoriteAction.AddFavoriteAction -> {
                        // The add flow picks the save path from the loaded model: both secondary
                        // fields present means a RennoZo.
                        if (isRennoZo()) {
                            handleRennoZo()
                        } else {
                            handleLocationFavorite(name)
                        }
                    }
                    is FavoriteAction.EditLocationFavoriteAction -> handleLocationFavorite(name)
                    is FavoriteAction.EditRennoZoAction -> handleRennoZo()
                }
            }
        }
    }

    /**
     * Records an event only for AddFavoriteAction; edit actions record nothing. The screen follows
     * isRennoZo and the event follows isCustomName.
     */
    internal fun trackFavoriteAdded(isCustomName: Boolean) {
        (callContext as? FavoriteAction.AddFavoriteAction)?.apply {
            when (isRennoZo()) {
                true -> analyticsWrapper.trackEvent(Screen.NUTZERPROFIL_STRECKEN_FAVORITEN_VERWALTEN_HINZUFUEGEN, if (isCustomName) AnalyticsEvent.CUSTOM_FAVORIT_HINZUGEFUEGT else AnalyticsEvent.FAVORIT_HINZUGEFUEGT)
                else -> analyticsWrapper.trackEvent(Screen.NUTZERPROFIL_FAVORITEN_VERWALTEN_HINZUFUEGEN, if (isCustomName) AnalyticsEvent.CUSTOM_FAVORIT_HINZUGEFUEGT else AnalyticsEvent.FAVORIT_HINZUGEFUEGT)
            }
        }
    }

    /**
     * Closing the screen is what saves: it validates the name and starts the create-or-update job.
     */
    override fun onClose() {
        createOrUpdateFavorite()
    }

    override fun onAction(callContext: FavoriteAction) {
        // onAction may run again for the same ViewModel, e.g. after the view is recreated; the flag
        // keeps callContext from being replaced and stops the favorite from being loaded a second
        // time over edits already made.
        if (!stateSaved) {
            stateSaved = true
            this.callContext = callContext
            when (callContext) {
                is FavoriteAction.AddFavoriteAction ->
                    loadLocationFavoriteByName(callContext.initialLocationId)

                is FavoriteAction.EditLocationFavoriteAction ->
                    loadLocationFavoriteByName(callContext.locationId)

                is FavoriteAction.EditRennoZoAction ->
                    loadRennoZo(callContext.localStreckenId)
            }
        }
    }

    /**
     * Posts back navigation with false and the current location id, or null if none, without
     * saving or removing anything.
     */
    override fun onAddClick() {
        searchState.value =
            NavigationAction.BackNavigationAction(
                false,
                this.location?.locationId
            )
    }

    fun getQuery(): String? =
        query

    /**
     * Changes favoriteName on the current model object in place, mapping null or empty to null.
     * Nothing happens if no model is loaded, and because value is not reassigned, LiveData
     * observers are not notified.
     */
    override fun onLocationSelected(location: String?) {
        favoriteDetailsLiveData.value?.favoriteName =
            when {
                location.isNullOrEmpty() -> null
                else -> location
            }
    }

    fun getLocation(): Location? =
        location

    fun setLocation(location: Location?) {
        this.location = location
    }

    fun getRennoZo(): RennoZo? =
        rennoZo

    /**
     * Loads through LoadLocationFavorite on the default context; a null result only logs and
     * leaves the model unchanged, while any other result replaces the screen model.
     */
    fun loadLocationFavoriteByName(localLocationFavoriteId: String) {
        launchJob("getLocation", locationLoadErrorHandler) {
            val favorite =
                withContext(
                    contextProvider.defaultContext(),
                    LoadLocationFavorite(this@RennoZoDetailsViewModel, localLocationFavoriteId)
                )
            when (favorite) {
                null -> {
                    Timber.e("Could not load a null location")
                }
                else -> {
                    favoriteDetailsLiveData.value = favorite
                }
            }
        }
    }

    /**
     * Same flow as loadLocationFavoriteByName, but by the numeric localStreckenId through
     * LoadFavoriteById, sharing locationLoadErrorHandler.
     */
    fun loadRennoZo(
        localStreckenId: Long
    ) {
        launchJob("getRennoZo", locationLoadErrorHandler) {
            when (
                val favorite =
                    withContext(
                        contextProvider.defaultContext(),
                        LoadFavoriteById(this@RennoZoDetailsViewModel, localStreckenId)
                    )
            ) {
                null -> {
                    Timber.e("Could not load a null location")
                }
                else -> {
                    favoriteDetailsLiveData.value = favorite
                }
            }
        }
    }

    fun setQuery(query: String?) {
        this.query = query
    }

    fun setRennoZo(rennoZo: RennoZo?) {
        this.rennoZo = rennoZo
    }

    /**
     * Returns false and posts a validation event for a blank or invalid name; e.g. "   " gives the
     * blank event, while "" skips the blank check and goes to isValidName.
     */
    fun validateName(name: String?) =
        when {
            // A null name passes because there is nothing to check.
            name == null -> true
            name.isNotEmpty() && name.all { it.isWhitespace() } -> {
                streckenState.value = DisplayEvent.BlankErrorDisplayEvent.INSTANCE
                false
            }

            !name.isValidName() -> {
                streckenState.value = DisplayEvent.InvalidErrorDisplayEvent.INSTANCE
                false
            }

            else -> true
        }

    /**
     * Replaces the primary location id and name, passes the drawable resource as the first copy
     * argument, and keeps the name, secondary fields and hint. If either argument is null, the
     * generic error is posted instead. With no model loaded, copy yields null and the model
     * LiveData becomes null.
     */
    override fun onEditFavorite(
        primaryLocationId: String?,
        primaryLocation: String?
    ) {
        val favoriteDetail = favoriteDetailsLiveData.value
        when {
            primaryLocationId == null || primaryLocation == null ->
                errorLiveData.value = FavoriteError.GenericError.INSTANCE

            else -> favoriteDetailsLiveData.value =
                favoriteDetail?.copy(
                    R.drawable.ic_single_trip_grey, primaryLocationId, primaryLocation,
                    favoriteDetail.favoriteName, favoriteDetail.secondaryLocationId,
                    favoriteDetail.secondaryLocationName, favoriteDetail.showOptionsChangedHint
                )
        }
    }

    /**
     * Only posts the search-target navigation; nothing is reloaded here.
     */
    override fun onRetry() {
        searchState.value = NavigationAction.SearchTargetLocationAction.INSTANCE
    }

    /**
     * Runs DelayedFavoriteRemoval on io; a non-null result is shown as an error with
     * isDeleteAction true. The elvis branch runs only for a null result, because showError returns
     * Unit, which is non-null.
     */
    override fun onBackNavigation() {
        launchJob("deleteFavorite", locationDeleteErrorHandler) {
            loadingLiveData.value = true
            withContext(
                contextProvider.io(),
                DelayedFavoriteRemoval(this@RennoZoDetailsViewModel)
            )?.let {
                showError(it, true)
            } ?: run {
                // Success: loading goes off, then back navigation is posted with true and the
                // location id.
                loadingLiveData.value = false
                searchState.value =
                    NavigationAction.BackNavigationAction(
                        true,
                        location?.locationId
                    )
            }
        }
    }

    /**
     * Must follow onAction. In add flows, a model whose load has not finished gives isRennoZo
     * false, so the location screen is tracked.
     */
    override fun start() {
        // The tracked screen mirrors the branch in createOrUpdateFavorite: add flows choose by
        // isRennoZo, edit flows by their action type.
        when (callContext) {
            is FavoriteAction.AddFavoriteAction -> when (isRennoZo()) {
                true ->
                    analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_STRECKEN_FAVORITEN_VERWALTEN_HINZUFUEGEN)

                else ->
                    analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_FAVORITEN_VERWALTEN_HINZUFUEGEN)
            }
            is FavoriteAction.EditLocationFavoriteAction -> analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_FAVORITEN_VERWALTEN_BEARBEITEN)
            is FavoriteAction.EditRennoZoAction -> analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_STRECKEN_FAVORITEN_VERWALTEN_BEARBEITEN)
        }
    }
}
