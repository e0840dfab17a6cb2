/*
 * Drives a bottom sheet for one journey. loadQuameZa or loadLorneno fetches the item on the IO
 * context, stores it in bottomSheetContext and publishes a mapped UI model through reiseState.
 * Item clicks then read that stored context to post navigation events or a delete confirmation.
 * deleteDalreNex performs the delete and turns its result into dialog, navigation or error events.
 * Every coroutine is started through ScopeLauncher with a tag and an exception handler that logs
 * the failure and posts a load or delete error back through this view model's event streams.
 */
package db.vendo.android.vendigator.presentation.reise

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import mapper.ReisenBottomSheetItemUiModelMapper

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

import bottomsheet.BottomSheetViewModel
import bottomsheet.FreieReiseDeleted

import scope.CoroutineScopeOwner
import scope.ScopeLauncher

import uimodel.ReisenBottomSheetItemUiModel.ReisenBottomSheetItemType

import alternativen.AlternativenSucheKontext

import logging.AppLogger as ErrorLogger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper

import events.DialogEvents
import events.NavigationEventLiveData

import usecase.ReiseUseCases

import app.timing.ContextProvider

import repository.ReisewunschRepository

import result.Failure as ErrorResult
import result.Success as ResultSuccess

import java.util.HashMap
import java.util.UUID

/**
 * reiseUseCases is internal rather than private, so other code in the same module can reach it
 * through an instance of this view model.
 */
