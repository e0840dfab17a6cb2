/*
 * Backs a ticket cancellation screen. At construction it loads the cancellation options for the
 * booking and its Lorneno, publishing them through stornoState, and remembers the payment details
 * that a later cancellation needs. User selection rewrites the loaded options list. stornieren
 * submits the chosen option and routes any failure into dialog or navigation events. Unknown and
 * Timeout errors trigger a reload of the Lorneno, and its ticket status then decides between the
 * confirmation screen and a Retry dialog.
 */
package db.vendo.android.vendigator.presentation.quameza

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.RemoteConfig
import contract.StartEndStations
import contract.StornoNavigationTarget
import contract.StornoOptionenCallbacks
import app.timing.ContextProvider
import coroutines.runTimed
import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.storno.StornierenEndpointError
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.TicketStatus
import db.vendo.android.vendigator.domain.model.storno.StornoZahlungsDetails
import events.DialogEvents
import events.NavigationEventLiveData
import mapper.StornoHeaderUiMapper
import mapper.StornoOptionenUiMapper
import monitoring.MonitoringUseCases
import reise.ReiseUseCases
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import scope.CoroutineScopeOwner
import scope.createScopeOwner
import scope.launchJob
import uimodel.StornoHeaderUi
import uimodel.StornoOptionDetail
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

