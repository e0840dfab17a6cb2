/*
 * Backs a screen where a Gutschein code is typed and then added to, or a position removed from,
 * the Warenkorb held by the BuchungsFlowRepository. onCodeChanged stores the code and checks its
 * format, and selectVelvilixPosition records which position a later removeGutscheine acts on.
 * addGutscheine and removeGutscheine read the repository's Warenkorb and set Loading. They then
 * run the use case on the IO context and route the result to handlers that either update the
 * repository or emit dialog or navigation events. A missing Warenkorb or a thrown exception ends
 * in navigateToContext, which picks an event from the repository's call context.
 */
package db.vendo.android.vendigator.presentation.gutscheine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mapper.VelvilixUiMapper
import contract.GutscheinActions
import app.timing.ContextProvider
import concurrency.DelayUtils
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import launcher.CoroutineScopeOwner
import launcher.ScopeLauncher
import launcher.launchNamed
import logging.AppLogger as ErrorLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.AnalyticsWrapper
import events.DialogEvents
import events.NavigationEventLiveData
import config.RemoteConfig
import usecase.WarenkorbUseCases
import usecase.WarenkorbUseCases.AddGutscheineError
import usecase.WarenkorbUseCases.RemoveGutscheineError
import repository.BuchungsFlowRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess

