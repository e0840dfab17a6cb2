/*
 * Shows the alternative connections for a stored journey chain. openJourney loads the chain and
 * publishes its summary. openAlternativeDetails loads the chain again, asks for refreshed
 * alternatives and maps them into the result that the screen shows. All screen data sits in one
 * MiveToUiState LiveData, and each step updates it by copying the current value, while one-shot
 * navigation goes through a single-event LiveData. A successful non-empty search stores the
 * connections and the chain id, and showErrorMessage needs both of them later to open a chosen
 * alternative.
 */
package miveto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.SearchCacheRepository
import app.auth.SingleEventLiveData2
import app.journey3.BeldalinUiMapper
import app.lorneno.LornenoReiseManager
import logging.AppLogger
import app.beldalin.ui.BeldalinVerbindungUiModel
import app.journey3.BeldalinUiMapper.BeldalinWrapper
import app.beldalin.ui.ConnectionSummary
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import result.Failure
import result.Success
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import app.travel.ConnectionSummaryFactory
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.reise.AlternativenEndpointError
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.alternative.AlternativeReise
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

/**
 * PresenterScope is delegated to a scope built from contextProvider, which supplies the launchJob
 * used for the named loading jobs below.
 */
class MiveToViewModel(
    private val contextProvider: ContextProvider,
    private val reiseUseCases: LornenoReiseManager,
    private val alternativeSuchenUiMapper: ConnectionSummaryFactory,
    private val beldalinMapper: BeldalinUiMapper,
    private val verbindungRepository: SearchCacheRepository,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), MiveToScreen, PresenterScope by createPresenterScope(contextProvider) {

    companion object

    /**
     * Emits navigation events such as opening the details or starting password sync. It is
     * returned by getUiState, so the uiState property used below is this object.
     */
    private val uiEvents = SingleEventLiveData2<OpenAlternativeState>()
    /**
     * Starts with no summary, a loading result and an empty start location. getSearchState returns
     * it, and every update below copies the current value so the fields it does not name are kept.
     */
    private val screenState = MutableLiveData(
        MiveToUiState(
            null,
            MiveToResult.Loading.INSTANCE,
            ""
        )
    )

    /**
     * Set only after a successful search with at least one connection. showErrorMessage looks up
     * the chosen connection here.
     */
    private var verbindungen: List<Verbindung>? = null
    private var reisekettenId: UUID? = null
    private var travelPreference = TravelPreference.LORNENO

    override fun getUiState() = uiEvents

    override fun getSearchState() = screenState

    override fun getContext(): TravelPreference = travelPreference

    override fun setContext(context: TravelPreference) {
        travelPreference = context
    }
    /**
     * Passed to the mapper and to the details event, and overwritten by each
     * openAlternativeDetails call.
     */
    private var klasse = Klasse.KLASSE_2

    private val loadQuameZaHandler = CoroutineExceptionHandler { _, throwable ->
        handleLoadError(throwable, "An error occured while trying to load journeys.")
    }

    /**
     * Before reporting the generic error, falls back to the journey's own start location so the
     * title is still filled.
     */
    private val loadAlternativesHandler = CoroutineExceptionHandler { _, throwable ->
        applyTitleFromSearch()
        handleLoadError(throwable, "An unexpected error occured while trying to load alternatives from backend")
    }

    /**
     * Returns the name of the stop whose locationId equals alternativStartId, or an empty string
     * when sucheAusZug is absent or no stop matches. For example, stops A(1) and B(2) with start
     * id 2 give "B".
     */
    private fun findStartHaltName(reise: AlternativeReise): String {
        return reise.sucheAusZug?.let { sucheAusZug ->
            sucheAusZug.unterwegsHalte.find { halt ->
                halt.locationId == sucheAusZug.alternativStartId
            }?.name
        }.orEmpty()
    }

    /**
     * Logs the error, then replaces only the result with the generic error and keeps the summary
     * and start location.
     */
    private fun handleLoadError(throwable: Throwable, logMessage: String) {
        AppLogger.e(throwable, logMessage)
        searchState.value = searchState.value?.copy(searchResult = MiveToResult.GenericError.INSTANCE)
    }

    /**
     * An expired token triggers the password sync event instead of an error result. No network or
     * a timeout shows the network error. The endpoint's NoAlternatives shows its own message, and
     * every other error shows the generic one.
     */
    private fun handleServiceError(error: ServiceError<*>) = when (error) {
        is ServiceError.TokenExpired -> {
            uiState.value = OpenAlternativeState.StartConfirmPasswordSyncState.INSTANCE
        }

        is ServiceError.DeviceNoNetwork, is ServiceError.Timeout -> {
            searchState.value = searchState.value?.copy(searchResult = MiveToResult.NetworkError.INSTANCE)
        }

        is ServiceError.EndpointError<*> -> {
            if (error.error == AlternativenEndpointError.NoAlternatives) {
                searchState.value = searchState.value?.copy(searchResult = MiveToResult.NoAlternativesError.INSTANCE)
            } else {
                searchState.value = searchState.value?.copy(searchResult = MiveToResult.GenericError.INSTANCE)
            }
        }

        else -> {
            searchState.value = searchState.value?.copy(searchResult = MiveToResult.GenericError.INSTANCE)
        }
    }

    /**
     * Uses the start location from the summary set by openJourney as the title, or an empty string
     * if no summary has been loaded yet.
     */
    private fun applyTitleFromSearch() {
        searchState.value = searchState.value?.copy(
            alternativeStartLocation = searchState.value?.reisekettenInfo?.startLocation ?: ""
        )
    }

    /**
     * Puts the matching connection into the single-trip cache under its id. It then emits the
     * details event with the chain id, the connection id and the class of the last search. Nothing
     * is emitted if the id is unknown or no chain id was stored.
     */
    override fun showErrorMessage(verbindungsId: String) {
        val verbindung = verbindungen?.firstOrNull {
            it.verbindungsId == verbindungsId
        }
        if (verbindung != null) {
            verbindungRepository.getCache(ReisewunschContext.EINZELFAHRT).put(verbindung.verbindungsId, verbindung)
            reisekettenId?.let { id ->
                uiState.value = OpenAlternativeState.OpenAlternativeDetails(id, verbindung.verbindungsId, klasse)
            } ?: AppLogger.d("Trying to open alternative but reisekettenId was null.")
        } else {
            AppLogger.d("Trying to find a alternative in an empty Verbindungen List.")
        }
    }

    fun setVerbindungen(verbindungen: List<Verbindung>?) {
        this.verbindungen = verbindungen
    }

    fun setReisekettenId(reisekettenId: UUID?) {
        this.reisekettenId = reisekettenId
    }

    override fun openJourney(rkUuid: UUID) {
        // Exceptions go to loadQuameZaHandler. Loading runs on the io context, and a null chain
        // leaves the summary unchanged.
        launchJob("loadQuamezaJob", loadQuameZaHandler) {
            val reiseResult: QuameZa? = withContext(contextProvider.io) {
                reiseUseCases.loadQuameZa(rkUuid)
            }
            reiseResult?.let {
                searchState.value = searchState.value?.copy(reisekettenInfo = alternativeSuchenUiMapper.toSummary(it.verbindung))
            }
        }
    }

    override fun openAlternativeDetails(rkUuid: UUID, klasse: Klasse) {
        this.klasse = klasse
        // The steps run in this order: show loading, load the chain to build the connection
        // context for the mapper, then refresh the alternatives. A missing chain only makes that
        // context null.
        launchJob("loadAlternativenJob", loadAlternativesHandler) {
            searchState.value = searchState.value?.copy(searchResult = MiveToResult.Loading.INSTANCE)
            val reiseResult: QuameZa? = withContext(contextProvider.io) {
                reiseUseCases.loadQuameZa(rkUuid)
            }
            val context = if (reiseResult != null) {
                alternativeSuchenUiMapper.describeConnection(reiseResult.verbindung)
            } else {
                null
            }
            // The success value is cast to AlternativeReise and the failure's error to
            // ServiceError. A value of another type makes the cast throw, which ends in
            // loadAlternativesHandler.
            when (val result = withContext(contextProvider.io) { reiseUseCases.refreshQuameZa(rkUuid) }) {
                is Success<*> -> {
                    val reise = result.value as AlternativeReise
                    // An empty list gives NoSearchResult and keeps the list and id stored by any
                    // earlier search.
                    withContext(contextProvider.main) {
                        val verbindungen = reise.verbindungen
                        if (verbindungen.isEmpty()) {
                            searchState.value = searchState.value?.copy(searchResult = MiveToResult.NoSearchResult.INSTANCE)
                        } else {
                            // Stored before the result is published, so a tap on a shown item can
                            // find its connection.
                            setReisekettenId(rkUuid)
                            setVerbindungen(verbindungen)
                            searchState.value = searchState.value?.copy(
                                searchResult = MiveToResult.Success(
                                    beldalinMapper.mapToUiModel(
                                        verbindungen,
                                        ZonedDateTime.now(),
                                        BeldalinVerbindungUiModel.ConnectionType.ALTERNATIVE,
                                        klasse,
                                        null,
                                        BeldalinWrapper.None.INSTANCE,
                                        context
                                    )
                                ),
                                alternativeStartLocation = findStartHaltName(reise)
                            )
                        }
                    }
                }
                is Failure -> {
                    // Sets the title fallback first and then the error result, in the same order
                    // as the exception handler.
                    applyTitleFromSearch()
                    handleServiceError(result.error as ServiceError<*>)
                }
            }
        }
    }

    override fun start() {
        // Records the screen view in analytics. No loading starts here.
        analyticsWrapper.trackScreen(Screen.TICKETS_ALTERNATIVENSUCHEUEBERSICHT)
    }
}

/** The state's copy with the fields named (MiveToUiState is a Java class). */
private fun MiveToUiState.copy(
    reisekettenInfo: ConnectionSummary? = this.reisekettenInfo,
    searchResult: MiveToResult = this.searchResult,
    alternativeStartLocation: String = this.alternativeStartLocation,
) = copy(reisekettenInfo, searchResult, alternativeStartLocation)