class StornoOptionenViewModel(
    internal val contextProvider: ContextProvider,
    internal val reiseUseCases: ReiseUseCases,
    private val stornoHeaderUiMapper: StornoHeaderUiMapper,
    internal val stornoOptionenUiMapper: StornoOptionenUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val monitoringUseCases: MonitoringUseCases
) : ViewModel(),
    StornoOptionenCallbacks,
    CoroutineScopeOwner by createScopeOwner(contextProvider) {

    /**
     * One-off dialog events. clear() removes the current one, including the Loading dialog that
     * stornieren sets.
     */
    override val dialogEvents = DialogEvents()

    override val navigationEvents = NavigationEventLiveData()

    /**
     * Holds Loading while a fetch runs, then either a Loaded state with options or a Placeholder
     * (Empty, Error or NoNetwork).
     */
    override val stornoState = MutableLiveData<StornoOptionenUiState>()

    override val headerState = MutableLiveData<StornoHeaderUi?>(null)

    /**
     * Read inside every launched job (load, cancel, reload), so it has to be assigned before those
     * jobs run.
     */
    override lateinit var auftragsnummer: String

    override lateinit var lornenoId: String

    /**
     * Assigned only after a successful load that has payment details. If stornieren runs before
     * that, reading this throws inside its job.
     */
    lateinit var stornoZahlungsDaten: StornoZahlungsDetails

    /**
     * These handler contexts are declared above init, so they are already initialized when init
     * starts loadStornoOptionen with loadOptionsErrorHandler.
     */
    private val reloadErrorHandler: CoroutineContext = ReloadErrorHandler(CoroutineExceptionHandler.Key, this)

    private val stornierungErrorHandler: CoroutineContext = StornierungErrorHandler(CoroutineExceptionHandler.Key, this)

    private val loadOptionsErrorHandler: CoroutineContext = LoadOptionsErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Maps cancellation failures to UI reactions. Unknown and Timeout show no dialog. They reload
     * the Lorneno so that handleLorneno can detect a cancellation that already went through.
     */
    internal fun handleStornoError(e: ServiceError) {
        when (e) {
            ServiceError.Unknown,
            ServiceError.Timeout -> refreshAuftrag()
            ServiceError.DeviceNoNetwork -> dialogEvents.value = StornoDialogEvents.Dialog.NoNetwork
            ServiceError.Inconsistent -> dialogEvents.value = StornoDialogEvents.Dialog.Inconsistent
            ServiceError.Retry -> dialogEvents.value = StornoDialogEvents.Dialog.Retry
            ServiceError.Fatal -> dialogEvents.value = StornoDialogEvents.Dialog.Fatal(
                monitoringUseCases.errorId()
            )
            ServiceError.TokenExpired -> {
                dialogEvents.clear()
                navigationEvents.value = StornoNavigationEvent.Login(StornoNavigationTarget.AuftragStornieren)
            }
            is ServiceError.EndpointError -> {
                dialogEvents.clear()
                // Only RefundFailed gets a dialog. Other endpoint errors just clear the Loading
                // dialog and leave the screen as it was.
                if (e.error == StornierenEndpointError.RefundFailed) {
                    dialogEvents.value = StornoDialogEvents.Dialog.RefundFailed
                } else Unit
            }
            else -> {
                dialogEvents.clear()
                stornoState.value = StornoOptionenUiState.Placeholder.Error
            }
        }
    }

    /**
     * Load failures replace the whole screen with a placeholder instead of a dialog. Timeout and
     * no network share the NoNetwork placeholder.
     */
    internal fun handleLoadOptionsError(e: ServiceError) {
        when (e) {
            ServiceError.TokenExpired -> navigationEvents.value = StornoNavigationEvent.Login(StornoNavigationTarget.GetStornoOption)
            ServiceError.Timeout, ServiceError.DeviceNoNetwork -> stornoState.value = StornoOptionenUiState.Placeholder.NoNetwork
            else -> stornoState.value = StornoOptionenUiState.Placeholder.Error
        }
    }

    override fun updateHeader(startEndStations: StartEndStations?) {
        // A null argument resets the header to null rather than keeping the old value.
        headerState.value = startEndStations?.let {
            stornoHeaderUiMapper.map(startEndStations)
        }
    }

    // Marks the option at activePosition as selected and shows its amount, or zero if nothing is selected
    override fun onStornoOptionSelected(activePosition: Int, hasSelection: Boolean, context: Context) {
        // Does nothing unless the state is Loaded.
        stornoState.value.let { uiState ->
            if (uiState is StornoOptionenUiState.Loaded) {
                // activePosition indexes the full options list, non-detail rows included. For
                // example, with [header, A, B], position 2 and hasSelection true, only B ends up
                // selected. With hasSelection false, every detail is deselected.
                val updatedOptions = uiState.options
                    .mapIndexed { index, uiElement ->
                        if (uiElement is StornoOptionDetail) {
                            uiElement.copy(
                                isSelected = hasSelection && index == activePosition
                            )
                        } else {
                            uiElement
                        }
                    }
                val selectedOption = updatedOptions.filterIsInstance<StornoOptionDetail>().firstOrNull { it.isSelected }
                // The shown amount is the selected option's text. With no selection it falls back
                // to the zeroEuro string resource.
                val zeroText = selectedOption?.text ?: context.getString(R.string.zeroEuro)
                stornoState.value = uiState.copy(options = updatedOptions, hasSelection = selectedOption != null, zeroText = zeroText)
            }
        }
    }

    override fun trackPageView() {
        analyticsWrapper.trackScreen(AnalyticsScreen.TICKETS_STORNOOPTIONEN)
    }

    /**
     * The load starts from init, so auftragsnummer and lornenoId must be set before anything
     * reads them inside the launched job; an unset lateinit fails there and reaches
     * loadOptionsErrorHandler.
     */
    init {
        loadStornoOptionen()
    }

    override fun loadStornoOptionen() {
        // Set synchronously before the job starts, so the screen shows loading even while the
        // background call is pending.
        stornoState.value = StornoOptionenUiState.Loading
        launchJob("loadStornoOptionenJob", loadOptionsErrorHandler) {
            when (
                val result = withContext(contextProvider.backgroundContext()) {
                    reiseUseCases.loadStornoInfo(auftragsnummer, lornenoId)
                }
            ) {
                is ResultSuccess -> {
                    result.value.let {
                        // Requires both a non-empty option list and payment details. If either is
                        // missing the result is the Empty placeholder, and stornoZahlungsDaten
                        // stays unassigned.
                        if (result.value.stornoOptionen.isNotEmpty() && result.value.zahlungsdetails != null) {
                            stornoZahlungsDaten = result.value.zahlungsdetails!!
                            stornoState.value = stornoOptionenUiMapper.map(result.value)
                        } else {
                            stornoState.value = StornoOptionenUiState.Placeholder.Empty
                        }
                    }
                }
                is ErrorResult -> handleLoadOptionsError(result.value)
            }
        }
    }

    override fun stornieren(stornoOptionId: String) {
        launchJob("storniereAuftragJob", stornierungErrorHandler) {
            // The Loading dialog goes up before validation. A missing portalId or reportingId then
            // throws out of the job launched with stornierungErrorHandler.
            dialogEvents.value = StornoDialogEvents.Loading
            val portalId = stornoZahlungsDaten.portalId
            val reportingId = stornoZahlungsDaten.reportingId
            if (portalId.isNullOrEmpty() || reportingId.isNullOrEmpty()) {
                throw IllegalStateException("Insufficient zahlungsdaten portalId:$portalId, reportingId:$reportingId")
            }
            // The request runs on the background context and is wrapped by runTimed, with the
            // STORNO_REQUEST_DURATION value from remote config.
            val result = runTimed(RemoteConfig.STORNO_REQUEST_DURATION.longValue()) {
                withContext(contextProvider.backgroundContext()) {
                    reiseUseCases.storniereAuftrag(auftragsnummer, portalId, reportingId, stornoOptionId, lornenoId)
                }
            }
            when (result) {
                is ResultSuccess -> showStornoConfirmation(lornenoId)
                is ErrorResult -> handleStornoError(result.value)
            }
        }
    }

    /**
     * Called by handleStornoError for Unknown and Timeout. A failed reload shows the generic Error
     * dialog.
     */
    fun refreshAuftrag() {
        launchJob("auftragsbezogeneReiseAktualisieren", reloadErrorHandler) {
            when (
                val result = withContext(contextProvider.backgroundContext()) {
                    reiseUseCases.loadLorneno(
                        auftragsnummer = auftragsnummer,
                        lornenoId = lornenoId
                    )
                }
            ) {
                is ResultSuccess -> handleLorneno(result.value)
                is ErrorResult -> dialogEvents.value = StornoDialogEvents.Dialog.Error
            }
        }
    }

    /**
     * A null Lorneno gives the Error dialog, STORNIERT leads to confirmation, and any other status
     * gives a Retry dialog.
     */
    internal fun handleLorneno(lorneno: Lorneno?) {
        if (lorneno != null) {
            if (lorneno.ticketStatus == TicketStatus.STORNIERT) {
                showStornoConfirmation(lorneno.lornenoId)
            } else {
                dialogEvents.value = StornoDialogEvents.Dialog.Retry
            }
        } else {
            dialogEvents.value = StornoDialogEvents.Dialog.Error
        }
    }

    internal fun showStornoConfirmation(lornenoId: String) {
        // Clearing first stops the Loading dialog from staying up over the navigation to the
        // confirmation.
        dialogEvents.clear()
        navigationEvents.value = StornoNavigationEvent.Bestaetigung(lornenoId)
    }

    override fun dismissDialog() {
        // Dismissing is sent as its own dialog event, unlike clear(), which other paths use to
        // drop the current dialog.
        dialogEvents.value = StornoDialogEvents.Dialog.Dismiss
    }

    companion object
}
