/*
 * Drives a trip settings screen. loadReise resolves a ReiseContext from an order number or a UUID,
 * and loadReiseState derives the repeat state, the weekday selection and the initial UI model from
 * it. Each user edit copies the current model and passes it through updateUiState, which also
 * recomputes whether saving is allowed. Save and delete run as jobs: they show a progress state,
 * run their work through withMinimumDuration, clear the progress state, and then either send a
 * one-shot ReiseEvent or map the ServiceError to a dialog in errorState. reiseContext and
 * initialUiModel are lateinit, so loadReise must finish before any method that reads them.
 */
package app.mivanor

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.evvatec.KundenUseCases
import app.lorneno.LornenoReiseManager
import result.successOf
import result.Failure
import result.Success
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.TextNormalizer.isValidText
import app.support2.launchJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.ReiseSettingsUiMapper
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.reise.ReisekettenEndpointError
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import db.vendo.android.vendigator.domain.model.reise.getIstOrSollVerbindung
import db.vendo.android.vendigator.domain.model.reise.isPausiert
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.abgang
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ticket.ReiseEinstellungenContent
import ticket.ReiseEinstellungenUiModel
import ticket.ReiseNameUiModel
import ticket.ReiseStatusChecks
import ticket.SaveButtonUiModel
import ticket.TripStatus
import ticket.copy

import java.time.Clock
import java.util.UUID

/**
 * Holds both observable screen state (the Compose mutable states) and the derived working state
 * (switch state, weekdays, last service date) that the mapper needs on every rebuild.
 */
