/*
 * Drives the action sheet for one journey. onReiseSelected loads a QuameZa and showMessage loads a
 * Lorneno, each on the IO context; the result is stored as bottomSheetContext and the action items
 * built for it are posted. Taps then arrive through handleAction, which reads that context to
 * choose a navigation event, an analytics event or a delete confirmation, so a load must have
 * finished before any tap. refresh cancels a DalreNex journey and posts success, a mapped service
 * error or a generic error. All results leave only through the LiveData objects returned by the
 * overridden properties.
 */
package app.journey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ViewStateHolder
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.journey.BottomSheetViewModel.BottomSheetContext.DalreNex
import app.journey.BottomSheetViewModel.BottomSheetContext.Kuwu
import app.journey2.ReisewunschState
import app.lorneno.LornenoReiseManager
import logging.AppLogger
import app.reisen.adapter.ReisenBottomSheetItemUiModel
import app.reisen.adapter.ReisenBottomSheetItemUiModel.ItemType
import result.Failure
import result.Success
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchScopedJob
import app.timing.ContextProvider
import app.travel.ReiseAktionenBuilder
import miveto.TravelPreference
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class BottomSheetViewModel(
    private val reiseUseCases: LornenoReiseManager,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val reisewunschRepository: ViewStateHolder<ReisewunschState>,
    private val reisenBottomSheetItemUiModelMapper: ReiseAktionenBuilder
) : ViewModel(), ReiseViewModel, PresenterScope {

    /**
     * jobs and coroutineContext both delegate to this presenter scope, so the jobs started with
     * launchScopedJob run in it.
     */
    private val coroutineScope = createPresenterScope(contextProvider)
    override val jobs
        get() = coroutineScope.jobs
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Backing stores for the four exposed streams. The overridden properties below return these
     * same objects, so whatever is posted here is what observers of uiState, reiseState, effects
     * and dialogState receive.
     */
    private val bottomSheetItems = MutableLiveData<List<ReisenBottomSheetItemUiModel>>()
    private val sessionEvents = SingleEventLiveData<NavigationEvent>()
    private val finishEvents = SingleEventLiveData<ReiseGeloeschtEvent>()
    private val errorEvents = SingleEventLiveData2<ReiseLoeschenResult>()
    /**
     * Assigned in this class only by onReiseSelected (DalreNex) and showMessage (Kuwu). Because it
     * is lateinit, reading it before either has assigned it throws
     * UninitializedPropertyAccessException, so every action handler depends on a load having
     * finished.
     */
    lateinit var bottomSheetContext: BottomSheetContext

    /**
     * The exposed names differ from what they carry: uiState carries navigation events, reiseState
     * carries delete results and the confirmation request, effects carries the item list, and
     * dialogState carries the deletion-finished event.
     */
    override val uiState: SingleEventLiveData<NavigationEvent>
        get() = sessionEvents

    override val reiseState: SingleEventLiveData2<ReiseLoeschenResult>
        get() = errorEvents

    override val effects: MutableLiveData<List<ReisenBottomSheetItemUiModel>>
        get() = bottomSheetItems
    override val dialogState: SingleEventLiveData<ReiseGeloeschtEvent>
        get() = finishEvents

    /**
     * Handles unsuccessful Results when canceling a journey.
     *
     * @param serviceError the service error which needs to be handled
     */
    private fun handleServiceError(serviceError: ServiceError) {
        // TokenExpired is the only case that goes to the navigation stream. Network and timeout
        // errors share one result; for example, a Timeout posts ReiseLoeschenNetworkError to
        // reiseState, and any other error becomes ReiseLoeschenUnexpectedError.
        when (serviceError) {
            is ServiceError.TokenExpired -> {
                sessionEvents.postValue(NavigationEvent.ConfirmPasswordReiseLoeschen)
            }
            is ServiceError.DeviceNoNetwork -> {
                errorEvents.postValue(ReiseLoeschenResult.ReiseLoeschenNetworkError)
            }
            is ServiceError.Timeout -> {
                errorEvents.postValue(ReiseLoeschenResult.ReiseLoeschenNetworkError)
            }
            else -> {
                errorEvents.postValue(ReiseLoeschenResult.ReiseLoeschenUnexpectedError)
            }
        }
    }

    private fun saveToCalendar() {
        // Both context kinds resolve to a verbindungsId. For a Kuwu, a null verbindungsInformation
        // or verbindung gives null, which ends the action before any event is posted or analytics
        // call is made.
        val verbindungsIdResult = when (val context = bottomSheetContext) {
            is DalreNex -> context.quameZa.verbindung.verbindungsId
            is Kuwu -> context.lorneno.verbindungsInformation?.verbindung?.verbindungsId
        }
        if (verbindungsIdResult == null) {
            AppLogger.d("Did not have Verbindung to save to calendar")
            return
        }
        // Only a Kuwu context carries a lornenoId. For a free journey this stays null and
        // only the verbindungsId identifies the connection.
        val lornenoIdResult = (bottomSheetContext as? Kuwu)?.lorneno?.lornenoId
        sessionEvents.postValue(
            NavigationEvent.SaveToCalendar(
                verbindungsId = verbindungsIdResult,
                lornenoId = lornenoIdResult
            )
        )
        // This is tracked only after the event is posted, so a missing connection records nothing.
        analyticsWrapper.track(Screen.BEVORSTEHENDEREISEN, AnalyticsEvent.SAVE_TO_CALENDAR)
    }

    private fun bookTicket() {
        // Booking works only from a DalreNex context. A Kuwu context only logs and posts nothing.
        val quameZa = (bottomSheetContext as? DalreNex)?.quameZa
        if (quameZa == null) {
            AppLogger.d("No freie Reise to Book Journey found")
        } else {
            // Class and traveller profile are read from the current value of the shared
            // ReisewunschState holder at tap time, not from the journey itself.
            sessionEvents.postValue(
                NavigationEvent.NavigateToTicketBooking(
                    quameZa.verbindung.verbindungsId,
                    reisewunschRepository.getData().value.klasse,
                    reisewunschRepository.getData().value.reisendenProfil
                )
            )
        }
    }

    private fun shareVerbindung() {
        // Resolves the id the same way saveToCalendar does. A null result stops here without
        // tracking REISE_TEILEN.
        val rkUuidResult = when (val context = bottomSheetContext) {
            is DalreNex -> context.quameZa.verbindung.verbindungsId
            is Kuwu -> context.lorneno.verbindungsInformation?.verbindung?.verbindungsId
        }
        if (rkUuidResult == null) {
            AppLogger.d("Did not have Verbindung to share")
            return
        }
        sessionEvents.postValue(NavigationEvent.ShareVerbindungViaMessage(verbindungsId = rkUuidResult))
        analyticsWrapper.track(Screen.BEVORSTEHENDEREISEN, AnalyticsEvent.REISE_TEILEN)
    }

    private fun showDeleteConfirmation() {
        // Confirmation is requested only for a free journey. A Kuwu tap does nothing, which
        // matches refresh deleting only DalreNex.
        when (bottomSheetContext) {
            is DalreNex -> errorEvents.postValue(ReiseLoeschenResult.ReiseLoeschenState)
            else -> {}
        }
    }

    private fun openReiseEinstellungen() {
        // Exactly one id is passed: the rkUuid for a free journey, the lornenoId for a Kuwu.
        when (val context = bottomSheetContext) {
            is DalreNex -> {
                sessionEvents.postValue(
                    NavigationEvent.NavigateToReiseEinstellungen(
                        lornenoId = null,
                        reiseUuid = context.quameZa.rkUuid
                    )
                )
            }
            is Kuwu ->  {
                sessionEvents.postValue(
                    NavigationEvent.NavigateToReiseEinstellungen(
                        lornenoId = context.lorneno.lornenoId,
                        reiseUuid = null
                    )
                )
            }
        }
    }

    private fun startAlternativenSuche() {
        val context = bottomSheetContext
        // The when is exhaustive over the sealed BottomSheetContext, so adding a new context kind
        // forces a branch here.
        when (context) {
            is DalreNex -> startAlternativesucheWithDalreNex(context)
            is Kuwu -> startAlternativenSucheWithLorneNo(context)
        }
    }

    /**
     * Loads on the IO context. The errorHandler passed here logs and posts DismissBottomSheet, so
     * the sheet closes when an exception is thrown.
     */
    override fun onReiseSelected(rkUuid: UUID) {
        launchScopedJob(
            name = "getReisekette",
            errorHandler = LoadLornenoErrorHandler(this)
        ) {
            val quameZa =
                withContext(contextProvider.ioContext) { reiseUseCases.loadQuameZa(rkUuid) }
            // A missing journey closes the sheet the same way a thrown exception does through
            // LoadLornenoErrorHandler.
            if (quameZa == null) {
                AppLogger.d("Could not load lorneno from database")
                sessionEvents.postValue(NavigationEvent.DismissBottomSheet)
                return@launchScopedJob
            }
            // Replaces any earlier context, so a second load switches every later action to the
            // new journey.
            bottomSheetContext = DalreNex(quameZa)
            bottomSheetItems.postValue(reisenBottomSheetItemUiModelMapper.buildReiseAktionen(quameZa))
        }
    }

    private fun startAlternativenSucheWithLorneNo(context: Kuwu) {
        // Alternatives for a Kuwu need the rkUuid of its attached QuameZa, and nothing is posted
        // without that link. The class is taken from the Lorneno itself.
        val rkUuidResult = context.lorneno.quameZa?.rkUuid
        if (rkUuidResult == null) {
            AppLogger.d("Did not have rkuuid for lorneno alternativesuche")
            return
        }
        sessionEvents.postValue(
            NavigationEvent.NavigateToAlternativenSuche(
                rkuuid = rkUuidResult,
                travelPreference = TravelPreference.LORNENO,
                klasse = context.lorneno.klasse
            )
        )
    }

    private fun startAlternativesucheWithDalreNex(context: DalreNex) {
        // A connection without angebotsAbPreisKlasse falls back to KLASSE_2. For example, null
        // yields KLASSE_2, while a stored KLASSE_1 is kept.
        val preisKlasse: Klasse = context.quameZa.verbindung
            .angebotsAbPreisKlasse ?: Klasse.KLASSE_2
        sessionEvents.postValue(
            NavigationEvent.NavigateToAlternativenSuche(
                rkuuid = context.quameZa.rkUuid,
                travelPreference = TravelPreference.FREIE_REISE,
                klasse = preisKlasse
            )
        )
    }

    /**
     * Maps each tapped item type to its private handler. Any ItemType not listed here is ignored
     * without logging.
     */
    override fun handleAction(itemType: ItemType) {
        when (itemType) {
            ItemType.ALTERNATIVEN_SUCHE -> {
                startAlternativenSuche()
            }
            ItemType.TICKET_BUCHEN -> {
                bookTicket()
            }
            ItemType.KALENDER_SPEICHERN -> {
                saveToCalendar()
            }
            ItemType.VERBINDUNG_TEILEN -> {
                shareVerbindung()
            }
            ItemType.REISE_LOESCHEN -> {
                showDeleteConfirmation()
            }
            ItemType.REISE_EINSTELLUNGEN -> {
                openReiseEinstellungen()
            }
            else -> {}
        }
    }

    /**
     * Deletes only a DalreNex that has a non-null rkUuid. Otherwise it returns before tracking, so
     * a Kuwu context or a missing id posts nothing. DELETE_FREIE_REISE is tracked before
     * cancelReise runs, so it is recorded even when cancelling fails.
     */
    override fun refresh() {
        launchScopedJob(
            name = "deleteDalreNex",
            errorHandler = DeleteDalreNexErrorHandler(this)
        ) {
            val context = bottomSheetContext as? DalreNex ?: return@launchScopedJob
            val rkuuid = context.quameZa.rkUuid ?: return@launchScopedJob
            analyticsWrapper.track(Screen.BEVORSTEHENDEREISEN, AnalyticsEvent.DELETE_FREIE_REISE)
            // cancelReise runs on the IO context. The when below then posts from the launched
            // job's context, which postValue allows from any thread.
            val result = withContext(contextProvider.ioContext) {
                reiseUseCases.cancelReise(reisetUuid = rkuuid)
            }
            // A Failure result goes through the ServiceError mapping. A thrown exception skips it
            // and reaches DeleteDalreNexErrorHandler, which posts GenericErrorState instead.
            when (result) {
                is Success -> finishEvents.postValue(ReiseGeloeschtEvent)
                is Failure -> handleServiceError(result.error)
            }
        }
    }

    /**
     * Installed as the coroutine context element under the CoroutineExceptionHandler key, so it
     * receives uncaught exceptions of the job it is passed to. As a nested class, it can write
     * directly to the view model's private streams.
     */
    private class LoadLornenoErrorHandler(private val viewModel: BottomSheetViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.f(exception, "Could not load lorneno from database")
            viewModel.sessionEvents.postValue(NavigationEvent.DismissBottomSheet)
        }
    }

    /**
     * Posts to errorEvents, the same stream handleServiceError uses, so observers of reiseState
     * get one result type whichever failure path is taken.
     */
    private class DeleteDalreNexErrorHandler(private val viewModel: BottomSheetViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.f(exception, "deleting freie reise failed")
            viewModel.errorEvents.postValue(ReiseLoeschenResult.GenericErrorState)
        }
    }

    /**
     * Passed by showMessage. It dismisses the sheet exactly like LoadLornenoErrorHandler and
     * differs only in its log text.
     */
    private class LoadQuameZaErrorHandler(private val viewModel: BottomSheetViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.f(exception, "Could not load quameza from database")
            viewModel.sessionEvents.postValue(NavigationEvent.DismissBottomSheet)
        }
    }

    /**
     * Being sealed, it lets the when expressions over bottomSheetContext omit an else branch.
     * DalreNex wraps a QuameZa and Kuwu wraps a Lorneno.
     */
    sealed interface BottomSheetContext {
        data class DalreNex(val quameZa: QuameZa) : BottomSheetContext
        data class Kuwu(val lorneno: Lorneno) : BottomSheetContext
    }

    /**
     * Loads the Lorneno whose lornenoId is kuwuId on the IO context and shows its actions. It is
     * the Kuwu counterpart of onReiseSelected, and a thrown exception is handled by
     * LoadQuameZaErrorHandler.
     */
    override fun showMessage(kuwuId: String) {
        launchScopedJob(
            name = "getReisekette",
            errorHandler = LoadQuameZaErrorHandler(this)
        ) {
            val lorneNoResult = withContext(contextProvider.ioContext) {
                reiseUseCases.loadLorneno(
                    lornenoId = kuwuId
                )
            }
            // A missing Lorneno closes the sheet, matching LoadQuameZaErrorHandler for
            // exceptions.
            if (lorneNoResult == null) {
                AppLogger.d("Could not load quameza from database")
                sessionEvents.postValue(NavigationEvent.DismissBottomSheet)
                return@launchScopedJob
            }
            // This sets the context before posting items, as onReiseSelected does, so actions act
            // on this Lorneno.
            bottomSheetContext = Kuwu(lorneNoResult)
            // Items come from buildLornenoAktionen, the mapper's Kuwu counterpart to
            // buildReiseAktionen, so the offered actions can differ from a DalreNex sheet.
            bottomSheetItems.postValue(reisenBottomSheetItemUiModelMapper.buildLornenoAktionen(lorneNoResult))
        }
    }
}
