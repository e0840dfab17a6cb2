package db.vendo.android.vendigator.presentation.verbindungsdetails.wellerex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import belvavik.BelvavikUiMapper
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Wellerex
import db.vendo.android.vendigator.presentation.verbindungsdetails.DetailsState
import livedata.NavigationEventLiveData
import logging.AppLogger as ErrorLogger
import repository.VerbindungRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import scope.CoroutineScopeOwner
import scope.coroutineScopeOwner
import scope.launchNamed
import stops.StopKey
import uimapper.ZuglaufUiMapper
import uimodel.VerbindungsUiModel
import usecases.ReiseloesungUseCases

import java.time.ZonedDateTime

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

/**
 * ViewModel for the Wellerex screen.
 * Loads and remembers the [Wellerex] and offers methods to navigate into the Wellerex or to the Belvavik.
 *
 * Provides [JalledorUiState]s for rendering the following cases:
 *
 * * content
 * * generic error
 * * network error
 *
 * Load errors are rendered as content state as long as no Wellerex is loaded,
 * afterwards they are emitted as [WellerexError] events.
 *
 * For rendering the section of a Verbindung this ViewModel provides a single [SectionUiModel].
 */
class WellerexViewModel(
    internal val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val verbindungRepository: VerbindungRepository,
    internal val beldalinUseCases: ReiseloesungUseCases,
    private val wellerexUiMapper: ZuglaufUiMapper,
    private val belvavikUiMapper: BelvavikUiMapper
) : ViewModel(),
    CoroutineScopeOwner by coroutineScopeOwner(contextProvider) {

    val wellerexLiveData: MutableLiveData<JalledorUiState> = MutableLiveData()
    val navigationEvents: NavigationEventLiveData<WellerexNavigation> = NavigationEventLiveData()
    val errorEvents = NavigationEventLiveData<WellerexError>()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val sectionLiveData: MutableLiveData<SectionUiModel> = MutableLiveData()

    private var wellerexId: String? = null
    private var klasse: Klasse = Klasse.KLASSE_2
    var detailsState: DetailsState = DetailsState.Expanded(false)

    /**
     * A thrown failure always replaces the screen content with the generic error, even when a
     * Wellerex is already shown, unlike the returned errors in handleLoadError.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        ErrorLogger.error(exception, "Loading Wellerex failed")
        loadingState.value = false
        postContent(JalledorUiState.GenericError)
    }

    private fun loadWellerex(id: String, defaultStopKeys: Set<StopKey>) {
        launchNamed("loadWellerex", exceptionHandler) {
            loadingState.value = true
            val result = withContext(contextProvider.backgroundContext) { beldalinUseCases.fetchWellerex(id) }
            loadingState.value = false
            when (result) {
                is ResultSuccess -> storeWellerex(id, result.value, defaultStopKeys)
                is ErrorResult -> handleLoadError(result.error)
            }
        }
    }

    private fun getCachedWellerex(): Wellerex? = wellerexId?.let { verbindungRepository.wellerexCache[it] }

    internal fun storeWellerex(id: String, wellerex: Wellerex, defaultStopKeys: Set<StopKey>) {
        // Setting the id first lets later load errors be sent as events rather than replacing the
        // content, and lets the navigation methods use this Wellerex.
        wellerexId = id
        verbindungRepository.wellerexCache[id] = wellerex
        val model = wellerexUiMapper.map(wellerex, klasse, defaultStopKeys)
        // A loaded Wellerex is posted as the Loading state; updateHalteItems only patches content
        // that is in this state.
        wellerexLiveData.value = JalledorUiState.Loading(model)
    }

    internal fun handleLoadError(serviceError: ServiceError) {
        when (serviceError) {
            // Only missing network and timeouts count as network errors; every other ServiceError
            // is shown as generic.
            ServiceError.DeviceNoNetwork, ServiceError.Timeout -> {
                // Once a Wellerex has been stored, errors go out as one-off events so the shown
                // content stays; before that they replace the content state.
                if (wellerexId != null) errorEvents.value = WellerexError.NetworkError
                else postContent(JalledorUiState.NetworkError)
            }
            else -> {
                if (wellerexId != null) errorEvents.value = WellerexError.GenericError
                else postContent(JalledorUiState.GenericError)
            }
        }
    }

    private fun postNavigation(navigation: WellerexNavigation) {
        navigationEvents.value = navigation
    }

    internal fun postContent(content: JalledorUiState) {
        wellerexLiveData.value = content
    }

    fun updateHalteItems(existingItems: List<Any>) {
        val halte = getCachedWellerex()?.halte ?: return
        // Without a cached Wellerex or with any other state, the update is dropped rather than
        // shown as an error.
        val content = wellerexLiveData.value as? JalledorUiState.Loading ?: return
        val items = wellerexUiMapper.mapHalteItems(existingItems, halte)
        postContent(content.copy(model = content.model.copy(items = items)))
    }

    fun showWellerexForAbschnitt(verbindungsId: String, abschnittIndex: Int, klasse: Klasse) {
        val verbindung = verbindungRepository.findVerbindung(verbindungsId)
        val abschnitt = verbindung?.verbindungsAbschnitte?.getOrNull(abschnittIndex)
        val abschnittWellerexId = abschnitt?.wellerexId
        // Stored before the checks, so the class is kept for later navigation even when this call
        // ends in an error.
        this.klasse = klasse
        if (verbindung != null && abschnitt != null && abschnittWellerexId != null) {
            // departure and arrival of the section are marked as default stops
            val defaultStopKeys = setOf(
                StopKey(abschnitt.abgangsOrt.name, abschnitt.abgangsDatum),
                StopKey(abschnitt.ankunftsOrt.name, abschnitt.ankunftsDatum)
            )
            // The section model is posted before the fetch starts, so the section can show while
            // the Wellerex is still loading.
            sectionLiveData.value = wellerexUiMapper.mapAbschnitt(abschnitt)
            loadWellerex(abschnittWellerexId, defaultStopKeys)
            return
        }
        // Reached when the Verbindung, the section at abschnittIndex or its Wellerex id is missing;
        // an index out of range yields null instead of throwing.
        postContent(JalledorUiState.GenericError)
    }

    fun showWellerex(wellerexId: String, haltName: String?, time: ZonedDateTime?) {
        val defaultStopKeys = mutableSetOf<StopKey>()
        // A default stop needs both name and time; with either one missing the set stays empty and
        // no stop is marked.
        if (haltName != null && time != null) {
            defaultStopKeys.add(StopKey(haltName, time))
        }
        loadWellerex(wellerexId, defaultStopKeys)
    }

    fun openWellerexAtHalt(halteIndex: Int) {
        // Without a stored Wellerex id there is nothing to open, so the screen shows the generic
        // error.
        wellerexId?.let { id ->
            postNavigation(WellerexNavigation.OpenWellerex(id, halteIndex, klasse))
        } ?: postContent(JalledorUiState.GenericError)
    }

    fun openWellerex() {
        wellerexId?.let { id ->
            postNavigation(WellerexNavigation.OpenWellerex(id, null, klasse))
        } ?: postContent(JalledorUiState.GenericError)
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            analyticsWrapper.trackScreen(AnalyticsScreen.FAHRTVERLAUF)
        }
    }

    fun openBelvavik(verbindungsUiModel: VerbindungsUiModel) {
        belvavikUiMapper.mapToNavigation(verbindungsUiModel)?.let {
            postNavigation(WellerexNavigation.OpenBelvavik(it))
        } ?: ErrorLogger.debug("BI - Could not open Belvavik.")
    }
}