class ReiseViewModel(
    internal val uiMapper: ReiseSettingsUiMapper,
    internal val analyticsWrapper: AnalyticsWrapper,
    internal val reiseUseCases: LornenoReiseManager,
    internal val kundeUseCases: KundenUseCases,
    internal val contextProvider: ContextProvider,
    private val clock: Clock
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    /**
     * A default Channel() is rendezvous, so send suspends until a collector takes the event.
     * receiveAsFlow hands each event to only one collector, which makes these one-shot navigation
     * events.
     */
    val eventChannel = Channel<ReiseEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Stays null until loadReiseState runs, and every edit method does nothing while it is null.
     */
    val uiState = mutableStateOf<ReiseEinstellungenContent?>(null)
    val canSaveState = mutableStateOf<SaveButtonUiModel?>(null)
    val errorState = mutableStateOf<DialogEvent?>(null)
    val progressState = mutableStateOf<ShowProgressEvent?>(null)

    /**
     * Taken from the connection's service days and passed to each repeat UI model and to
     * buildUeberwachung.
     */
    internal var lastServiceDate: java.time.LocalDate? = null
    /**
     * False when the connection has no service days or an empty weekday list; toggleWeekday
     * ignores taps while it is false.
     */
    private var hasWeekdays = false
    /**
     * Baseline for hasUnsavedChanges; reading it before loadReiseState throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initialUiModel: ReiseEinstellungenUiModel
    lateinit var reiseContext: ReiseContext
    /**
     * toggleWeekday changes the entries' state in place, and weekdayItems exposes this same list
     * to the UI and to saveReise.
     */
    private var weekdaysList: List<DayOfWeekWithState> = emptyList()
    internal var switchState = TripStatus.DISABLED

    val weekdayItems: List<DayOfWeekWithState> get() = weekdaysList

    /**
     * Runs the update lambda on the io context as a job named after this method.
     */
    fun sendDeviceToken() {
        launchJob(::sendDeviceToken.name, DeviceTokenErrorHandler(CoroutineExceptionHandler.Key)) {
            withContext(contextProvider.io, ReiseUpdateLambda(this@ReiseViewModel))
        }
    }

    fun trackReiseEinstellung() {
        analyticsWrapper.trackScreen(Screen.TICKETDETAILS_REISE_EINSTELLUNG)
    }

    /**
     * The third argument is true only when switching off a trip that is already repeating. For
     * example, z=false on a WIEDERHOLEND trip passes true, and z=true always passes false.
     * switchState is updated even if no UI model exists yet.
     */
    fun toggleSwitchState(z: Boolean) {
        switchState = uiMapper.resolveRepeatState(hasWeekdays, z, !z && isWiederholend())
        uiState.value?.uiModel?.let { current ->
            val isPaused = ReiseStatusChecks.isPaused(switchState)
            // While paused, the notification box is disabled and the time picker is enabled only
            // if reminders are on and the trip is not paused.
            updateUiState(
                current.copy(
                    reiseWiederholen = uiMapper.createRepeatUiModel(switchState, weekdaysList, lastServiceDate),
                    benachrichtigungen = current.benachrichtigungen.copy(
                        benachrichtigungBoxEnabled = !isPaused,
                        timePickerEnabled = current.benachrichtigungen.erinnerungenEnabled && !isPaused
                    )
                )
            )
        }
    }

    /**
     * Progress is shown before the dispatch and cleared after it, whatever the result. Only on
     * success is the activity finished.
     */
    fun reiseloeschen() {
        launchJob("reiseloeschenJob", ReiseDeleteErrorHandler(CoroutineExceptionHandler.Key, this)) {
            progressState.value = uiMapper.deleteReiseProgress()
            val result = withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis, ReiseDispatchLambda(this@ReiseViewModel))
            progressState.value = null

            when (result) {
                is Success<*> -> eventChannel.send(ReiseEvent.FinishActivity)
                is Failure -> handleDeleteError(result.error as ServiceError<*>)
            }
        }
    }

    /**
     * Tracks the delete event before cancelling, and returns whatever cancelReise returns.
     */
    internal suspend fun deleteDalreNex(uuid: UUID) = withContext(contextProvider.io) {
        analyticsWrapper.trackEvent(Screen.TICKETDETAILS_REISEPLAN, AnalyticsEvent.DELETE_FREIE_REISE)
        reiseUseCases.cancelReise(uuid)
    }

    /**
     * Returns successOf(Unit) once deleteLornenoById returns; if that call throws, the exception
     * propagates instead.
     */
    internal suspend fun deleteLorneno(lorneno: Lorneno) = withContext(contextProvider.io) {
        reiseUseCases.deleteLornenoById(lorneno.lornenoId)
        successOf(Unit)
    }

    /**
     * Returns null when no entry exists for the order number, which lets loadReise fall back to
     * the UUID.
     */
    internal suspend fun fetchLorneno(auftragsnummer: String) = withContext(contextProvider.io) {
        reiseUseCases.getLorneno(auftragsnummer, false)?.let {
            ReiseContext.LornenoReiseContext(it, reiseUseCases.hasMehrereAuftraege(it))
        }
    }

    internal suspend fun fetchQuameZa(uuid: UUID) = withContext(contextProvider.io) {
        reiseUseCases.loadQuameZa(uuid)?.let { ReiseContext.ReiseketteReiseContext(it) }
    }

    /**
     * Must run after reiseContext is set. The weekday selection and the UI model are built from
     * the switchState computed just before them, so the order of these steps matters.
     */
    internal fun loadReiseState() {
        val serviceDays = reiseContext.verbindung?.serviceDays
        val abgangDay = reiseContext.verbindung?.abgang?.dayOfWeek
        lastServiceDate = serviceDays?.letztesDatumInZeitraum
        hasWeekdays = !serviceDays?.wochentage.isNullOrEmpty()

        // A trip counts as paused only if it is repeating and its monitoring reports isPausiert
        // against the injected clock. A null monitoring is treated as not paused.
        switchState = uiMapper.resolveRepeatState(
            hasWeekdays,
            isWiederholend(),
            isWiederholend() && reiseContext.quameZa?.ueberwachung?.isPausiert(clock) == true
        )

        weekdaysList = uiMapper.createWeekdaySelection(
            serviceDays,
            abgangDay,
            reiseContext.quameZa?.ueberwachung?.wiederholend?.wochentage,
            currentReisekettenTyp()
        )

        // This snapshot is both the first UI state and the reference against which later edits are
        // compared.
        initialUiModel = uiMapper.createReiseSettingsUiModel(
            reiseContext,
            switchState,
            weekdaysList,
            serviceDays?.regular,
            serviceDays?.irregular,
            lastServiceDate
        )
        updateUiState(initialUiModel)
    }

    /**
     * The value is stored as verspaetungsAlarmSelectedTime.
     */
    fun updateIntervalDays(days: Int) {
        uiState.value?.uiModel?.let { current ->
            updateUiState(current.copy(benachrichtigungen = current.benachrichtigungen.copy(verspaetungsAlarmSelectedTime = days)))
        }
    }

    fun updateSelectedDay(time: Int) {
        uiState.value?.uiModel?.let { current ->
            updateUiState(current.copy(benachrichtigungen = current.benachrichtigungen.copy(benachrichtigungenSelectedTime = time)))
        }
    }

    /**
     * index must lie within weekdaysList. AVAILABLE becomes SELECTED, and any other state except
     * NOT_AVAILABLE becomes AVAILABLE. The repeat model is then rebuilt from the changed list.
     */
    fun toggleWeekday(index: Int) {
        if (hasWeekdays && weekdaysList[index].state != OptionAvailability.NOT_AVAILABLE) {
            weekdaysList[index].state = when (weekdaysList[index].state) {
                OptionAvailability.AVAILABLE -> OptionAvailability.SELECTED
                else -> OptionAvailability.AVAILABLE
            }
            uiState.value?.uiModel?.let { current ->
                updateUiState(
                    current.copy(
                        reiseWiederholen = uiMapper.createRepeatUiModel(switchState, weekdaysList, lastServiceDate)
                    )
                )
            }
        }
    }

    /**
     * Turning off also clears reminders and the time picker. Turning on only re-enables changes
     * and leaves reminders as they were.
     */
    fun setSwitchedOn(z: Boolean) {
        uiState.value?.uiModel?.let { current ->
            updateUiState(
                if (z) {
                    current.copy(benachrichtigungen = current.benachrichtigungen.copy(aenderungenEnabled = true))
                } else {
                    current.copy(benachrichtigungen = current.benachrichtigungen.copy(aenderungenEnabled = false, erinnerungenEnabled = false, timePickerEnabled = false))
                }
            )
        }
    }

    /**
     * When enabling, the time picker follows benachrichtigungBoxEnabled, so it stays off while the
     * trip is paused.
     */
    fun setDeleteVisible(z: Boolean) {
        uiState.value?.uiModel?.let { current ->
            updateUiState(
                if (z) {
                    current.copy(benachrichtigungen = current.benachrichtigungen.copy(
                        aenderungenEnabled = true,
                        erinnerungenEnabled = true,
                        timePickerEnabled = current.benachrichtigungen.benachrichtigungBoxEnabled
                    ))
                } else {
                    current.copy(benachrichtigungen = current.benachrichtigungen.copy(erinnerungenEnabled = false, timePickerEnabled = false))
                }
            )
        }
    }

    /**
     * Names that fail isValidText are dropped silently, and the previous name stays in the model.
     */
    fun setReiseName(name: String) {
        if (isValidText(name)) {
            uiState.value?.uiModel?.let { current ->
                updateUiState(current.copy(reiseName = ReiseNameUiModel(name)))
            }
        }
    }

    /**
     * Does nothing when there is no UI model. The monitoring is built before progress is shown,
     * using the current weekdays, switch state and last service date.
     */
    fun saveReise() {
        launchJob("reiseEinstellungenSaveJob", ReiseSettingsSaveErrorHandler(CoroutineExceptionHandler.Key, this)) {
            uiState.value?.uiModel?.let { uiModel ->
                val ueberwachung = uiMapper.buildUeberwachung(uiModel, weekdayItems, switchState, lastServiceDate)
                progressState.value = uiMapper.saveProgress()
                val result = withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis, UeberwachungSaveLambda(this@ReiseViewModel, ueberwachung))
                progressState.value = null

                when (result) {
                    is Success<*> -> {
                        // The flag tells the screen whether to show the success dialog; see
                        // isRepeatMonitoringAllowed.
                        eventChannel.send(ReiseEvent.NavigateUpWithSuccess(isRepeatMonitoringAllowed(ueberwachung)))
                    }
                    is Failure -> handleSaveError(result.error as ServiceError<*>)
                }
            }
        }
    }

    /**
     * Routes by context type: a chain context updates monitoring by its UUID, and an order context
     * starts monitoring with its order number and id. The when covers every subtype of the sealed
     * interface.
     */
    internal suspend fun persistReise(ueberwachung: Ueberwachung) = withContext(contextProvider.io) {
        val context = reiseContext
        when (context) {
            is ReiseContext.ReiseketteReiseContext -> reiseUseCases.updateUeberwachung(context.reisekette.rkUuid, ueberwachung)
            is ReiseContext.LornenoReiseContext -> reiseUseCases.ueberwachenReise(
                LornenoReiseManager.ReiseUeberwachenParams(context.lorneno.auftragsnummer, context.lorneno.lornenoId, ueberwachung)
            )
        }
    }

    fun clearError() {
        errorState.value = null
    }

    fun showDeleteDialog() {
        errorState.value = uiMapper.deleteReiseDialog(reiseContext)
    }

    /**
     * The order number takes precedence. If it is null or not found, the UUID is tried, and if
     * both fail, error() throws an IllegalStateException that ReiseLoadErrorHandler receives. The
     * main context makes loadReiseState write the states on the main thread.
     */
    fun loadReise(auftragsnummer: String?, uuid: UUID?) {
        viewModelScope.launch(contextProvider.main + ReiseLoadErrorHandler(CoroutineExceptionHandler.Key, this)) {
            reiseContext = auftragsnummer?.let { fetchLorneno(it) } ?: uuid?.let { fetchQuameZa(it) } ?: error("Reise has to exist")
            loadReiseState()
        }
    }

    /**
     * Every UI change goes through here, so the save button always reflects the latest model.
     */
    private fun updateUiState(newUiModel: ReiseEinstellungenUiModel) {
        uiState.value = ReiseEinstellungenContent(newUiModel)
        canSaveState.value = SaveButtonUiModel(hasUnsavedChanges(newUiModel))
    }

    private fun isWiederholend() = currentReisekettenTyp() == ReisekettenTyp.WIEDERHOLEND

    /**
     * A context without a chain is treated as FREI.
     */
    private fun currentReisekettenTyp() = reiseContext.quameZa?.reisekettenTyp ?: ReisekettenTyp.FREI

    /**
     * True only when a trip that was not already repeating is saved with a repetition. A FREI trip
     * saved with a repetition gives true, and an already WIEDERHOLEND trip always gives false.
     */
    internal fun isRepeatMonitoringAllowed(ueberwachung: Ueberwachung) =
        !isWiederholend() && ueberwachung.wiederholend != null

    // An enabled repetition needs at least one selected weekday before saving
    private fun hasUnsavedChanges(uiModel: ReiseEinstellungenUiModel) =
        (uiModel.reiseWiederholen?.isEnabled != true || weekdaysList.any { it.state == OptionAvailability.SELECTED })
                && initialUiModel != uiModel

    /**
     * An expired token asks for password confirmation, and network or timeout errors show a
     * connection dialog. Every other error shows the unexpected-error dialog.
     */
    internal suspend fun handleDeleteError(error: ServiceError<*>) {
        when (error) {
            is ServiceError.TokenExpired -> eventChannel.send(ReiseEvent.ConfirmPasswordReiseLoeschen)
            is ServiceError.DeviceNoNetwork, is ServiceError.Timeout -> errorState.value = uiMapper.connectionErrorDialog()
            else -> errorState.value = uiMapper.unexpectedErrorDialog()
        }
    }

    /**
     * Endpoint errors are split further by their inner code: a connection in the past and a
     * reached limit for repeating trips get their own dialogs, and the rest fall back to the
     * system-error dialog.
     */
    internal suspend fun handleSaveError(error: ServiceError<*>) {
        when (error) {
            is ServiceError.TokenExpired -> eventChannel.send(ReiseEvent.ConfirmPasswordRbl)
            is ServiceError.DeviceNoNetwork, is ServiceError.Timeout, is ServiceError.Retry -> errorState.value = uiMapper.saveErrorDialog()
            is ServiceError.EndpointError<*> -> when (error.error) {
                ReisekettenEndpointError.ConnectionInPast -> errorState.value = uiMapper.pastReiseErrorDialog()
                ReisekettenEndpointError.WiederholendeReisenLimitErreicht -> errorState.value = uiMapper.limitReachedDialog()
                else -> errorState.value = uiMapper.systemErrorDialog()
            }
            else -> errorState.value = uiMapper.systemErrorDialog()
        }
    }

    /**
     * Gives both trip sources one view, a connection plus an optional chain, so the mapper and the
     * state logic need not branch on the source.
     */
    sealed interface ReiseContext {
        val verbindung: Verbindung?
        val quameZa: QuameZa?

        val hasAbweichungsAlarm: Boolean
            get() = quameZa?.ueberwachung?.alarmeinstellungen?.abweichungsAlarm ?: false

        /**
         * False whenever the chain, its monitoring or its alarm settings are missing.
         */
        val hasRegelAlarm: Boolean
            get() = quameZa?.ueberwachung?.alarmeinstellungen?.regelAlarm ?: false

    /**
     * Built from a chain loaded by UUID; the chain itself serves as quameZa.
     */
    data class ReiseketteReiseContext(val reisekette: QuameZa) : ReiseContext {
        override val verbindung get() = reisekette.verbindung
        override val quameZa get() = reisekette
    }

    /**
     * Built from an order. The connection comes from getIstOrSollVerbindung, and
     * isMultipartAuftrag is taken from hasMehrereAuftraege when it is fetched.
     */
    data class LornenoReiseContext(val lorneno: Lorneno, val isMultipartAuftrag: Boolean) : ReiseContext {
        override val verbindung get() = lorneno.getIstOrSollVerbindung()
        override val quameZa get() = lorneno.quameZa
    }
    }

    /**
     * Sent through eventChannel for the screen to act on once.
     */
    sealed interface ReiseEvent {
        data class NavigateUpWithSuccess(val showSuccessDialog: Boolean) : ReiseEvent
        data object NavigateUp : ReiseEvent
        data object FinishActivity : ReiseEvent
        data object ConfirmPasswordRbl : ReiseEvent
        data object ConfirmPasswordReiseLoeschen : ReiseEvent
    }

    /**
     * titleId and negativeBtnTextId may be null. confirmAction tells the screen what the positive
     * button triggers and defaults to NONE.
     */
    data class DialogEvent(
        val titleId: Int?,
        val msgId: Int,
        val positveBtnTextId: Int,
        val negativeBtnTextId: Int? = null,
        val confirmAction: ConfirmAction = ConfirmAction.NONE
    ) {
        enum class ConfirmAction { NONE, DELETE_REISE }
    }

    /**
     * Set in progressState during a save or delete and reset to null when the work ends.
     */
    data class ShowProgressEvent(val dialogDrawable: Int, val dialogTextId: Int)
}
