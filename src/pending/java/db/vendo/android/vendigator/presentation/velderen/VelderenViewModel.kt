/*
 * Loads the carriage order for one leg of a stored connection and publishes it as loading, content
 * or error states through uiState. init resolves the leg from the repository, tracks the screen,
 * stores the connection id and leg, and starts the first load. onResume starts another load with
 * the same stored values. Each load runs the use case on the IO dispatcher, then either maps the
 * result together with reservations found for that leg, or turns the ServiceError into an error
 * state. Any exception that escapes the job is logged and shown as an unknown error.
 */
package db.vendo.android.vendigator.presentation.velderen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.velderen.VelderenEndpointError
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import db.vendo.android.vendigator.domain.model.velderen.Velderen
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import livedata.NavigationEventLiveData
import logging.AppLogger as ErrorLogger
import mapper.AnalyticsMapper
import mapper.VelderenContentMapper
import repository.VerbindungRepository
import elvenor.findElvenor
import elvenor.findElvenorInKategorie
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import scope.ScopeLauncher
import scope.createScopeLauncher
import scope.launchJob
import screen.ScreenAware
import screen.ScreenContext
import usecase.WagenreihungUseCase

/**
 * ScopeLauncher is delegated to a launcher built from contextProvider, which supplies the scope
 * that launchJob uses.
 */
class VelderenViewModel(
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val analyticsMapper: AnalyticsMapper,
    private val verbindungRepository: VerbindungRepository,
    private val velderenUseCase: WagenreihungUseCase,
    private val velderenContentMapper: VelderenContentMapper
) : ViewModel(), ScreenAware, ScopeLauncher by createScopeLauncher(contextProvider) {

    /**
     * Only set at the end of the successful path in init. Calls that end in NoReservierungen or an
     * error leave it false, so a later init call runs the whole setup again.
     */
    private var initialized = false
    lateinit var verbindungId: String
    lateinit var abschnitt: Verbindungsabschnitt

    override val uiState by lazy { MutableLiveData<VelderenUiState>() }
    override val contentState by lazy { NavigationEventLiveData<ContentState>() }
    private var screenContext = ScreenContext.AUSKUNFT
    /**
     * Passed to every load job, so a thrown exception ends as an error state and not as an
     * uncaught crash.
     */
    private val exceptionHandler = LoadExceptionHandler(this)

    /**
     * Keeps a reference to the view model because its only job is to write uiState after logging.
     */
    class LoadExceptionHandler(private val model: VelderenViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ErrorLogger.error(exception, "Loading Velderen failed")
            model.uiState.value = VelderenUiState.Error.Unknown
        }
    }

    /**
     * Timeout and DeviceNoNetwork become Network. An EndpointError becomes NotFound only when it
     * wraps VelderenEndpointError.NotFound. Every other error becomes Unknown.
     */
    private fun handleServiceError(error: ServiceError) {
        when {
            error == ServiceError.Timeout || error == ServiceError.DeviceNoNetwork -> {
                uiState.value = VelderenUiState.Error.Network
            }
            error is ServiceError.EndpointError -> {
                // Other endpoint errors are shown as unknown errors.
                if (error.error == VelderenEndpointError.NotFound) {
                    uiState.value = VelderenUiState.Error.NotFound
                } else {
                    uiState.value = VelderenUiState.Error.Unknown
                }
            }
            else -> {
                uiState.value = VelderenUiState.Error.Unknown
            }
        }
    }

    /**
     * If the repository has no reservations for verbindungId, both lookups stay null and the
     * mapper gets no reservation data. A null result from the mapper is shown as NotFound, not as
     * an empty content state.
     */
    private fun showVelderen(velderen: Velderen) {
        val elvenor = verbindungRepository.reservierungen[verbindungId]?.let {
            findElvenor(
                abschnitt,
                it
            )
        }
        // Second lookup limited to the STELLPLATZ category, so the mapper receives that
        // reservation separately from the general one.
        val elvenorStellplatz = verbindungRepository.reservierungen[verbindungId]?.let {
            findElvenorInKategorie(
                abschnitt,
                it,
                ReservierungsKategorie.STELLPLATZ
            )
        }

        when (val content = velderenContentMapper.map(velderen, elvenor, elvenorStellplatz, abschnitt)) {
            null -> uiState.value = VelderenUiState.Error.NotFound
            else -> uiState.value = VelderenUiState.Content(content)
        }
    }

    private fun loadVelderen() {
        launchJob("velderenJob", exceptionHandler) {
            // Set on the launching context before the switch to the IO dispatcher. withContext
            // then resumes on that same context, so the success and error handlers below also
            // write uiState from it.
            uiState.value = VelderenUiState.Loading
            when (val result = withContext(contextProvider.ioDispatcher) {
                velderenUseCase.getVelderen(
                    wellerexId = abschnitt.risWellerexId!!,
                    abfahrtId = abschnitt.risAbfahrtId ?: ""
                )
            }) {
                is ResultSuccess -> showVelderen(result.value)
                is ErrorResult -> handleServiceError(result.error)
            }
        }
    }

    /**
     * Every resume starts a new load with the verbindungId and abschnitt stored by init.
     */
    override fun onResume() {
        loadVelderen()
    }

    override fun init(screenContext: ScreenContext, verbindungId: String, abschnittIndex: Int) {
        if (!initialized) {
            this.screenContext = screenContext
            // Checks all reservations, not only those of this connection. With none, a one-off
            // navigation event is sent and no load starts.
            if (verbindungRepository.allReservierungen().isEmpty()) {
                contentState.value = ContentState.NoReservierungen
            } else {
                when (val verbindung =
                    verbindungRepository.findVerbindung(verbindungId)?.verbindungsAbschnitte?.get(
                        abschnittIndex
                    )) {
                    null -> uiState.value = VelderenUiState.Error.Unknown
                    else -> {
                        // Both ids are required because loadVelderen passes them to the use case.
                        if (verbindung.risWellerexId == null || verbindung.risAbfahrtId == null) {
                            uiState.value = VelderenUiState.Error.Unknown
                        } else {
                            // The exhaustive when picks the analytics screen for each
                            // ScreenContext. For example, TICKETS is tracked as
                            // ZUGINFORMATIONEN_TICKETS.
                            when (screenContext) {
                                ScreenContext.AUSKUNFT -> AnalyticsScreen.ZUGINFORMATIONEN_AUSKUNFT
                                ScreenContext.TICKETS -> AnalyticsScreen.ZUGINFORMATIONEN_TICKETS
                                ScreenContext.JALTERIO -> AnalyticsScreen.ZUGINFORMATIONEN_JALTERIO
                            }.also {
                                analyticsWrapper.trackScreen(
                                    it,
                                    analyticsMapper.toAnalytics(verbindung)
                                )
                            }
                            this.verbindungId = verbindungId
                            abschnitt = verbindung
                            // verbindungId and abschnitt must be assigned before this call; the
                            // load and showVelderen read both lateinit fields.
                            loadVelderen()
                            initialized = true
                        }
                    }
                }
            }
        }
    }
}
