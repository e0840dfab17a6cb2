/*
 * Backs a details screen that shows either a freie Reisekette (a QuameZa) or a Lorneno, and feeds
 * the result into LiveData for the view. A load call (loadLorneno or loadDalreNex) fetches the
 * data on the io context, and showLorneno or showDalreNex then set the shared `context`. Nearly
 * every later action reads that `context`, so the load has to run first. Refreshes, ticket loading
 * and monitoring toggles all call back into the same show and error-handling methods. Service
 * errors become a relogin navigation, an offline or generic dialog, or the Error UI state. For a
 * Lorneno that carries VDV barcode data, a repeating job regenerates the barcode bitmap.
 */
package db.vendo.android.vendigator.presentation.quameza

import app.selmeren.TortaTraManager as TortaTraUseCases
import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import db.vendo.android.vendigator.presentation.quameza.QuameZaTicketUiMapper
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra
import db.vendo.android.vendigator.domain.model.error.auftrag.MobilePlusEndpointError
import db.vendo.android.vendigator.domain.model.error.reise.ReisekettenEndpointError
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.UeberwachungsStatus
import db.vendo.android.vendigator.domain.model.reise.tortaTraErmaessigungen
import db.vendo.android.vendigator.domain.model.reise.findBestandOrNormalLorneno
import db.vendo.android.vendigator.domain.model.reise.isBestandsticket
import db.vendo.android.vendigator.domain.model.reise.isMobilePlusWithoutTicket
import db.vendo.android.vendigator.domain.model.reise.isSaveToCalendarAllowed
import db.vendo.android.vendigator.domain.model.reise.isVergangen
import db.vendo.android.vendigator.domain.model.reise.isBribelorAufgehoben
import db.vendo.android.vendigator.domain.model.reise.istOrSollVerbindung
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import db.vendo.android.vendigator.domain.model.reise.rechnungAvailable
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import db.vendo.android.vendigator.domain.model.beldalin.hasMultipleVerbindungsabschnitte
import db.vendo.android.vendigator.domain.model.beldalin.isVerbindungsSollAbfahrtInPast
import db.vendo.android.vendigator.domain.model.beldalin.significantEnd
import db.vendo.android.vendigator.domain.model.beldalin.significantStart
import de.hafas.android.db.huawei.R
import tracking.DatalakeUseCases
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.support2.launchJob as launchJobOn
import app.mivanor.TicketDetailsTab as QuameZaTab
import app.evvatec.KundenUseCases as KundeUseCases
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.zalvimex.AnalyticsEvent as AnalyticsAction
import app.zalvimex.Screen as AnalyticsScreen
import app.zalvimex.AnalyticsWrapper
import app.bottomsheet.BottomSheetOptions
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.timer.CombinedLiveData
import timber.log.Timber
import app.correlation.CorrelationIds as CorrelationIdRepository
import app.api.ViewStateHolder as ReisewunschRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import result.getOrNull
import app.katalog2.LocaleSettingsUseCase as LanguageUseCases

/**
 * The class implements QuameZaActions, which declares the overridden LiveData fields, the action
 * methods and `manager`. PresenterScope is delegated to the scope built from contextProvider. The
 * barcode loop is the one job here that is started on viewModelScope instead.
 */
