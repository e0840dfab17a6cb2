/*
 * Loads the catalogue offers for a cluster, keeps the user's filter selections, and exposes the
 * filtered offers as a Compose view state; filter dialogs and navigation go out as one-shot
 * events. loadKatalog must succeed before the filter, tracking and open methods run, since they
 * read katalogInfos. Each filter change re-runs the filter over the cached offers and rebuilds the
 * state without reloading. openAngebot filters again with the same selections, so a position
 * refers to the list as currently shown.
 */
package db.vendo.android.vendigator.presentation.katalog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import bo.AnalyticsMapper
import bo.KatalogUiMapper
import app.timing.ContextProvider
import cd.DelayUtils
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.katalog.KatalogAngebotEndpointError
import db.vendo.android.vendigator.domain.model.katalog.Auspraegung
import db.vendo.android.vendigator.domain.model.katalog.KatalogFilterSettings
import db.vendo.android.vendigator.domain.model.katalog.KatalogInfos
import er.AngebotsFilter
import fc.CoroutineScopeOwner
import fc.ScopeLauncher
import fc.ScopeLauncher.launch
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.NavigationEventLiveData
import sc.RemoteConfig
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import yk.KatalogUseCases

class KatalogAuswahlViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    private val analyticsMapper: AnalyticsMapper,
    private val contextProvider: ContextProvider,
    private val katalogUseCases: KatalogUseCases,
    private val katalogUiMapper: KatalogUiMapper
) : ViewModel(), CoroutineScopeOwner by ScopeLauncher.createScopeOwner(contextProvider) {

    /**
     * Assigned only on a successful load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var katalogInfos: KatalogInfos
    /**
     * Maps a filter criterion id to the values chosen for it; it is passed both to the offer
     * filter and to the filter UI mapping.
     */
    private val selectedFilterValues = mutableMapOf<String, List<Auspraegung>>()

    val events = NavigationEventLiveData<KatalogAuswahlEvent>()
    val uiState: MutableState<KatalogAuswahlViewState> = mutableStateOf(KatalogAuswahlViewState.Loading)

    /**
     * Loads only on the first call or when forced. The guard does not look at the cluster, so a
     * later call with a different cluster reuses the cached infos unless forced.
     */
    fun loadKatalog(cluster: KatalogContract.Cluster, forced: Boolean) {
        if (!this::katalogInfos.isInitialized || forced) {
            launch(
                tag = "LoadStuff",
                errorHandler = CoroutineExceptionHandler { _, error ->
                    Timber.e(error, "Loading BC Katalog failed")
                    setViewState(KatalogAuswahlViewState.Error)
                }
            ) {
                setViewState(KatalogAuswahlViewState.Loading)
                val result = withContext(contextProvider.backgroundContext) { DelayUtils.delayed(RemoteConfig.ANIMATION_DURATION) { katalogUseCases.loadKatalogInfos(cluster.name) } }
                if (result is ResultSuccess) {
                    katalogInfos = result.value
                    applyKatalogInfos(cluster, katalogInfos)
                }
                // For example, DeviceNoNetwork shows NoNetwork, while NotFound or
                // UnzulaessigeReisenden from the endpoint fall back to the generic Error state.
                if (result is ErrorResult) {
                    when (val error = result.error) {
                        is ServiceError.DeviceNoNetwork -> setViewState(KatalogAuswahlViewState.NoNetwork)
                        is ServiceError.TokenExpired -> setViewState(KatalogAuswahlViewState.TokenExpired)
                        is ServiceError.EndpointError -> when (val angebotsErrors = error.error as KatalogAngebotEndpointError) {
                            is KatalogAngebotEndpointError.MdaKeineAngebote -> setViewState(KatalogAuswahlViewState.KeineAngebote(angebotsErrors.anzeigeText ?: ""))
                            KatalogAngebotEndpointError.NotFound,
                            is KatalogAngebotEndpointError.UnzulaessigeReisenden -> showErrorState()
                        }
                        else -> showErrorState()
                    }
                }
            }
        }
    }

    /**
     * When no offer passes the filters, FilterOnly still shows the filter list so selections can
     * be changed. Otherwise Content carries both the mapped offers and the filters.
     */
    private fun applyKatalogInfos(cluster: KatalogContract.Cluster, katalogInfos: KatalogInfos) {
        val filteredAngebote = AngebotsFilter.filterBy(katalogInfos.angebotsInfos, selectedFilterValues)
        if (filteredAngebote.isNotEmpty()) {
            setViewState(KatalogAuswahlViewState.Content(katalogUiMapper.mapAngebote(filteredAngebote, cluster), katalogUiMapper.mapFilters(katalogInfos.filterKriteriumList, selectedFilterValues)))
        } else {
            setViewState(KatalogAuswahlViewState.FilterOnly(katalogUiMapper.mapFilters(katalogInfos.filterKriteriumList, selectedFilterValues)))
        }
    }

    fun onFilterRequested() {
        events.post(KatalogAuswahlEvent.ShowFilterRequested)
    }

    fun trackAngebotsView() {
        val analyticsData = analyticsMapper.mapAngebotsInfos(katalogInfos.angebotsInfos)
        analyticsWrapper.track(AnalyticsScreen.KATALOG_DALLATO, analyticsData)
    }

    /**
     * Recomputes the filtered list and ignores a position outside it, so no event is posted.
     */
    fun openAngebot(position: Int, cluster: KatalogContract.Cluster) {
        AngebotsFilter.filterBy(katalogInfos.angebotsInfos, selectedFilterValues).getOrNull(position)?.let { events.post(KatalogAuswahlEvent.OpenAngebot(it, cluster)) }
    }

    /**
     * A null settings value clears every selection. Otherwise only that criterion's entry is
     * replaced, and an empty list is stored as is rather than removed.
     */
    fun onFilterSettingsChanged(cluster: KatalogContract.Cluster, settings: KatalogFilterSettings?) {
        if (settings != null) {
            selectedFilterValues[settings.filterKriterium.id] = settings.selectedValues
        } else {
            selectedFilterValues.clear()
        }
        applyKatalogInfos(cluster, katalogInfos)
    }

    /**
     * An unknown id posts nothing. A criterion with no stored selection opens with an empty list.
     */
    fun selectFilter(filterId: String) {
        val filterKriterium = katalogInfos.filterKriteriumList.firstOrNull { it.id == filterId }
        val selectedValues = selectedFilterValues[filterId] ?: emptyList()
        if (filterKriterium != null) {
            events.post(KatalogAuswahlEvent.ShowFilter(KatalogFilterSettings(filterKriterium, selectedValues)))
        }
    }

    fun dismissFilter() {
        events.post(KatalogAuswahlEvent.HideFilter)
    }

    fun setViewState(state: KatalogAuswahlViewState) {
        this.uiState.value = state
    }

    fun showErrorState() {
        setViewState(KatalogAuswahlViewState.Error)
    }
}
