/*
 * Drives an alternatives search screen. loadAlternatives fetches alternative connections on the IO
 * dispatcher, flattens them and publishes a status into the state LiveData, while loadQuameZa
 * separately fills the state's verbindung field. Service errors become screen statuses or a
 * token-expired navigation event, and uncaught coroutine exceptions go through two handler classes
 * into an Error status. openVerbindung searches the connections and reisekettenId kept from the
 * last non-empty load, so it can only navigate after such a load has succeeded.
 */
package db.vendo.android.vendigator.presentation.alternativensuche

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bo.AlternativeSuchenUiMapper

import app.timing.ContextProvider

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.reise.AlternativenEndpointError
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.presentation.alternativensuche.AlternativenSucheEvent.OpenAlternative
import db.vendo.android.vendigator.presentation.alternativensuche.AlternativenSucheEvent.TokenExpired
import db.vendo.android.vendigator.presentation.alternativensuche.AlternativenSucheStatus.Alternatives
import db.vendo.android.vendigator.presentation.alternativensuche.AlternativenSucheStatus.Empty
import db.vendo.android.vendigator.presentation.alternativensuche.AlternativenSucheStatus.Error
import db.vendo.android.vendigator.presentation.alternativensuche.AlternativenSucheStatus.Loading
import db.vendo.android.vendigator.presentation.alternativensuche.AlternativenSucheStatus.NoAlternatives
import db.vendo.android.vendigator.presentation.alternativensuche.AlternativenSucheStatus.NoNetwork

import fc.CoroutineScopeOwner
import fc.createScope
import fc.launchJob

import hq.AlternativenSucheKontext.LORNENO
import hq.AlternativenSucheState

import timber.log.Timber

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import java.time.ZonedDateTime
import java.util.UUID

import ld.AnalyticsScreen
import ld.AnalyticsWrapper

import nh.NavigationEventLiveData

import no.BeldalinMapper

import po.BeldalinUiModel.BeldalinArt.ALTERNATIVE

import pl.ReiseUseCases

import ul.VerbindungRepository

import result.Failure as ErrorResult
import result.Success as ResultSuccess