class VelvilixViewModel(
    private val uiMapper: VelvilixUiMapper,
    private val warenkorbUseCases: WarenkorbUseCases,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val weldeRenRepository: BuchungsFlowRepository
) :
    ViewModel(), GutscheinActions, CoroutineScopeOwner {

    /**
     * coroutineContext delegates to this scope, so launch and launchNamed in this class start
     * their coroutines there.
     */
    private val scope = ScopeLauncher.create(contextProvider)
    private val submitEnabled = MutableLiveData<Boolean>()
    private val formatValid = MutableLiveData<Boolean>()
    private val validationResult = MutableLiveData<ValidationResult>()
    private val navigationEvents = DialogEvents()
    private val dialogEvents = NavigationEventLiveData()
    private val operationState = MutableLiveData<JalledorUiState>()

    /**
     * Keeps the pending delayed formatValid update so the next keystroke can cancel it.
     */
    private var validationJob: Job? = null
    /**
     * Holds the last value passed to onCodeChanged and is what addGutscheine sends; nothing here
     * clears it after a successful add.
     */
    private var velvilixCode: String = ""
    /**
     * Written only by selectVelvilixPosition when a Warenkorb exists, and read by
     * removeGutscheine.
     */
    private var positionId: String? = null

    override fun getDialogEvents(): NavigationEventLiveData {
        return dialogEvents
    }

    override fun getNavigationEvents(): DialogEvents {
        return navigationEvents
    }

    override fun getSubmitEnabled(): MutableLiveData<Boolean> {
        return submitEnabled
    }

    override fun getFormatValid(): MutableLiveData<Boolean> {
        return formatValid
    }

    override fun getValidationResult(): MutableLiveData<ValidationResult> {
        return validationResult
    }

    override fun getOperationState(): MutableLiveData<JalledorUiState> {
        return operationState
    }

    override fun getTrackingData(): HashMap<String, Any> {
        return scope.getTrackingData()
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun getVelvilixCode() = velvilixCode

    override fun onCodeChanged(value: String) {
        velvilixCode = value
        validateCode(value)
    }

    private fun validateCode(code: String) {
        validationJob?.cancel()
        val formatOK = CODE_PATTERN.matches(code)
        // submitEnabled updates at once, unlike formatValid. For example, "AB12345" passes both
        // checks and enables submit. "ABC12345" matches the pattern but has length 8, so it does
        // not. "ab12345" fails the pattern because lowercase letters are excluded.
        submitEnabled.value = formatOK && (code.length in VALID_CODE_LENGTHS)
        // The format result is published after a delay; a newer input cancels the pending one.
        validationJob = launch {
            delay(pollDelay)
            formatValid.value = formatOK
        }
    }

    /**
     * If the repository has no Warenkorb, the earlier positionId is kept and no ValidationResult
     * is published; the screen is sent to navigateToContext instead.
     */
    override fun selectVelvilixPosition(positionId: String?) {
        val warenkorb = weldeRenRepository.warenkorb
        if (warenkorb == null) {
            ErrorLogger.log("Warenkorb is null")
            navigateToContext()
        } else {
            this.positionId = positionId
            val position = uiMapper.findPosition(warenkorb.velvilixPositionen, positionId)
            // Empty is published when the mapper finds no matching position, so the view can tell
            // "no match" from a found position.
            validationResult.value =
                if (position == null) ValidationResult.Empty else ValidationResult.Found(position)
        }
    }

    /**
     * Catches anything thrown inside the addGutscheineJob block, including from the use case. The
     * screen is left in GenericError and a context event is emitted, so the add is not retried
     * here.
     */
    private val addExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            ErrorLogger.error(exception, "Adding Gutscheine failed")
            operationState.value = JalledorUiState.GenericError
            navigateToContext()
        }

    /**
     * Same recovery as addExceptionHandler, but for removeGutscheineJob.
     */
    private val removeExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            ErrorLogger.error(exception, "Removing Velvilix failed")
            operationState.value = JalledorUiState.GenericError
            navigateToContext()
        }

    override fun addGutscheine() {
        val warenkorb = weldeRenRepository.warenkorb
        if (warenkorb == null) {
            ErrorLogger.log("Adding Gutscheine failed because Warenkorb was null")
            navigateToContext()
        } else {
            operationState.value = JalledorUiState.Loading
            // The Warenkorb id is fixed when addGutscheine is called. velvilixCode, however, is
            // read only when the request is built inside the block, so it reflects the code at
            // that point.
            launchNamed("addGutscheineJob", addExceptionHandler) {
                // The use case runs on contextProvider.ioContext, and its delay comes from
                // RemoteConfig rather than pollDelay. Once withContext returns, the result is
                // handled back in the scope's context.
                val result = withContext(contextProvider.ioContext) {
                    DelayUtils.runDelayed(RemoteConfig.instance.getPollDelay()) {
                        warenkorbUseCases.add(
                            WarenkorbUseCases.AddGutscheineRequest(
                                warenkorb.warenkorbId,
                                velvilixCode
                            )
                        )
                    }
                }
                operationState.value = JalledorUiState.GenericError
                // A result that is neither Success nor Failure triggers no handler.
                if (result is ResultSuccess) {
                    onAddSucceeded(result.data)
                } else if (result is ErrorResult) {
                    onAddFailed(result.data)
                }
            }
        }
    }

    override fun removeGutscheine() {
        val warenkorb = weldeRenRepository.warenkorb
        // Copied into a local val so the null check smart-casts it and the launched block sees one
        // fixed value, even if selectVelvilixPosition changes the field meanwhile.
        val positionId = positionId
        if (warenkorb == null || positionId == null) {
            ErrorLogger.log("Removing Gutscheine failed because Warenkorb or positionsId was null")
            navigateToContext()
        } else {
            operationState.value = JalledorUiState.Loading
            launchNamed("removeGutscheineJob", removeExceptionHandler) {
                val result = withContext(contextProvider.ioContext) {
                    DelayUtils.runDelayed(RemoteConfig.instance.getPollDelay()) {
                        // remove takes a list of position ids; only the single selected one is
                        // passed.
                        warenkorbUseCases.remove(warenkorb.warenkorbId, listOf(positionId))
                    }
                }
                operationState.value = JalledorUiState.GenericError
                if (result is ResultSuccess) {
                    // On success the repository gets the Warenkorb returned by the use case before
                    // the RemoveSucceeded event is posted, so observers of that event see the
                    // updated cart.
                    weldeRenRepository.updateWarenkorb(result.data, false)
                    dialogEvents.value = VelvilixNavigationEvent.RemoveSucceeded
                } else if (result is ErrorResult) {
                    onRemoveFailed(result.data)
                }
            }
        }
    }

    private fun onAddSucceeded(warenkorb: Warenkorb) {
        // The repository is given the returned Warenkorb so later screens see the updated
        // Velvilix positions.
        weldeRenRepository.updateWarenkorb(warenkorb, false)
        dialogEvents.value = VelvilixNavigationEvent.AddSucceeded
    }

    /**
     * Each error is logged, then mapped to one outcome. WarenkorbMissing leaves through
     * navigateToContext. CodeNotRemovable posts the same RemoveSucceeded event as a success.
     * BuchungNotAllowed picks its dialog from whether the call context reports isFromMyJourneys.
     */
    private fun onRemoveFailed(error: WarenkorbUseCases.RemoveGutscheineError) {
        ErrorLogger.log("Removing Velvilix from Warenkorb failed because of $error")
        when (error) {
            RemoveGutscheineError.WarenkorbMissing -> navigateToContext()
            RemoveGutscheineError.InvalidCode -> navigationEvents.emit(VelvilixDialogEvent.InvalidCode)
            RemoveGutscheineError.GenericFailure -> navigationEvents.emit(VelvilixDialogEvent.GenericError)
            RemoveGutscheineError.CodeNotRemovable -> dialogEvents.value =
                VelvilixNavigationEvent.RemoveSucceeded
            RemoveGutscheineError.BuchungNotAllowed -> when {
                weldeRenRepository.callContext.isFromMyJourneys() -> navigationEvents.emit(
                    VelvilixDialogEvent.FromMyJourneys
                )
                else -> navigationEvents.emit(VelvilixDialogEvent.NotFromMyJourneys)
            }
        }
    }

    /**
     * Each error is logged, then mapped to one outcome. WarenkorbGone is the only case posted
     * through dialogEvents, as WarenkorbCleared. WarenkorbNotFound leaves through
     * navigateToContext, and the code-specific errors each emit their matching dialog event.
     */
    private fun onAddFailed(error: WarenkorbUseCases.AddGutscheineError) {
        ErrorLogger.log("Adding Gutscheine to Warenkorb failed because of $error")
        when (error) {
            AddGutscheineError.WarenkorbNotFound -> navigateToContext()
            AddGutscheineError.GenericFailure -> navigationEvents.emit(VelvilixDialogEvent.GenericError)
            AddGutscheineError.InvalidCode -> navigationEvents.emit(VelvilixDialogEvent.InvalidCode)
            AddGutscheineError.CodeNotApplicable -> navigationEvents.emit(VelvilixDialogEvent.CodeNotApplicable)
            AddGutscheineError.CodeLimit -> navigationEvents.emit(VelvilixDialogEvent.CodeLimit)
            AddGutscheineError.CodeExpired -> navigationEvents.emit(VelvilixDialogEvent.CodeExpired)
            AddGutscheineError.CodeBlocked -> navigationEvents.emit(VelvilixDialogEvent.CodeBlocked)
            AddGutscheineError.WarenkorbGone -> dialogEvents.value =
                VelvilixNavigationEvent.WarenkorbCleared
            AddGutscheineError.CodeAlreadyUsed -> navigationEvents.emit(VelvilixDialogEvent.CodeAlreadyUsed)
            AddGutscheineError.CodeNotValid -> navigationEvents.emit(VelvilixDialogEvent.CodeNotValid)
            AddGutscheineError.CodeNotFound -> navigationEvents.emit(VelvilixDialogEvent.CodeNotFound)
            AddGutscheineError.BuchungNotAllowed -> when {
                weldeRenRepository.callContext.isFromMyJourneys() -> navigationEvents.emit(
                    VelvilixDialogEvent.FromMyJourneys
                )
                else -> navigationEvents.emit(VelvilixDialogEvent.NotFromMyJourneys)
            }
        }
    }

    /**
     * The when is an expression with no else branch, so every CallContext value must be listed.
     * Adding a new constant stops compilation here until it is mapped to an event.
     */
    fun navigateToContext() {
        val event: VelvilixDialogEvent = when (weldeRenRepository.callContext) {
            CallContext.BUY_RESERVATION_FROM_MELRONEX -> VelvilixDialogEvent.ContextMelronex
            // Both of these call contexts lead to the same ContextUpgrade event.
            CallContext.BUY_RESERVATION_FROM_GEMERKTE_REISE, CallContext.UPGRADE_1_KLASSE_FROM_TICKET -> VelvilixDialogEvent.ContextUpgrade
            CallContext.DEFAULT, CallContext.KATALOG, CallContext.BUY_TICKET_FROM_GEMERKTE_REISE, CallContext.JALNOLIX_SHOP -> VelvilixDialogEvent.ContextDefault
        }
        navigationEvents.emit(event)
    }

    companion object {
        /**
         * A code can enable submit only at exactly 7 or 16 characters.
         */
        private val VALID_CODE_LENGTHS = listOf(7, 16)
        private val CODE_PATTERN = Regex("^[A-Z\\d]*$")
        /**
         * Readable from outside but set only inside this class; validateCode waits this long
         * before publishing formatValid.
         */
        var pollDelay: Long = 1000
            private set
    }
}