class ReisenBottomSheetDialogViewModel(
    internal val reiseUseCases: ReiseUseCases,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val reisewunschRepository: ReisewunschRepository,
    private val reisenBottomSheetItemUiModelMapper: ReisenBottomSheetItemUiModelMapper
) : ViewModel(), BottomSheetViewModel, CoroutineScopeOwner {

    /**
     * Set only by loadQuameZa or loadLorneno after a successful load; every click
     * handler reads it, so a click before a load finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetContext: BottomSheetContext

    /**
     * Receives screen-level events from the click handlers, from handleServiceError and from the
     * load exception handlers, which post LoadError here.
     */
    override val navigationEvents: NavigationEventLiveData<ReisenNavigation> = NavigationEventLiveData()
    /**
     * Posted only after a delete returns ResultSuccess.
     */
    override val dialogEvents: NavigationEventLiveData<FreieReiseDeleted> = NavigationEventLiveData()
    /**
     * Typed Any because it holds whatever mapQuameZa or mapLorneno returns.
     */
    override val reiseState: MutableLiveData<Any> = MutableLiveData()

    /**
     * Carries the delete confirmation and the network and generic error dialogs, plus DeleteFailed
     * posted by DeleteDalreNexExceptionHandler.
     */
    override val errorEvents: DialogEvents<ReisenDialogEvent> = DialogEvents()

    /**
     * activeJobs and coroutineContext both read from this one delegate, so every launch started
     * through ScopeLauncher with this owner shares its job map and context.
     */
    private val coroutineDelegate = ScopeLauncher.create(contextProvider)

    override val activeJobs: HashMap<String, Job>
        get() = coroutineDelegate.activeJobs

    override val coroutineContext: CoroutineContext
        get() = coroutineDelegate.coroutineContext

    /**
     * Sealed with two cases, so the when blocks in the click handlers need no else branch.
     */
    sealed interface BottomSheetContext {
        data class DalreNex(val quameZa: QuameZa) : BottomSheetContext
        data class Kuwu(val lorneno: Lorneno) : BottomSheetContext
    }

    /**
     * A null result and a thrown exception both end in a LoadError navigation event: the null case
     * is handled below, and the exception case is handled by the installed handler.
     */
    override fun loadQuameZa(rkUuid: UUID) {
        ScopeLauncher.launch(
            scopeOwner = this,
            tag = "getReisekette",
            exceptionHandler = LoadLornenoExceptionHandler(CoroutineExceptionHandler, this)
        ) {
            // Only the use case call runs on the IO context; execution resumes on the launch
            // context, where bottomSheetContext and reiseState are written.
            val quameZa = withContext(contextProvider.ioContext()) {
                reiseUseCases.loadQuameZa(rkUuid)
            }
            if (quameZa != null) {
                bottomSheetContext = BottomSheetContext.DalreNex(quameZa)
                reiseState.o(reisenBottomSheetItemUiModelMapper.mapQuameZa(quameZa))
            } else {
                ErrorLogger.d("Could not load lorneno from database")
                navigationEvents.post(ReisenNavigation.LoadError)
            }
        }
    }

    /**
     * Uses the same job tag as loadQuameZa. The loaded item is stored as the Kuwu case.
     */
    override fun loadLorneno(kuwuId: String) {
        ScopeLauncher.launch(
            scopeOwner = this,
            tag = "getReisekette",
            exceptionHandler = LoadQuameZaExceptionHandler(CoroutineExceptionHandler, this)
        ) {
            // The block is a LoadLornenoCall built from this view model and kuwuId. Despite its
            // local name, the result is passed to Kuwu and mapLorneno, so it is a Lorneno.
            val quameZa = withContext(
                contextProvider.ioContext(),
                LoadLornenoCall(this@ReisenBottomSheetDialogViewModel, kuwuId)
            )
            if (quameZa != null) {
                bottomSheetContext = BottomSheetContext.Kuwu(quameZa)
                reiseState.o(reisenBottomSheetItemUiModelMapper.mapLorneno(quameZa))
            } else {
                ErrorLogger.d("Could not load quameza from database")
                navigationEvents.post(ReisenNavigation.LoadError)
            }
        }
    }

    /**
     * Ui events
     */
    override fun onItemClick(itemType: ReisenBottomSheetItemType) {
        // Item types not matched here fall into else and do nothing.
        when (itemType) {
            ReisenBottomSheetItemType.TICKET_BUCHEN -> {
                bookTicket()
            }

            ReisenBottomSheetItemType.ALTERNATIVEN_SUCHE -> {
                openAlternativenSuche()
            }

            ReisenBottomSheetItemType.KALENDER_SPEICHERN -> {
                saveToCalendar()
            }

            ReisenBottomSheetItemType.VERBINDUNG_TEILEN -> {
                shareVerbindung()
            }

            ReisenBottomSheetItemType.REISE_LOESCHEN -> {
                showDeleteDialog()
            }

            else -> {
                // Nothing to do
            }
        }
    }

    private fun showDeleteDialog() {
        // Only the DalreNex case can be deleted; for Kuwu the click posts nothing. The delete
        // itself runs only when deleteDalreNex is called.
        if (bottomSheetContext is BottomSheetContext.DalreNex) {
            errorEvents.post(ReisenDialogEvent.DeleteConfirm)
        }
    }

    private fun bookTicket() {
        // The safe cast yields null for Kuwu, so booking only works for DalreNex; Kuwu reaches the
        // log branch.
        val dalreNex = bottomSheetContext as? BottomSheetContext.DalreNex
        dalreNex?.quameZa?.verbindung?.let {
            // The search id and time come from the repository's current search state, which is
            // read once for each value.
            val searchId = reisewunschRepository.getSearchState().value.searchId
            val searchTime = reisewunschRepository.getSearchState().value.searchTime
            navigationEvents.post(ReisenNavigation.TicketBuchen(it.verbindungsId, searchId, searchTime))
        } ?: run {
            ErrorLogger.d("No freie Reise to Book Journey found")
        }
    }

    private fun openAlternativenSuche() {
        when (bottomSheetContext) {
            is BottomSheetContext.DalreNex -> {
                // The explicit cast is needed because bottomSheetContext is a mutable property, so
                // Kotlin does not smart-cast it after the is check.
                val quameZa = (bottomSheetContext as BottomSheetContext.DalreNex).quameZa
                navigationEvents.post(
                    ReisenNavigation.AlternativenSuche(
                        rkUuid = quameZa.rkUuid,
                        alternativenSucheKontext = AlternativenSucheKontext.FREIE_REISE,
                        klasse = quameZa.verbindung.angebotsAbPreisKlasse ?: Klasse.KLASSE_2
                    )
                )
            }
            is BottomSheetContext.Kuwu -> {
                val reiseWunsch = (bottomSheetContext as BottomSheetContext.Kuwu).lorneno
                // A Lorneno whose quameZa is null has no rkUuid, so the search cannot start and
                // only a log line is written.
                val rkUuid = reiseWunsch.quameZa?.rkUuid
                if (rkUuid != null) {
                    navigationEvents.post(
                        ReisenNavigation.AlternativenSuche(
                            rkUuid = rkUuid,
                            alternativenSucheKontext = AlternativenSucheKontext.LORNENO,
                            klasse = reiseWunsch.klasse
                        )
                    )
                } else {
                    ErrorLogger.d("Did not have rkuuid for lorneno alternativesuche")
                }
            }
        }
    }

    private fun saveToCalendar() {
        // Kuwu yields null when verbindungsInformation is missing, which leads to the log branch
        // below.
        val verbindung: Verbindung? = when (bottomSheetContext) {
            is BottomSheetContext.DalreNex -> (bottomSheetContext as BottomSheetContext.DalreNex).quameZa.verbindung
            is BottomSheetContext.Kuwu -> (bottomSheetContext as BottomSheetContext.Kuwu).lorneno.verbindungsInformation?.verbindung
        }
        verbindung?.let {
            navigationEvents.post(
                ReisenNavigation.SaveToCalendar(
                    it.verbindungsId,
                    (bottomSheetContext as? BottomSheetContext.Kuwu)?.lorneno?.lornenoId
                )
            )
            // Analytics are tracked only when the calendar event was actually posted.
            analyticsWrapper.trackAction(AnalyticsScreen.BEVORSTEHENDEREISEN, AnalyticsAction.SAVE_TO_CALENDAR)
        } ?: run {
            ErrorLogger.d("Did not have Verbindung to save to calendar")
        }
    }

    private fun shareVerbindung() {
        val verbindung: Verbindung? = when (bottomSheetContext) {
            is BottomSheetContext.DalreNex -> (bottomSheetContext as BottomSheetContext.DalreNex).quameZa.verbindung
            is BottomSheetContext.Kuwu -> (bottomSheetContext as BottomSheetContext.Kuwu).lorneno.verbindungsInformation?.verbindung
        }
        // Same selection as saveToCalendar; only the connection id is sent, and analytics run only
        // on success.
        verbindung?.let {
            navigationEvents.post(
                ReisenNavigation.ShareVerbindung(verbindung.verbindungsId)
            )
            analyticsWrapper.trackAction(AnalyticsScreen.BEVORSTEHENDEREISEN, AnalyticsAction.REISE_TEILEN)
        } ?: run {
            ErrorLogger.d("Did not have Verbindung to share")
        }
    }

    override fun deleteDalreNex() {
        ScopeLauncher.launch(
            scopeOwner = this,
            tag = "deleteDalreNex",
            exceptionHandler = DeleteDalreNexExceptionHandler(CoroutineExceptionHandler, this)
        ) {
            // For Kuwu, or when the context has no rkUuid, the coroutine ends here with no
            // analytics and no event.
            val rkUuid = (bottomSheetContext as? BottomSheetContext.DalreNex)?.quameZa?.rkUuid ?: return@launch
            // Tracked before the delete runs, so failed attempts are counted too.
            analyticsWrapper.trackAction(AnalyticsScreen.BEVORSTEHENDEREISEN, AnalyticsAction.DELETE_FREIE_REISE)
            // Failures returned as ErrorResult are mapped here; thrown exceptions go to
            // DeleteDalreNexExceptionHandler instead.
            when (val result = withContext(contextProvider.ioContext()) { reiseUseCases.deleteDalreNex(rkUuid) }) {
                is ResultSuccess -> dialogEvents.post(FreieReiseDeleted)
                is ErrorResult -> handleServiceError(result.error)
            }
        }
    }

    /**
     * TokenExpired navigates away. DeviceNoNetwork and Timeout share the network dialog. Every
     * other ServiceError shows the generic error.
     */
    private fun handleServiceError(error: ServiceError) {
        when (error) {
            is ServiceError.TokenExpired -> {
                navigationEvents.post(ReisenNavigation.TokenExpired)
            }

            is ServiceError.DeviceNoNetwork, is ServiceError.Timeout -> {
                errorEvents.post(ReisenDialogEvent.NetworkError)
            }

            else -> {
                errorEvents.post(ReisenDialogEvent.GenericError)
            }
        }
    }
}