class AlternativenSucheViewModel(
    private val contextProvider: ContextProvider,
    private val reiseUseCases: ReiseUseCases,
    private val alternativeSuchenUiMapper: AlternativeSuchenUiMapper,
    private val beldalinMapper: BeldalinMapper,
    private val verbindungRepository: VerbindungRepository,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), AlternativenSucheScreen, CoroutineScopeOwner by createScope(contextProvider) {

    companion object

    /**
     * Holds the flattened connections from the most recent non-empty alternatives load and stays
     * null until then. openVerbindung searches only this list.
     */
    private var verbindungen: List<Verbindung>? = null
    private var reisekettenId: UUID? = null

    override var context = LORNENO
    /**
     * Overwritten at the start of every loadAlternatives call, before the request runs, so it
     * holds the last requested class even if that load fails.
     */
    private var klasse = Klasse.KLASSE_2

    override val navigationEvent = NavigationEventLiveData()
    /**
     * Starts as Loading with no verbindung. Every update copies the current value, so the fields
     * set by the two loads do not overwrite each other.
     */
    override val state: MutableLiveData<AlternativenSucheState> =
        MutableLiveData(AlternativenSucheState(verbindung = null, status = Loading))

    /**
     * Shared by both coroutine exception handlers: logs the throwable and switches the status to
     * Error, leaving verbindung as it is.
     */
    private fun showError(throwable: Throwable, errorMessage: String) {
        Timber.e(throwable, errorMessage)
        state.value = state.value?.copy(status = Error)
    }

    /**
     * Maps the error of a failed alternatives load onto the screen. An expired token becomes a
     * navigation event without touching the status, and missing network or a timeout becomes
     * NoNetwork. An endpoint NoAlternatives error becomes NoAlternatives, and every other endpoint
     * or service error becomes Error.
     */
    private fun handleServiceError(error: ServiceError) {
        when (error) {
            is ServiceError.TokenExpired -> {
                navigationEvent.value = TokenExpired
            }
            is ServiceError.DeviceNoNetwork,
            is ServiceError.Timeout,
            -> {
                state.value =
                    state.value?.copy(status = NoNetwork)
            }
            is ServiceError.EndpointError -> {
                when (error.error) {
                    AlternativenEndpointError.NoAlternatives ->
                        state.value = state.value?.copy(status = NoAlternatives)
                    else -> state.value = state.value?.copy(status = Error)
                }
            }
            else -> {
                state.value = state.value?.copy(status = Error)
            }
        }
    }

    /**
     * Passed to launchJob for the loadQuameZa job, so its failures are reported through showError
     * with their own log message.
     */
    private val journeysErrorHandler =
        JourneysErrorHandler(
            model = this
        )

    /**
     * Coroutine context element keyed as CoroutineExceptionHandler, so a context holding it calls
     * handleException for uncaught exceptions. It keeps a reference to the view model so it can
     * reach showError.
     */
    private class JourneysErrorHandler(
        private val model: AlternativenSucheViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.showError(exception, "An error occured while trying to load journeys.")
        }
    }

    private val alternativesErrorHandler =
        AlternativesErrorHandler(
            model = this
        )

    private class AlternativesErrorHandler(
        private val model: AlternativenSucheViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.showError(
                exception,
                "An unexpected error occured while trying to load alternertives from backend"
            )
        }
    }

    /**
     * Looks the id up in the stored connections and puts the match into the repository cache under
     * its id. It then emits OpenAlternative with the stored reisekettenId and klasse. The trailing
     * elvis log runs both when verbindungen is null and when no connection has the id, because the
     * inner let then yields null.
     */
    override fun openVerbindung(verbindungsId: String) {
        verbindungen?.let { list ->
            val verbindung = list.firstOrNull { it.verbindungsId == verbindungsId }
            verbindung?.let {
                verbindungRepository.verbindungsCache()[verbindung.verbindungsId] = verbindung

                val nnId = reisekettenId
                // reisekettenId is set in the same step as verbindungen, so it is non-null once a
                // match exists. If it is null anyway, the code logs instead of navigating.
                if (nnId != null) {
                    navigationEvent.value =
                        OpenAlternative(nnId, verbindung.verbindungsId, klasse)
                } else {
                    Timber.d("Trying to open alternative but reisekettenId was null.")
                }

            }
        } ?: Timber.d("Trying to find a alternative in an empty Verbindungen List.")
    }

    override fun loadAlternatives(rkUuid: UUID, klasse: Klasse) {
        this.klasse = klasse
        launchJob(name = "loadAlternativenJob", exceptionHandler = alternativesErrorHandler) {
            // The status is reset to Loading before the IO call, so a retry replaces an earlier
            // Error, Empty or NoNetwork status.
            state.value = state.value?.copy(status = Loading)

            when (
                val result = withContext(contextProvider.ioDispatcher) {
                    reiseUseCases.loadAlternatives(rkUuid)
                }
            ) {
                is ResultSuccess -> {
                    // Each result adds its verbindungen to one list. For example, results holding
                    // 2 and 0 connections yield a list of 2, which counts as non-empty.
                    val resultData = result.data
                    val alternativeList = mutableListOf<Verbindung>()
                    resultData.forEach {
                        alternativeList.addAll(it.verbindungen)
                    }
                    // The flattened list decides emptiness: if no result carries connections the
                    // screen shows Empty, and reisekettenId and verbindungen keep their previous
                    // values.
                    if (alternativeList.isEmpty()) {
                        state.value = state.value?.copy(status = Empty)
                    } else {
                        reisekettenId = rkUuid
                        verbindungen = alternativeList
                        // The mapper gets the current time as booking date, the ALTERNATIVE kind
                        // and the requested klasse.
                        state.value = state.value?.copy(
                            status = Alternatives(
                                beldalinMapper.map(
                                    verbindungen = alternativeList,
                                    buchungsdatum = ZonedDateTime.now(),
                                    beldalinArt = ALTERNATIVE,
                                    klasse = klasse,
                                    null
                                )
                            )
                        )
                    }
                }
                is ErrorResult -> {
                    handleServiceError(result.error)
                }
            }
        }
    }

    override fun loadQuameZa(rkUuid: UUID) {
        launchJob(name = "loadQuamezaJob", exceptionHandler = journeysErrorHandler) {

            // The loaded value only fills the verbindung field and the status is never changed
            // here, so this job does not disturb the alternatives status.
            val quameZa = withContext(contextProvider.ioDispatcher) {
                reiseUseCases.loadQuameZa(rkUuid)
            }
            // A null result leaves the state untouched.
            if (quameZa != null) {
                state.value = state.value?.copy(
                    verbindung = alternativeSuchenUiMapper.map(quameZa.verbindung)
                )
            }
        }
    }

    /**
     * Only records the screen view; loading is triggered separately through loadAlternatives and
     * loadQuameZa.
     */
    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.TICKETS_ALTERNATIVENSUCHEUEBERSICHT)
    }
}
