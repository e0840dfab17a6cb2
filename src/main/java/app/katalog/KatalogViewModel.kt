/*
 * Holds the catalog screen's state for one cluster: loadKatalog fetches KatalogInfos through the
 * use case, caches it, and maps it, filtered by the user's selections, into a KatalogUiState, or
 * maps a failure to an error state. Filter changes, offer taps and tracking all reuse the cached
 * KatalogInfos without reloading, so they need a successful load first. Screen state lives in a
 * Compose state holder, while navigation requests go through a separate event object.
 */
package app.katalog

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.timer.Controllable
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.katalog2.KatalogAngebotUseCase
import app.auth.SingleEventLiveData2
import result.Failure
import result.Success
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.KatalogMapper
import app.travel.TrackingDataBuilder
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.katalog.KatalogAngebotEndpointError
import db.vendo.android.vendigator.domain.model.katalog.Auspraegung
import db.vendo.android.vendigator.domain.model.katalog.KatalogFilterSettings
import db.vendo.android.vendigator.domain.model.katalog.KatalogInfos
import db.vendo.android.vendigator.presentation.katalog.KatalogContract.Cluster
import kotlinx.coroutines.withContext

class KatalogViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    private val analyticsMapper: TrackingDataBuilder,
    private val contextProvider: ContextProvider,
    private val katalogUseCases: KatalogAngebotUseCase,
    private val katalogUiMapper: KatalogMapper,
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Set only after a successful load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var katalogInfos: KatalogInfos
    /**
     * Compose state, not LiveData, despite the name; the screen starts in LoadingState before any
     * load runs.
     */
    private val stateLiveData = mutableStateOf<KatalogUiState>(KatalogUiState.LoadingState.INSTANCE)
    private val eventChannel = SingleEventLiveData2<KatalogNavigation>()
    /**
     * Selected values per filter criterion id. loadKatalog never clears it, so a reload shows
     * results filtered by the earlier selections. Re-selecting an id keeps its original insertion
     * position.
     */
    private val selectedFilterValues = LinkedHashMap<String, List<Auspraegung>>()

    fun getState() = stateLiveData
    fun getEvents() = eventChannel

    /**
     * Filters the offers by the current selections. A non-empty result shows the mapped offers and
     * filters; an empty one, e.g. two offers that both fail a selected value, gives
     * NoResultsState, which still carries the filter criteria so the user can change them.
     */
    private fun updateState(cluster: Cluster, infos: KatalogInfos) {
        val filtered = FilterUtils.filterByReferenzen(infos.angebotsInfos, selectedFilterValues)
        if (filtered.isNotEmpty()) {
            postState(
                KatalogUiState.LoadingCompleteState(
                    katalogUiMapper.mapAngebote(filtered, cluster),
                    katalogUiMapper.mapFilterKriterien(infos.filterKriteriumList, selectedFilterValues),
                )
            )
        } else {
            postState(
                KatalogUiState.NoResultsState(
                    katalogUiMapper.mapFilterKriterien(infos.filterKriteriumList, selectedFilterValues)
                )
            )
        }
    }

    fun loadKatalog(cluster: Cluster, emitLoading: Boolean) {
        // A repeat call without emitLoading keeps the cached result and current state; the first
        // call always loads, whatever emitLoading is.
        if (this::katalogInfos.isInitialized && !emitLoading) {
            return
        }
        // The handler sits in this job's context, so an uncaught exception it receives ends in
        // GenericErrorState instead of leaving LoadingState on screen.
        launchUniqueJob("LoadStuff", context = KatalogLoadErrorHandler(this)) {
            postState(KatalogUiState.LoadingState.INSTANCE)
            // The use case runs on the provider's dispatcher, wrapped in withMinimumDuration with
            // Controllable.DEFAULT_INTERVAL's milliseconds; the state updates below happen back in
            // the launching context.
            val result = withContext(contextProvider.dispatcher()) {
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                    katalogUseCases.loadCluster(cluster.name)
                }
            }
            (result as? Success<*>)?.value?.let { acceptedResult ->
                acceptedResult as KatalogInfos
                katalogInfos = acceptedResult
                updateState(cluster = cluster, infos = acceptedResult)
            }
            // A Success casts to null here and takes the empty branch. Failures map as: no network
            // and expired token to their own states, a maintenance endpoint error to
            // MaintenanceWindowState with its text or an empty string, and every other error to
            // GenericErrorState.
            when (val failure = result as? Failure?) {
                null -> null
                is Failure -> when (val serviceError = failure.value) {
                    is ServiceError.DeviceNoNetwork -> postState(KatalogUiState.NoInternetConnectionError.INSTANCE)
                    is ServiceError.TokenExpired -> postState(KatalogUiState.TokenExpiredError.INSTANCE)
                    is ServiceError.EndpointError<*> -> when (val error = serviceError.error as KatalogAngebotEndpointError) {
                        is KatalogAngebotEndpointError.MdaKeineAngebote -> postState(KatalogUiState.MaintenanceWindowState(error.anzeigeText.orEmpty()))
                        KatalogAngebotEndpointError.NotFound -> postError()
                        is KatalogAngebotEndpointError.UnzulaessigeReisenden -> postError()
                    }
                    else -> postError()
                }
            }
        }
    }

    fun applyFilterSettings(cluster: Cluster, settings: KatalogFilterSettings?) {
        if (settings != null) {
            // Replaces the selection for this one criterion and keeps those of other criteria;
            // null settings reset all filters.
            selectedFilterValues[settings.filterKriterium.id] = settings.selectedValues
        } else {
            selectedFilterValues.clear()
        }
        // Re-derives the state from the cached KatalogInfos, so this must follow a successful
        // load.
        updateState(cluster, katalogInfos)
    }

    fun postState(state: KatalogUiState) {
        getState().value = state
    }

    fun postError() {
        postState(KatalogUiState.GenericErrorState.INSTANCE)
    }

    fun emitShowInfo() {
        getEvents().postValue(KatalogNavigation.StartConfirmPassword.INSTANCE)
    }

    fun trackAngebotsView() {
        // Tracks the full offer list, not the filtered one.
        val data = analyticsMapper.katalogParams(katalogInfos.angebotsInfos)
        analyticsWrapper.trackScreen(Screen.KATALOG_DALLATO, data)
    }

    fun openAngebot(index: Int, cluster: Cluster) {
        // Recomputes the filtered list so the index matches the displayed position; an
        // out-of-range index, e.g. 3 when two offers remain, posts nothing.
        val angebot = FilterUtils.filterByReferenzen(katalogInfos.angebotsInfos, selectedFilterValues).getOrNull(index)
        if (angebot != null) {
            getEvents().postValue(KatalogNavigation.NavigateToAngebot(angebot,cluster))
        }
    }

    fun openFilter(filterId: String) {
        // An unknown id posts nothing; a criterion with no selection opens with an empty value
        // list.
        val state = katalogInfos.filterKriteriumList.firstOrNull { it.id == filterId }
        val selectedValues = selectedFilterValues[filterId].orEmpty()
        if (state != null) {
            getEvents().postValue(KatalogNavigation.NavigateToFilter(
                KatalogFilterSettings(state, selectedValues)
            ))
        }
    }

    fun emitOpenFilters() {
        getEvents().postValue(KatalogNavigation.FinishNavigation.INSTANCE)
    }
}