class QuameZaViewModel(
    internal val reiseUseCases: ReiseUseCases,
    internal val contextProvider: ContextProvider,
    internal val analyticsWrapper: AnalyticsWrapper,
    private val kciAnalyticsMapper: KciAnalyticsMapper,
    internal val ticketUiMapper: QuameZaTicketUiMapper,
    private val quameZaUiMapper: QuameZaUiMapper,
    private val reisewunschRepository: ReisewunschRepository,
    internal val tortaTraUseCases: TortaTraUseCases,
    internal val kundeUseCases: KundeUseCases,
    internal val clock: Clock,
    override val manager: RechnungUseCases,
    internal val datalakeUseCases: DatalakeUseCases,
    internal val correlationIdRepository: CorrelationIdRepository,
    private val languageUseCases: LanguageUseCases,
    internal val upgradeTicketUseCases: UpgradeTicketUseCases,
    internal val permissionUseCases: PermissionUseCases,
) : ViewModel(),
    QuameZaActions,
    PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Holds the barcode regeneration loop. onBarcodeUpdate starts a loop only when this job is
     * null or inactive, so there is never a second concurrent loop. stopBarcodeUpdates cancels the
     * job and clears this field so that a later call can start a fresh loop.
     */
    private var barcodeJob: Job? = null
    /**
     * Only showLorneno and showDalreNex assign this field. Reading it before either has run throws
     * UninitializedPropertyAccessException. onBarcodeUpdate, onTicketShown and
     * updateReiseUeberwachung check isInitialized first; the other actions assume a load has
     * already finished.
     */
    lateinit var context: QuameZaContext
    /**
     * Only loadLorneno assigns this field, after a successful fetch. Later refreshes replace the
     * Lorneno held in `context` but not this one, so after a refresh the two can differ.
     * onReturnFromEditOrder is the only reader.
     */
    lateinit var lorneno: Lorneno
    /**
     * loadLorneno sets this to the requested tab and loadDalreNex sets it to REISEPLAN. onResume
     * reads it without an isInitialized check, so onResume must not run before one of those loads.
     */
    lateinit var initialQuameZaTab: QuameZaTab

    /**
     * A one-shot flag shared by trackReiseplan and onResume. Whichever of them reports first sets
     * it, so each ViewModel instance reports at most one screen state.
     */
    private var isScreenTracked = false

    /**
     * Set by loadLorneno. The barcode loop reads it on every iteration, so a new index takes
     * effect at the next tick of about 10 seconds.
     */
    var ticketIndex = 0
        private set

    /**
     * openEditOrder sets this just before the after-sales flow opens. onReturnFromEditOrder
     * consumes it, so the return navigation and the manual-update reset happen once per edit, and
     * never happen on a return that was not preceded by an edit.
     */
    private var editOrderPending = false

    /**
     * Written by loadLorneno and onCyvevioBeantragt, and read by onTicketShown. onTabSelected
     * updates currentTab, not this field.
     */
    override val selectedTab: MutableLiveData<QuameZaTab> = MutableLiveData()

    /**
     * Holds either Content, built by showLorneno or showDalreNex, or Error, set by the load and
     * refresh failure paths.
     */
    override val uiState: MutableLiveData<QuameZaUiState> = MutableLiveData()

    override val ueberwachungState: MutableLiveData<UeberwachungUiState> = MutableLiveData()

    override val loadingState: MutableLiveData<QuameZaLoadingState> = MutableLiveData()

    override val navigationEvents = NavigationEventLiveData()

    override val dialogEvents = DialogEvents()

    override val barcodeBitmap: MutableLiveData<Bitmap> = MutableLiveData()

    /**
     * Starts as false. loadUpgradeAvailability sets it from the use case, and a failed
     * upgradeTicket resets it to false.
     */
    override val upgradeAvailable: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Written with postValue from onHeaderCollapsedChanged. It is one of the two sources of
     * headerState.
     */
    private val isHeaderCollapsed = MutableLiveData(false)

    private val currentTab = MutableLiveData(QuameZaTab.REISEPLAN)

    /**
     * Pairs the current tab with the collapsed flag, and distinctUntilChanged drops repeated
     * pairs. For example, if (REISEPLAN, false) is already emitted and a second collapsed = false
     * arrives, observers get nothing new.
     */
    override val headerState = CombinedLiveData(currentTab, isHeaderCollapsed) { tab, collapsed ->
        tab to collapsed
    }.distinctUntilChanged()

    /**
     * Each handler is built once and reused: this one by onRefresh, loadLorneno and loadDalreNex;
     * the feedback handler by sendFeedback; the delete handler by onDeleteLorneno and
     * onDeleteDalreNex.
     */
    private val loadJourneysExceptionHandler: CoroutineContext =
        LoadJourneysExceptionHandler(CoroutineExceptionHandler.Key, this)
    private val feedbackExceptionHandler: CoroutineExceptionHandler =
        FeedbackExceptionHandler(CoroutineExceptionHandler.Key, this)
    private val deleteDalreNexExceptionHandler: CoroutineContext =
        DeleteDalreNexExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Counts CheckedDisabled as on, so an option stays "checked" while the other option's request
     * is in progress. A null state, a non-Options state, Progress and both unchecked states all
     * count as off.
     */
    private fun UeberwachungUiState?.isErinnerungenChecked(): Boolean {
        val options = this as? UeberwachungUiState.Options
        return options != null &&
            (options.erinnerungen == OptionState.Checked || options.erinnerungen == OptionState.CheckedDisabled)
    }

    /**
     * Moves the availability lookup onto the io context and returns its Boolean to the caller's
     * context.
     */
    private suspend fun isTicketAvailable(lorneno: Lorneno): Boolean =
        withContext(contextProvider.io) {
            reiseUseCases.isTicketAvailable(lorneno)
        }

    /**
     * A token expiry asks for a relogin that then retries the delete. No network and a timeout
     * share the offline dialog. Every other error gets the generic delete dialog.
     */
    internal fun handleDeleteDalreNexError(error: ServiceError<*>) {
        when (error) {
            is ServiceError.TokenExpired ->
                navigationEvents.value = QuameZaNavigationEvent.ReloginForDeleteDalreNex
            is ServiceError.DeviceNoNetwork, is ServiceError.Timeout ->
                dialogEvents.value = QuameZaDialogEvent.DeleteOfflineError
            else -> dialogEvents.value = QuameZaDialogEvent.DeleteError
        }
    }

    /**
     * For a freie Reise, only Retry gets the activate or deactivate error. An endpoint error is
     * either ConnectionInPast or generic, and anything else is generic. The Lorneno variant below
     * instead maps every such error to activate or deactivate.
     */
    internal fun handleDalreNexUeberwachungError(
        error: ServiceError<*>,
        option: UeberwachungsOption,
        subscribe: Boolean,
    ) {
        when (error) {
            is ServiceError.TokenExpired ->
                navigationEvents.value = QuameZaNavigationEvent.ReloginForUeberwachung(option, subscribe)
            is ServiceError.DeviceNoNetwork, is ServiceError.Timeout -> {
                // `subscribe` chooses the wording. For example, a timeout while switching an
                // option on gives ERROR_ACTIVATE_OFFLINE, and while switching it off gives
                // ERROR_DEACTIVATE_OFFLINE.
                val errorType =
                    if (subscribe) OptionErrorType.ERROR_ACTIVATE_OFFLINE else OptionErrorType.ERROR_DEACTIVATE_OFFLINE
                dialogEvents.value = QuameZaDialogEvent.UeberwachungError(errorType, option)
            }
            is ServiceError.Retry -> {
                val errorType = if (subscribe) OptionErrorType.ERROR_ACTIVATE else OptionErrorType.ERROR_DEACTIVATE
                dialogEvents.value = QuameZaDialogEvent.UeberwachungError(errorType, option)
            }
            is ServiceError.EndpointError<*> -> {
                // Compares the wrapped endpoint error by equality with the ConnectionInPast value.
                // Any other endpoint error falls through to the generic dialog.
                if (error.error == ReisekettenEndpointError.ConnectionInPast) {
                    dialogEvents.value = QuameZaDialogEvent.ConnectionInPastError
                } else {
                    dialogEvents.value = QuameZaDialogEvent.UeberwachungGenericError
                }
            }
            else -> dialogEvents.value = QuameZaDialogEvent.UeberwachungGenericError
        }
    }

    /**
     * Locks the option that is not being changed while a request runs. For example, Checked
     * becomes CheckedDisabled and Unchecked becomes UncheckedDisabled. Already disabled states and
     * Progress stay as they are, and a missing state (null) becomes Progress.
     */
    private fun toDisabledState(optionState: OptionState?): OptionState = when (optionState) {
        null -> OptionState.Progress
        OptionState.Checked -> OptionState.CheckedDisabled
        OptionState.CheckedDisabled -> OptionState.CheckedDisabled
        OptionState.Unchecked -> OptionState.UncheckedDisabled
        OptionState.UncheckedDisabled -> OptionState.UncheckedDisabled
        OptionState.Progress -> OptionState.Progress
    }

    /**
     * The Lorneno counterpart of handleDalreNexUeberwachungError. Apart from a token expiry
     * (relogin) and no network or a timeout (offline wording), every error gets the activate or
     * deactivate error for the given option.
     */
    internal fun handleReiseUeberwachungError(error: ServiceError<*>, option: UeberwachungsOption, subscribe: Boolean) {
        if (error is ServiceError.TokenExpired) {
            navigationEvents.value = QuameZaNavigationEvent.ReloginForUeberwachung(option, subscribe)
        } else if (error is ServiceError.DeviceNoNetwork || error is ServiceError.Timeout) {
            if (subscribe) {
                dialogEvents.value =
                    QuameZaDialogEvent.UeberwachungError(OptionErrorType.ERROR_ACTIVATE_OFFLINE, option)
            } else {
                dialogEvents.value =
                    QuameZaDialogEvent.UeberwachungError(OptionErrorType.ERROR_DEACTIVATE_OFFLINE, option)
            }
        } else if (subscribe) {
            dialogEvents.value = QuameZaDialogEvent.UeberwachungError(OptionErrorType.ERROR_ACTIVATE, option)
        } else {
            dialogEvents.value = QuameZaDialogEvent.UeberwachungError(OptionErrorType.ERROR_DEACTIVATE, option)
        }
    }

    /**
     * Does nothing when buildAfterSalesUrl returns null, which happens for a freie Reise or a
     * Lorneno without an aftersalesUrl. The pending flag is set before the async preparation
     * starts, so it is already true when the user comes back.
     */
    private fun openEditOrder() {
        val afterSalesUrl = buildAfterSalesUrl()
        if (afterSalesUrl != null) {
            editOrderPending = true
            prepareAndOpenAfterSalesUrl(afterSalesUrl)
        }
    }

    /**
     * With more than one section, the user first picks a section on the selection screen, which
     * receives the rkUuid. With a single section, feedback is sent right away for that section,
     * with no Lorneno.
     */
    private fun openFeedbackForDalreNex(details: QuameZa) {
        if (details.verbindung.hasMultipleVerbindungsabschnitte()) {
            val rkUuid = (context as? QuameZaContext.FreieReisekette)?.reisekette?.rkUuid
            navigationEvents.value = QuameZaNavigationEvent.OpenFeedbackAbschnittAuswahl(null, rkUuid)
        } else {
            sendFeedback(null, details.verbindung.verbindungsAbschnitte.first())
        }
    }

    /**
     * The section count comes from verbindungsInformation's verbindung, and
     * hasMultipleVerbindungsabschnitte accepts a null receiver. The single-section path sends the
     * first section of istOrSollVerbindung, which may be null. The id passed to the selection
     * screen is read from `context`, not from the parameter.
     */
    private fun openFeedbackForLorneno(lorneno: Lorneno) {
        if (lorneno.verbindungsInformation?.verbindung.hasMultipleVerbindungsabschnitte()) {
            val lornenoId = (context as? QuameZaContext.Reise)?.lorneno?.lornenoId
            navigationEvents.value = QuameZaNavigationEvent.OpenFeedbackAbschnittAuswahl(lornenoId, null)
        } else {
            sendFeedback(lorneno, lorneno.istOrSollVerbindung?.verbindungsAbschnitte?.first())
        }
    }

    /**
     * Only a booked Reise has an auftragsnummer to put into the mail. For a freie Reise the call
     * does nothing.
     */
    private fun openSupportEmail() {
        val reise = context as? QuameZaContext.Reise
        if (reise != null) {
            navigationEvents.value = QuameZaNavigationEvent.OpenSupportEmail(reise.lorneno.auftragsnummer)
        }
    }

    /**
     * The use case runs on io, and the result is assigned with `value` after withContext returns
     * to the caller's context.
     */
    internal suspend fun loadUpgradeAvailability(lorneno: Lorneno) {
        upgradeAvailable.value = withContext(contextProvider.io) {
            upgradeTicketUseCases.isUpgradeAvailable(lorneno)
        }
    }

    /**
     * The lookup block returns a nullable result. Null only logs and clears the spinner, so the
     * current content stays visible. Success goes through onLornenoUpdated, which saves and shows
     * the Lorneno. An error is cast to ServiceError for handleLornenoError.
     */
    internal suspend fun refreshLorneno(oldLorneno: Lorneno) {
        val result = withContext(contextProvider.io, RkUuidLookupBlock(oldLorneno, this))
        if (result == null) {
            Timber.w("Could not update nullable Quameza for Lorneno")
            loadingState.value = QuameZaLoadingState.Idle
            return
        }
        when (result) {
            is ResultSuccess -> onLornenoUpdated(result.value)
            is ErrorResult -> handleLornenoError(result.error as ServiceError<*>)
        }
    }

    /**
     * A missing identification person sends an empty surname. The auth key and eTag from the old
     * Lorneno are passed as they are.
     */
    internal suspend fun refreshBestandsticket(oldLorneno: Lorneno) {
        val result = withContext(contextProvider.io) {
            reiseUseCases.loadBestandsticket(
                oldLorneno.auftragsnummer,
                oldLorneno.identifikationsPerson?.nachname ?: "",
                oldLorneno.manuellGeladeneAuftragsInformationen?.authKeyBestand,
                oldLorneno.eTag,
            )
        }
        when (result) {
            is ResultSuccess -> {
                // A null response or no matching entry yields null, which onLornenoUpdated
                // turns into the error state.
                val lorneno = result.value?.findBestandOrNormalLorneno(oldLorneno)
                onLornenoUpdated(lorneno)
            }
            is ErrorResult -> handleLornenoError(ServiceError.Unknown)
        }
    }

    private fun openInvoice() {
        navigationEvents.value = QuameZaNavigationEvent.OpenInvoice
    }

    /**
     * Without a current Verbindung nothing is sent and nothing is tracked. For a freie Reise the
     * Lorneno id is null.
     */
    private fun saveToCalendar() {
        val verbindung = getCurrentVerbindung()
        if (verbindung != null) {
            navigationEvents.value = QuameZaNavigationEvent.SaveToCalendar(
                verbindung.verbindungsId,
                (context as? QuameZaContext.Reise)?.lorneno?.lornenoId,
            )
            analyticsWrapper.trackAction(AnalyticsScreen.TICKETDETAILS_REISEPLAN, AnalyticsAction.SAVE_TO_CALENDAR)
        }
    }

    /**
     * The state is applied first. The permission dialog follows only on API 33 or later
     * (TIRAMISU), only while the stored "requested" flag is false, and only if at least one option
     * is checked. Each state update checks again until that flag is set, for example through
     * onNotificationPermissionRequested.
     */
    private fun updateUeberwachungState(state: UeberwachungUiState) {
        ueberwachungState.value = state
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !permissionUseCases.wasNotificationPermissionRequested() &&
            (state.isAenderungenChecked() || state.isErinnerungenChecked())
        ) {
            dialogEvents.value = QuameZaDialogEvent.RequestNotificationPermission
        }
    }

    /**
     * Shares by Verbindung id and tracks the action only when there is a current Verbindung.
     */
    private fun shareTrip() {
        val verbindung = getCurrentVerbindung()
        if (verbindung != null) {
            navigationEvents.value = QuameZaNavigationEvent.ShareTrip(verbindung.verbindungsId)
            analyticsWrapper.trackAction(AnalyticsScreen.TICKETDETAILS_REISEPLAN, AnalyticsAction.REISE_TEILEN)
        }
    }

    // Shows progress on the changed option and disables the other one while the request runs.
    internal fun showOptionProgress(option: UeberwachungsOption) {
        // Example: with Options(Checked, Unchecked) and AENDERUNGEN, the new state is
        // Options(Progress, UncheckedDisabled). The first argument is always aenderungen and the
        // second erinnerungen.
        when (option) {
            UeberwachungsOption.AENDERUNGEN -> ueberwachungState.value = UeberwachungUiState.Options(
                OptionState.Progress,
                toDisabledState((ueberwachungState.value as? UeberwachungUiState.Options)?.erinnerungen),
            )
            UeberwachungsOption.ERINNERUNGEN -> ueberwachungState.value = UeberwachungUiState.Options(
                toDisabledState((ueberwachungState.value as? UeberwachungUiState.Options)?.aenderungen),
                OptionState.Progress,
            )
        }
    }

    /**
     * Replaces every Progress or disabled state with plain Checked or Unchecked. This ends the
     * in-progress phase started by showOptionProgress.
     */
    internal fun applyUeberwachungsStatus(status: UeberwachungsStatus) {
        ueberwachungState.value = UeberwachungUiState.Options(
            if (status.isAenderungenActivated) OptionState.Checked else OptionState.Unchecked,
            if (status.isErinnerungenActivated) OptionState.Checked else OptionState.Unchecked,
        )
    }

    /**
     * Every path through both branches ends by setting loadingState to Idle, unless an exception
     * escapes to the caller's handler.
     */
    private suspend fun refreshLornenoState(oldLorneno: Lorneno) {
        loadingState.value = QuameZaLoadingState.Refreshing
        // Only a Bestandsticket that was also loaded manually goes through the Bestand endpoint;
        // everything else refreshes as a regular Lorneno.
        if (oldLorneno.isBestandsticket() && oldLorneno.isManuellGeladen) {
            refreshBestandsticket(oldLorneno)
        } else {
            refreshLorneno(oldLorneno)
        }
    }

    /**
     * A null payload on success becomes the Error state inside handleQuameZaLoaded. A failure is
     * cast to ServiceError and handled like a Lorneno error: relogin on token expiry, otherwise
     * Error.
     */
    internal suspend fun refreshQuameZa(oldReisekette: QuameZa) {
        loadingState.value = QuameZaLoadingState.Refreshing
        val result = withContext(contextProvider.io, LoadQuameZaCoroutine(oldReisekette, this))
        when (result) {
            is ResultSuccess -> handleQuameZaLoaded(result.value)
            is ErrorResult -> handleQuameZaError(result.error as ServiceError<*>)
        }
    }

    /**
     * Chooses the refresh by the kind of trip currently shown. `context` must already be set.
     */
    internal suspend fun refreshQuameZaState() {
        when (val context = context) {
            is QuameZaContext.Reise -> refreshLornenoState(context.lorneno)
            is QuameZaContext.FreieReisekette -> refreshQuameZa(context.reisekette)
        }
    }

    /**
     * Returns null for a freie Reise or when there is no aftersalesUrl. Otherwise it appends lang
     * and the ISO3 country of the app locale. For example, with German selected and a locale for
     * Germany, the URL gains lang=de&country=DEU; any other language gives lang=en. toHttpUrl
     * throws IllegalArgumentException on a malformed URL.
     */
    private fun buildAfterSalesUrl(): String? {
        val lorneno = (context as? QuameZaContext.Reise)?.lorneno ?: return null
        val country = languageUseCases.getLocale().getISO3Country()
        val lang = if (languageUseCases.isGerman()) "de" else "en"
        val aftersalesUrl = lorneno.bestandsdaten?.aftersalesUrl ?: return null
        val builder = aftersalesUrl.toHttpUrl().newBuilder()
        builder.addEncodedQueryParameter("lang", lang)
        builder.addEncodedQueryParameter("country", country)
        return builder.build().toString()
    }

    /**
     * Reads the monitoring switches from the current ueberwachungState, so the values depend on
     * when this is called. loadLorneno calls it after showLorneno has set that state. Because of
     * the isScreenTracked flag, later calls send nothing.
     */
    internal fun trackReiseplan(lorneno: Lorneno?, kciStatus: KciStatus?) {
        if (!isScreenTracked) {
            val params = mutableMapOf(
                "aenderungenPush" to toTrackingValue(ueberwachungState.value.isAenderungenChecked()),
                "erinnerungenPush" to toTrackingValue(ueberwachungState.value.isErinnerungenChecked()),
            )
            if (lorneno != null) {
                params.putAll(kciAnalyticsMapper.mapToAnalyticsParams(lorneno, kciStatus))
            }
            analyticsWrapper.trackState(AnalyticsScreen.TICKETDETAILS_REISEPLAN, params)
            isScreenTracked = true
        }
    }

    /**
     * The order of steps matters: availability check, KCI status, mapping, monitoring state,
     * upgrade availability, barcode. Each suspending step finishes before the next one starts.
     */
    internal suspend fun showLorneno(lorneno: Lorneno, bahnCards: List<TortaTra>) {
        // Context is replaced before any suspension, so actions fired while the ticket check runs
        // already see this Lorneno.
        context = QuameZaContext.Reise(lorneno)
        val ticketAvailable = isTicketAvailable(lorneno)
        val tortaTraIds = bahnCards.map { it.id }
        // The check-in status stored for the order's ticket (renewed with the order, and by a check-in) gives each
        // section's check-in.
        val kciStatus = AtomicReference<KciStatus?>()
        // The block's return value is discarded. Its only output is what it writes into kciStatus,
        // and kciStatus.get() stays null if the block writes nothing.
        withContext(contextProvider.io, SetTicketRefCoroutine(lorneno, kciStatus, this))
        val reiseplan = quameZaUiMapper.mapLorneno(lorneno, ticketAvailable, tortaTraIds, kciStatus.get())
        val tickets = ticketUiMapper.mapTickets(lorneno, ticketAvailable, reiseUseCases.isTicketFeatureEnabled())
        // The BahnCard ids go both into the mapped reiseplan and into the Content state.
        uiState.value = QuameZaUiState.Content(reiseplan, tickets, tortaTraIds)
        updateUeberwachungState(quameZaUiMapper.mapLornenoUeberwachung(lorneno))
        loadUpgradeAvailability(lorneno)
        // Runs last so the barcode loop only starts once context holds the freshly shown
        // Lorneno.
        onBarcodeUpdate()
    }

    /**
     * The old and new statuses are computed from the current ueberwachungState before the job
     * starts. On failure the UI rolls back to the old status, and an exception reaches the handler
     * that holds the same old status.
     */
    private fun updateDalreNexUeberwachung(details: QuameZa, option: UeberwachungsOption, subscribe: Boolean) {
        val (oldStatus, newStatus) = getUeberwachungsStatusChange(option, subscribe)
        launchJob("updateDalreNexUeberwachungJob", ueberwachungErrorHandler(oldStatus, option, subscribe)) {
            showOptionProgress(option)
            val result = withContext(
                contextProvider.io,
                UpdateUeberwachungsStatusCoroutine(this@QuameZaViewModel, details, newStatus),
            )
            when (result) {
                is ResultSuccess -> {
                    applyUeberwachungsStatus(newStatus)
                    // The stored Erinnerungen flag is updated only on success for a freie Reise.
                    // The same holds for a Lorneno.
                    permissionUseCases.setErinnerungenEnabled(newStatus.isErinnerungenActivated)
                }
                is ErrorResult -> {
                    applyUeberwachungsStatus(oldStatus)
                    handleDalreNexUeberwachungError(result.error as ServiceError<*>, option, subscribe)
                }
            }
        }
    }

    /**
     * A freie Reise has no tickets and no BahnCards. Its monitoring state also depends on whether
     * notifications are enabled, which is read synchronously here.
     */
    internal fun showDalreNex(details: QuameZa) {
        context = QuameZaContext.FreieReisekette(details)
        val reiseplan = quameZaUiMapper.mapQuameZa(details)
        val notificationsEnabled = permissionUseCases.areNotificationsEnabled()
        uiState.value = QuameZaUiState.Content(reiseplan, null, emptyList())
        updateUeberwachungState(quameZaUiMapper.mapQuameZaUeberwachung(details, notificationsEnabled))
    }

    /**
     * The final Idle runs after success, after a null result and after an error, so callers that
     * set UpdatingLorneno can rely on it being cleared. With forceUpdate = false, loadLorneno asks
     * the load block for a non-forced update.
     */
    internal fun reloadLorneno(lorneno: Lorneno, forceUpdate: Boolean = true) {
        launchJob("updateLornenoJob", UpdateLornenoExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            val result = withContext(
                contextProvider.io,
                LoadLornenoCoroutine(lorneno, this@QuameZaViewModel, forceUpdate),
            )
            // A successful result with a null Lorneno leaves the current content unchanged;
            // only the spinner is cleared.
            if (result is ResultSuccess) {
                val updatedLorneno = result.value
                if (updatedLorneno != null) {
                    // BahnCards are matched against the updated Lorneno, so a class change
                    // shows up right away.
                    val bahnCards = loadBahnCards(updatedLorneno)
                    showLorneno(updatedLorneno, bahnCards)
                }
            }
            if (result is ErrorResult) {
                // An error is only logged. The content shown before the reload stays on screen.
                Timber.e("Error while updating lorneno ${result.error}")
            }
            loadingState.value = QuameZaLoadingState.Idle
        }
    }

    /**
     * Missing FGR info opens the form with multiple submission disabled and no position ids.
     */
    private fun requestCyvevio() {
        val lorneno = (context as? QuameZaContext.Reise)?.lorneno
        if (lorneno != null) {
            analyticsWrapper.trackAction(AnalyticsScreen.TICKETDETAILS_REISEPLAN, AnalyticsAction.AUFRUF_FGR_FORMULAR)
            navigationEvents.value = QuameZaNavigationEvent.OpenFgrFormular(
                lorneno.lornenoId,
                lorneno.auftragsnummer,
                lorneno.fgrInfo?.mehrfachEinreichungPossible ?: false,
                lorneno.fgrInfo?.possiblePositionIds ?: emptyList(),
            )
        } else {
            Timber.e("Cyvevio beantragen was clicked for freie Reise. Should not be possible")
        }
    }

    /**
     * Follows the same optimistic flow as updateDalreNexUeberwachung, but uses a different update
     * block and a different error mapping.
     */
    private fun updateLornenoUeberwachung(
        lorneno: Lorneno,
        option: UeberwachungsOption,
        subscribe: Boolean,
    ) {
        val (oldStatus, newStatus) = getUeberwachungsStatusChange(option, subscribe)
        launchJob("updateReiseUeberwachungJob", ueberwachungErrorHandler(oldStatus, option, subscribe)) {
            showOptionProgress(option)
            val result = withContext(
                contextProvider.io,
                UpdateMonitoringStatusBlock(this@QuameZaViewModel, lorneno, newStatus),
            )
            when (result) {
                is ResultSuccess -> {
                    applyUeberwachungsStatus(newStatus)
                    // Only after success, so the stored flag follows the status the server accepted.
                    permissionUseCases.setErinnerungenEnabled(newStatus.isErinnerungenActivated)
                }
                is ErrorResult -> {
                    applyUeberwachungsStatus(oldStatus)
                    handleReiseUeberwachungError(result.error as ServiceError<*>, option, subscribe)
                }
            }
        }
    }

    /**
     * A freie Reise always has a Verbindung. For a Lorneno, the ist or soll Verbindung can be
     * null, and the callers then skip their action.
     */
    private fun getCurrentVerbindung(): Verbindung? = when (val context = context) {
        is QuameZaContext.FreieReisekette -> context.reisekette.verbindung
        is QuameZaContext.Reise -> context.lorneno.istOrSollVerbindung
    }

    /**
     * The handler receives the status captured before the change, together with the option and the
     * direction of the change.
     */
    private fun ueberwachungErrorHandler(
        oldStatus: UeberwachungsStatus,
        option: UeberwachungsOption,
        subscribe: Boolean,
    ): CoroutineExceptionHandler =
        JalterioUpdateErrorHandler(CoroutineExceptionHandler.Key, this, oldStatus, subscribe, option)

    /**
     * Runs on the main context with the upsell handler, which receives ticketRef. A success
     * navigates on. A failure hides the upgrade offer and shows an error dialog. For a freie Reise
     * nothing happens.
     */
    internal fun upgradeTicket(ticketRef: String?) {
        val lorneno = (context as? QuameZaContext.Reise)?.lorneno
        if (lorneno != null) {
            launchJobOn(
                "angebotsReconUpgradeTicket",
                contextProvider.main + FirstClassUpsellErrorHandler(CoroutineExceptionHandler.Key, ticketRef, this),
            ) {
                val result = upgradeTicketUseCases.upgradeTicket(lorneno.lornenoId, ticketRef)
                if (result is ResultSuccess) {
                    navigationEvents.value = QuameZaNavigationEvent.UpgradeTicketSucceeded
                }
                if (result is ErrorResult) {
                    upgradeAvailable.value = false
                    dialogEvents.value = QuameZaDialogEvent.UpgradeTicketError
                }
            }
        }
    }

    /**
     * Matches BahnCards by the Lorneno's class and reductions, using today's date from the system
     * default clock and zone.
     */
    internal suspend fun loadBahnCards(lorneno: Lorneno): List<TortaTra> =
        withContext(contextProvider.io) {
            tortaTraUseCases.getMatchingBahnCards(
                lorneno.klasse,
                lorneno.tortaTraErmaessigungen(),
                LocalDate.now(),
            )
        }

    private fun openCancelTicket() {
        val lorneno = (context as? QuameZaContext.Reise)?.lorneno ?: return
        val start = lorneno.verbindungsInformation?.verbindung?.significantStart?.abgangsOrt?.name
        val end = lorneno.verbindungsInformation?.verbindung?.significantEnd?.ankunftsOrt?.name
        // Stations are sent only when both the start and end names exist. If either is missing,
        // the screen gets null.
        val stations = if (start != null && end != null) StartEndStations(start, end) else null
        navigationEvents.value = QuameZaNavigationEvent.OpenCancelTicket(
            lorneno.auftragsnummer,
            lorneno.lornenoId,
            stations,
        )
    }

    /**
     * Clears the spinner first, so that neither the relogin nor the Error state is left with a
     * running indicator.
     */
    private fun handleQuameZaError(error: ServiceError<*>) {
        loadingState.value = QuameZaLoadingState.Idle
        if (error is ServiceError.TokenExpired) {
            navigationEvents.value = QuameZaNavigationEvent.ReloginForReload
        } else {
            uiState.value = QuameZaUiState.Error
        }
    }

    /**
     * Stores the fresh QuameZa before showing it. A null payload shows Error and saves nothing.
     */
    private fun handleQuameZaLoaded(details: QuameZa?) {
        loadingState.value = QuameZaLoadingState.Idle
        if (details != null) {
            reiseUseCases.saveQuameZa(details)
            showDalreNex(details)
        } else {
            uiState.value = QuameZaUiState.Error
        }
    }

    /**
     * A MobilePlus endpoint error and Fatal both retry through reloadLorneno, which clears the
     * spinner itself when it finishes. Every other branch clears the spinner here before showing a
     * dialog or asking for a relogin.
     */
    internal fun handleLoadTicketError(error: ServiceError<*>, lorneno: Lorneno) {
        when (error) {
            is ServiceError.EndpointError<*> -> {
                if (error.error is MobilePlusEndpointError) {
                    reloadLorneno(lorneno)
                } else {
                    loadingState.value = QuameZaLoadingState.Idle
                    dialogEvents.value = QuameZaDialogEvent.LoadTicketError
                }
            }
            ServiceError.Fatal -> reloadLorneno(lorneno)
            ServiceError.Timeout, ServiceError.DeviceNoNetwork -> {
                loadingState.value = QuameZaLoadingState.Idle
                dialogEvents.value = QuameZaDialogEvent.LoadTicketOfflineError
            }
            ServiceError.TokenExpired -> {
                loadingState.value = QuameZaLoadingState.Idle
                navigationEvents.value = QuameZaNavigationEvent.ReloginForTicket
            }
            else -> {
                loadingState.value = QuameZaLoadingState.Idle
                dialogEvents.value = QuameZaDialogEvent.LoadTicketError
            }
        }
    }

    /**
     * The delete is launched on io and not awaited, so showLorneno runs while the stored id is
     * being removed.
     */
    internal suspend fun onTicketMaterialized(lorneno: Lorneno) {
        val bahnCards = loadBahnCards(lorneno)
        Timber.e(
            "Remove LornenoID: %s from SharedPrefs because it has been materialized.",
            lorneno.lornenoId,
        )
        launch(contextProvider.io, block = DeleteLornenoCoroutine(this, lorneno))
        showLorneno(lorneno, bahnCards)
        loadingState.value = QuameZaLoadingState.Idle
    }

    /**
     * Matches handleQuameZaError: clear the spinner, relogin on token expiry, otherwise the Error
     * state.
     */
    private fun handleLornenoError(error: ServiceError<*>) {
        loadingState.value = QuameZaLoadingState.Idle
        if (error is ServiceError.TokenExpired) {
            navigationEvents.value = QuameZaNavigationEvent.ReloginForReload
        } else {
            uiState.value = QuameZaUiState.Error
        }
    }

    /**
     * Saves the new Lorneno before showing it, so the stored copy matches what is displayed. A
     * null Lorneno shows the Error state instead.
     */
    internal suspend fun onLornenoUpdated(newLorneno: Lorneno?) {
        if (newLorneno == null) {
            uiState.value = QuameZaUiState.Error
            loadingState.value = QuameZaLoadingState.Idle
            return
        }
        val bahnCards = loadBahnCards(newLorneno)
        reiseUseCases.saveLorneno(newLorneno)
        showLorneno(newLorneno, bahnCards)
        loadingState.value = QuameZaLoadingState.Idle
    }

    /**
     * A session link is fetched only when the status check returns true. A failed or empty result
     * keeps the plain URL, so the browser always opens. The spinner is cleared before navigating.
     */
    private fun prepareAndOpenAfterSalesUrl(url: String) {
        launchJob(
            "prepareAndOpenAfterSalesUrl",
            ImpersonationExceptionHandler(CoroutineExceptionHandler.Key, this, url),
        ) {
            loadingState.value = QuameZaLoadingState.LoadingAfterSales
            var afterSalesUrl = url
            if (withContext(contextProvider.io, CheckStatusCoroutine(this@QuameZaViewModel))) {
                val sessionLink = withContext(
                    contextProvider.io,
                    DelayedSaveCoroutine(this@QuameZaViewModel, url),
                ).getOrNull()?.sessionLink
                if (sessionLink != null) {
                    afterSalesUrl = sessionLink
                }
            }
            loadingState.value = QuameZaLoadingState.Idle
            navigationEvents.value = QuameZaNavigationEvent.OpenAfterSalesUrl(afterSalesUrl)
        }
    }

    /**
     * Same rule as isErinnerungenChecked, applied to the aenderungen option.
     */
    private fun UeberwachungUiState?.isAenderungenChecked(): Boolean {
        val options = this as? UeberwachungUiState.Options
        return options != null &&
            (options.aenderungen == OptionState.Checked || options.aenderungen == OptionState.CheckedDisabled)
    }

    /**
     * Only a Lorneno has ticket positions, so for a freie Reise the call does nothing.
     */
    override fun openTicketPosition(position: Int, isExpanded: Boolean, reference: String?) {
        val lorneno = (context as? QuameZaContext.Reise)?.lorneno
        if (lorneno != null) {
            navigationEvents.value = QuameZaNavigationEvent.OpenTicketPosition(
                lorneno.lornenoId,
                position,
                isExpanded,
                reference,
            )
        }
    }

    /**
     * Runs the refresh that matches the current context, under the same handler as the initial
     * loads.
     */
    override fun onRefresh() {
        launchJob("quamezaRefreshJob", loadJourneysExceptionHandler) {
            refreshQuameZaState()
        }
    }

    /**
     * Returns silently when there is no connection id. Without an attached QuameZa,
     * bribelorAufgehoben defaults to false.
     */
    override fun openLornenoConnection() {
        val lorneno = (context as? QuameZaContext.Reise)?.lorneno ?: return
        val connectionId = lorneno.lornenoConnectionId ?: return
        val bribelorAufgehoben = lorneno.quameZa?.isBribelorAufgehoben() ?: false
        navigationEvents.value = QuameZaNavigationEvent.OpenLornenoConnection(
            connectionId,
            bribelorAufgehoben,
        )
    }

    /**
     * The action is tracked before the dispatch, so it counts for both kinds of trip.
     */
    override fun openFeedbackForReise() {
        analyticsWrapper.trackAction(AnalyticsScreen.TICKETDETAILS_REISEPLAN, AnalyticsAction.FEEDBACK_ZUR_REISE)
        when (val context = context) {
            is QuameZaContext.FreieReisekette -> openFeedbackForDalreNex(context.reisekette)
            is QuameZaContext.Reise -> openFeedbackForLorneno(context.lorneno)
        }
    }

    /**
     * Does nothing for a freie Reise or when the Lorneno has no FGR application ids.
     */
    override fun openFgrAntraege() {
        val antragIds = (context as? QuameZaContext.Reise)?.lorneno?.fgrInfo?.antragIds ?: return
        navigationEvents.value = QuameZaNavigationEvent.OpenFgrAntraege(antragIds)
    }

    /**
     * Public, because the section selection also ends here. The block runs on io under the default
     * request timeout. Success navigates with the current correlation id, and failure shows the
     * feedback error. Both paths end with Idle.
     */
    fun sendFeedback(lorneno: Lorneno?, verbindungsabschnitt: Verbindungsabschnitt?) {
        launchJob("sendFeedbackEventToDatalake", feedbackExceptionHandler) {
            loadingState.value = QuameZaLoadingState.SendingFeedback
            val result = withTimeoutContext(
                contextProvider.io,
                RequestTimeouts.defaultTimeoutMillis,
                SendFeedbackBlock(this@QuameZaViewModel, lorneno, verbindungsabschnitt),
            )
            if (result is ResultSuccess) {
                navigationEvents.value =
                    QuameZaNavigationEvent.FeedbackSent(correlationIdRepository.getCorrelationId())
            }
            if (result is ErrorResult) {
                dialogEvents.value = QuameZaDialogEvent.FeedbackError
            }
            loadingState.value = QuameZaLoadingState.Idle
        }
    }

    /**
     * Starts the upgrade without a ticket reference.
     */
    override fun onUpgradeTicket() {
        upgradeTicket(null)
    }

    /**
     * Requires a Lorneno whose istOrSollVerbindung is set, because the !! throws a
     * NullPointerException otherwise. Trip uuid and KCI ticket ref may be null.
     */
    override fun openKomfortCheckIn(index: Int) {
        val reise = context as? QuameZaContext.Reise
        if (reise != null) {
            navigationEvents.value = QuameZaNavigationEvent.OpenKomfortCheckIn(
                reise.lorneno.istOrSollVerbindung!!.verbindungsId,
                reise.lorneno.verbindungsInformation?.tripUuid,
                reise.lorneno.kciTicketRefId,
                index,
            )
        }
    }

    /**
     * Switches back to the Reiseplan tab and shows UpdatingLorneno. It then reloads with
     * forceUpdate = true, and reloadLorneno clears the state when it finishes.
     */
    override fun onCyvevioBeantragt() {
        val context = context
        if (context is QuameZaContext.Reise) {
            selectedTab.value = QuameZaTab.REISEPLAN
            loadingState.value = QuameZaLoadingState.UpdatingLorneno
            reloadLorneno(context.lorneno)
        } else {
            Timber.e("Cyvevio have been beantragt for a freie Reise")
        }
    }

    /**
     * A freie Reise always reports second class, while a Lorneno uses its own class. The !!
     * requires the Lorneno's istOrSollVerbindung to be set.
     */
    override fun openVerbindungsInfo() {
        val verbindungsId: String
        val klasse: Klasse
        when (val context = context) {
            is QuameZaContext.FreieReisekette -> {
                verbindungsId = context.reisekette.verbindung.verbindungsId
                klasse = Klasse.KLASSE_2
            }
            is QuameZaContext.Reise -> {
                verbindungsId = context.lorneno.istOrSollVerbindung!!.verbindungsId
                klasse = context.lorneno.klasse
            }
        }
        navigationEvents.value = QuameZaNavigationEvent.OpenVerbindungsInfo(verbindungsId, klasse)
    }

    /**
     * currentTab only feeds headerState, so this does not change selectedTab.
     */
    override fun onTabSelected(tab: QuameZaTab) {
        currentTab.value = tab
    }

    /**
     * A freie Reise searches with its own rkUuid in second class. A Lorneno needs an attached
     * QuameZa for the rkUuid; without one, the search is only logged.
     */
    override fun searchAlternative() {
        when (val context = context) {
            is QuameZaContext.FreieReisekette -> navigationEvents.value =
                QuameZaNavigationEvent.SearchAlternative(
                    context.reisekette.rkUuid,
                    AlternativenSucheKontext.FREIE_REISE,
                    Klasse.KLASSE_2,
                )
            is QuameZaContext.Reise -> {
                val rkUuid = context.lorneno.quameZa?.rkUuid
                if (rkUuid != null) {
                    navigationEvents.value = QuameZaNavigationEvent.SearchAlternative(
                        rkUuid,
                        AlternativenSucheKontext.LORNENO,
                        context.lorneno.klasse,
                    )
                } else {
                    Timber.e(
                        "Tried to start alternative search for Lorneno with klasse %s, but no reisekette found",
                        Klasse.mapToApiString(context.lorneno.klasse),
                    )
                }
            }
        }
    }

    /**
     * CloseAfterDelete follows whatever the block returns. Only an exception, routed to
     * deleteDalreNexExceptionHandler, stops the navigation.
     */
    override fun onDeleteLorneno() {
        val context = context
        if (context is QuameZaContext.Reise) {
            launchJob("deleteLocalLorneno", deleteDalreNexExceptionHandler) {
                withContext(contextProvider.io, SaveLornenoCoroutine(this@QuameZaViewModel, context))
                navigationEvents.value = QuameZaNavigationEvent.CloseAfterDelete
            }
        } else {
            Timber.e("An error occured while deleting Lorneno: Wrong context: $context")
        }
    }

    /**
     * Reads the VDV data of the first ticket once and captures it in the loop. If a loop is
     * already running, a later call (for example from showLorneno after a refresh) keeps the old
     * data. postValue is needed because the loop runs on io. The loop ends through
     * stopBarcodeUpdates or when viewModelScope is cancelled.
     */
    override fun onBarcodeUpdate() {
        if (!::context.isInitialized) {
            return
        }
        val vdvBarcodeData =
            (context as? QuameZaContext.Reise)?.lorneno?.tickets?.firstOrNull()?.jalnolix?.vdvBarcodeData
        if (vdvBarcodeData != null && barcodeJob?.isActive != true) {
            // Regenerates the barcode every 10 seconds until the job is cancelled.
            barcodeJob = viewModelScope.launch(contextProvider.io) {
                while (true) {
                    val barcodeBytes = reiseUseCases.getBarcodeBytes(vdvBarcodeData)
                    if (barcodeBytes != null) {
                        // The index is read on every pass, so a ticketIndex changed by loadLorneno
                        // applies at the next regeneration. A null byte array or a null bitmap
                        // skips that pass without stopping the loop.
                        val bitmap = ticketUiMapper.createBarcodeBitmap(barcodeBytes, ticketIndex)
                        if (bitmap != null) {
                            barcodeBitmap.postValue(bitmap)
                        }
                    }
                    delay(10_000L)
                }
            }
        }
    }

    /**
     * postValue lets the view report from any thread. headerState drops the value if it does not
     * change the pair.
     */
    override fun onHeaderCollapsedChanged(collapsed: Boolean) {
        isHeaderCollapsed.postValue(collapsed)
    }

    /**
     * For a freie Reise the job returns before any spinner is shown. The block's nullable result
     * has three outcomes: a materialized ticket, a mapped error, or null, which shows the Error
     * state.
     */
    override fun onLoadTicket() {
        launchJob("quamezaLoadTicketJob", MaterializeTicketErrorHandler(CoroutineExceptionHandler.Key, this)) {
            val lorneno = (context as? QuameZaContext.Reise)?.lorneno ?: return@launchJob
            loadingState.value = QuameZaLoadingState.LoadingTicket
            val result = withContext(
                contextProvider.io,
                CheckLornenoBlock(this@QuameZaViewModel, lorneno),
            )
            when (result) {
                is ResultSuccess -> onTicketMaterialized(result.value)
                is ErrorResult -> handleLoadTicketError(result.error as ServiceError<*>, lorneno)
                null -> {
                    loadingState.value = QuameZaLoadingState.Idle
                    uiState.value = QuameZaUiState.Error
                }
            }
        }
    }

    /**
     * The invoice gets the Lorneno id only for a manually loaded Lorneno with an invoice
     * available; otherwise it is null. prepare must come before openRechnung because it passes the
     * order data to the manager.
     */
    override fun openRechnung(uiStrategy: UiStrategy) {
        val reise = context as? QuameZaContext.Reise
        if (reise != null) {
            val auftragsnummer = reise.lorneno.auftragsnummer
            val lornenoId = reise.lorneno.lornenoId
            val rechnungLornenoId =
                if (reise.lorneno.isManuellGeladen && reise.lorneno.rechnungAvailable()) {
                    lornenoId
                } else {
                    null
                }
            manager.prepare(uiStrategy, auftragsnummer, rechnungLornenoId)
            manager.openRechnung()
        } else {
            Timber.w("openRechnung was called with invalid context")
        }
    }

    /**
     * Example: a freie Reise whose scheduled departure is still in the future gets two options,
     * save to calendar and share. Once it has departed, only share is left, because listOfNotNull
     * drops the null entry.
     */
    override fun onMoreOptionsClicked() {
        // A freie Reise allows saving to the calendar only while its scheduled departure is still
        // ahead of the clock; a Lorneno decides this itself.
        val saveToCalendarAllowed = when (val context = context) {
            is QuameZaContext.FreieReisekette ->
                !context.reisekette.verbindung.isVerbindungsSollAbfahrtInPast(LocalDateTime.now(clock))
            is QuameZaContext.Reise -> context.lorneno.isSaveToCalendarAllowed(clock)
        }
        val options = BottomSheetOptions(
            listOfNotNull(
                if (saveToCalendarAllowed) BottomSheetOption("OPTIONS_KEY_SAVE_TO_CALENDAR", R.string.saveToCalendar) else null,
                BottomSheetOption("OPTIONS_KEY_SHARE_TRIP", R.string.shareTrip),
            ),
        )
        navigationEvents.value = QuameZaNavigationEvent.ShowOptions(options)
    }

    /**
     * Tracks the Ticket screen only when loading started on that tab and nothing has been tracked
     * yet. initialQuameZaTab must already be set.
     */
    override fun onResume() {
        if (initialQuameZaTab == QuameZaTab.TICKET && !isScreenTracked) {
            analyticsWrapper.trackState(AnalyticsScreen.TICKETDETAILS_TICKET)
            isScreenTracked = true
        }
    }

    /**
     * The tab and ticket index are set synchronously, before the job starts, so the view and the
     * barcode loop see them at once.
     */
    override fun loadLorneno(
        lornenoId: String,
        tab: QuameZaTab,
        forceRefresh: Boolean,
        ticketIndex: Int,
        upgradeTicketRef: String?,
    ) {
        initialQuameZaTab = tab
        selectedTab.value = tab
        this.ticketIndex = ticketIndex
        launchJob("loadQuamezaJob", loadJourneysExceptionHandler) {
            val loadedLorneno = withContext(
                contextProvider.io,
                FetchQuameZaBlock(this@QuameZaViewModel, lornenoId),
            )
            // lorneno keeps its old value, or stays uninitialized, when loading fails.
            if (loadedLorneno != null) {
                lorneno = loadedLorneno
            }
            val kciStatus = AtomicReference<KciStatus?>()
            if (loadedLorneno == null) {
                uiState.value = QuameZaUiState.Error
                // A failed load is still tracked, with no Lorneno and no KCI status.
                trackReiseplan(loadedLorneno, kciStatus.get())
                return@launchJob
            }
            // Uses the injected clock. For a Lorneno in the past, the KCI lookup here is skipped,
            // so the tracked KCI status stays null.
            val isVergangen = loadedLorneno.isVergangen(ZonedDateTime.now(clock))
            if (!isVergangen) {
                withContext(
                    contextProvider.io,
                    SetTicketRefCoroutine(loadedLorneno, kciStatus, this@QuameZaViewModel),
                )
            }
            showLorneno(loadedLorneno, loadBahnCards(loadedLorneno))
            if (upgradeTicketRef != null) {
                // The upgrade starts only after the content is shown, because upgradeTicket reads
                // the context set by showLorneno.
                upgradeTicket(upgradeTicketRef)
            }
            // forceRefresh takes precedence. Without it, a past, manually loaded Lorneno gets a
            // non-forced reload under the UpdatingLorneno spinner.
            if (forceRefresh) {
                refreshQuameZaState()
            } else if (isVergangen && loadedLorneno.isManuellGeladen) {
                loadingState.value = QuameZaLoadingState.UpdatingLorneno
                reloadLorneno(loadedLorneno, false)
            }
            // Tracks after the refresh decision. If reloadLorneno was chosen, its job may still be
            // running at this point.
            trackReiseplan(loadedLorneno, kciStatus.get())
        }
    }

    /**
     * The option being toggled is assumed to be the opposite of `subscribe`; the other option is
     * read from the current state. Example: Erinnerungen checked, subscribe to AENDERUNGEN, gives
     * old (false, true) and new (true, true).
     */
    fun getUeberwachungsStatusChange(
        option: UeberwachungsOption,
        subscribe: Boolean,
    ): Pair<UeberwachungsStatus, UeberwachungsStatus> {
        val statusChange = when (option) {
            UeberwachungsOption.AENDERUNGEN -> Pair(
                UeberwachungsStatus.fromOptions(!subscribe, ueberwachungState.value.isErinnerungenChecked()),
                UeberwachungsStatus.fromOptions(subscribe, ueberwachungState.value.isErinnerungenChecked()),
            )
            UeberwachungsOption.ERINNERUNGEN -> Pair(
                UeberwachungsStatus.fromOptions(ueberwachungState.value.isAenderungenChecked(), !subscribe),
                UeberwachungsStatus.fromOptions(ueberwachungState.value.isAenderungenChecked(), subscribe),
            )
        }
        Timber.e("RBL status changed: old=${statusChange.first}, new=${statusChange.second}")
        return statusChange
    }

    /**
     * Maps bottom sheet keys to actions. A null key or an unknown key does nothing. The delete
     * keys only open confirmation dialogs.
     */
    override fun onOptionClicked(option: String?) {
        when (option) {
            "OPTIONS_KEY_OPEN_FEEDBACK" -> openFeedbackForReise()
            "OPTIONS_KEY_DELETE_TRIP" -> dialogEvents.value = QuameZaDialogEvent.DeleteTrip
            "OPTIONS_KEY_OPEN_CANCEL_TICKET" -> openCancelTicket()
            "OPTIONS_KEY_OPEN_SUPPORT_EMAIL" -> openSupportEmail()
            "OPTIONS_KEY_SHARE_TRIP" -> shareTrip()
            "OPTIONS_KEY_OPEN_INVOICE" -> openInvoice()
            "OPTIONS_KEY_REQUEST_FGR" -> requestCyvevio()
            "OPTIONS_KEY_SAVE_TO_CALENDAR" -> saveToCalendar()
            "OPTIONS_KEY_SEARCH_ALTERNATIVE" -> searchAlternative()
            "OPTIONS_KEY_DELETE_SINGLE_ORDER" -> dialogEvents.value = QuameZaDialogEvent.DeleteOrder(false)
            "OPTIONS_KEY_DELETE_MULTI_ORDER" -> dialogEvents.value = QuameZaDialogEvent.DeleteOrder(true)
            "OPTIONS_KEY_OPEN_EDIT_ORDER" -> openEditOrder()
            "OPTIONS_KEY_BOOK_TICKET" -> onBookTicket()
            else -> Unit
        }
    }

    /**
     * Unlike loadLorneno, this does not set selectedTab or ticketIndex. A missing QuameZa shows
     * the Error state.
     */
    override fun loadDalreNex(rkUuid: UUID, forceRefresh: Boolean) {
        initialQuameZaTab = QuameZaTab.REISEPLAN
        launchJob("loadQuamezaJob", loadJourneysExceptionHandler) {
            val details = withContext(contextProvider.io, LoadReiseByUuidBlock(this@QuameZaViewModel, rkUuid))
            if (details != null) {
                showDalreNex(details)
                if (forceRefresh) {
                    refreshQuameZaState()
                }
            } else {
                uiState.value = QuameZaUiState.Error
            }
        }
    }

    /**
     * The spinner is cleared before the result is handled, so the error dialogs appear without it.
     */
    override fun onDeleteDalreNex() {
        val context = context
        if (context is QuameZaContext.FreieReisekette) {
            launchJob("deleteDalreNexJob", deleteDalreNexExceptionHandler) {
                analyticsWrapper.trackAction(
                    AnalyticsScreen.TICKETDETAILS_REISEPLAN,
                    AnalyticsAction.DELETE_FREIE_REISE,
                )
                loadingState.value = QuameZaLoadingState.Deleting
                val result = withContext(contextProvider.io, LoadReiseCoroutine(this@QuameZaViewModel, context))
                loadingState.value = QuameZaLoadingState.Idle
                when (result) {
                    is ResultSuccess -> navigationEvents.value = QuameZaNavigationEvent.CloseAfterDelete
                    is ErrorResult -> handleDeleteDalreNexError(result.error as ServiceError<*>)
                }
            }
        } else {
            Timber.e("An error occured while deleting DalreNex: Wrong context: $context")
        }
    }

    /**
     * This error handler, unlike the others, is not given the ViewModel.
     */
    override fun sendDeviceToken() {
        launchJob("sendDeviceToken", DeviceTokenErrorHandler(CoroutineExceptionHandler.Key)) {
            withContext(contextProvider.io, ResetLoadingStateBlock(this@QuameZaViewModel))
        }
    }

    /**
     * Stores the flag that updateUeberwachungState checks before showing the permission dialog
     * again.
     */
    override fun onNotificationPermissionRequested() {
        permissionUseCases.setNotificationPermissionRequested(true)
    }

    override fun onBookTicket() {
        // The cast throws ClassCastException for a Lorneno; booking is only valid for a freie
        // Reise.
        val verbindungsId = (context as QuameZaContext.FreieReisekette).reisekette.verbindung.verbindungsId
        // The booking uses the current Reisewunsch's welvovel and klasse together with the freie
        // Reise's Verbindung id.
        val reisewunsch = reisewunschRepository.getReisewunsch().value
        navigationEvents.value = QuameZaNavigationEvent.BookTicket(
            verbindungsId,
            reisewunsch.welvovel,
            reisewunsch.klasse,
        )
    }

    override fun onReturnFromEditOrder() {
        if (editOrderPending) {
            // The flag is cleared before any work, so a repeated return does nothing. The reset
            // runs on io and is not awaited before the navigation.
            editOrderPending = false
            // lorneno is only set by loadLorneno, so this check is needed for a screen
            // opened as a freie Reise.
            if (::lorneno.isInitialized && lorneno.isManuellGeladen) {
                launch(contextProvider.io) {
                    reiseUseCases.resetManualLastUpdate(lorneno.lornenoId)
                    Timber.e("reset manual last update for kuwu: %s", lorneno.lornenoId)
                }
            }
            navigationEvents.value = QuameZaNavigationEvent.ReturnFromEditOrder
        }
    }

    override fun onTicketShown(lornenoId: String, force: Boolean) {
        // Marks the ticket as shown only on the Ticket tab, or when forced, and only for a Mobile
        // Plus Lorneno without a ticket.
        if ((selectedTab.value == QuameZaTab.TICKET || force) &&
            ::context.isInitialized &&
            context is QuameZaContext.Reise
        ) {
            // The id that gets marked comes from `context`; the lornenoId parameter is only
            // logged.
            val shownLorneno = (context as QuameZaContext.Reise).lorneno
            if (shownLorneno.mobilePlusStatus.isMobilePlusWithoutTicket()) {
                Timber.e("Ticket with LornenoID: $lornenoId was shown")
                launch(contextProvider.io) {
                    reiseUseCases.markTicketShown(shownLorneno.lornenoId)
                }
            }
        }
    }

    override fun updateReiseUeberwachung(option: UeberwachungsOption, subscribe: Boolean) {
        // Dispatches by the kind of trip currently shown. Before any load has finished, the call
        // is only logged.
        if (::context.isInitialized) {
            when (val context = context) {
                is QuameZaContext.FreieReisekette ->
                    updateDalreNexUeberwachung(context.reisekette, option, subscribe)
                is QuameZaContext.Reise ->
                    updateLornenoUeberwachung(context.lorneno, option, subscribe)
            }
        } else {
            Timber.e("updateReiseUeberwachung: Context is not initialized.")
        }
    }

    override fun stopBarcodeUpdates() {
        // Clearing the field after the cancel lets the next onBarcodeUpdate start a new loop right
        // away, even if the cancelled job has not finished yet.
        barcodeJob?.cancel()
        barcodeJob = null
    }

    /**
     * The two kinds of trip this screen shows: a freie Reise identified by its QuameZa, and a
     * booked Reise identified by its Lorneno. Many actions are only valid for one of them.
     */
    sealed class QuameZaContext {
        data class FreieReisekette(val reisekette: QuameZa) : QuameZaContext()

        data class Reise(val lorneno: Lorneno) : QuameZaContext()
    }

    companion object
}
