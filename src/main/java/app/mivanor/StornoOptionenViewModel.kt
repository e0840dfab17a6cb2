/*
 * Runs a cancellation-options screen. Construction starts loading the options on the IO context.
 * The result is posted to stateLiveData as Loading, then as a summary, a no-options state or an
 * error state. Selecting an option rewrites the list so that at most one entry is selected.
 * setPaymentMethod sends the cancellation using the payment details stored by the last good load.
 * Success, or a reload that finds the ticket STORNIERT, goes to confirmation through
 * paymentOptions; other outcomes become one-shot dialog events on optionsLiveData. Both
 * identifiers read by every job must be set through showError and showInfo, and the payment
 * details through a successful load.
 */
package app.mivanor

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.lorneno.LornenoReiseManager
import logging.AppLogger
import result.Failure
import result.Success
import app.session2.FeatureFlag
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.RouteTitleMapper
import app.travel.StornoInfoMapper
import cancellation.ui.StornoCondition
import cancellation.RouteTitleUiModel as StornoHeaderUiModel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.storno.StornierenEndpointError
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.TicketStatus
import db.vendo.android.vendigator.domain.model.storno.StornoInfo
import db.vendo.android.vendigator.domain.model.storno.StornoZahlungsDetails
import de.hafas.android.db.huawei.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import versioncheck.CorrelationIdManager

class StornoOptionenViewModel(
    private val contextProvider: ContextProvider,
    private val reiseUseCases: LornenoReiseManager,
    private val stornoHeaderUiMapper: RouteTitleMapper,
    private val stornoOptionenUiMapper: StornoInfoMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val monitoringUseCases: CorrelationIdManager
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider), StornoView {

    /**
     * One-shot dialog events, exposed as optionsLiveData. clearPending is called before every
     * navigation or re-authentication action and before generic error states.
     */
    private val events: SingleEventLiveData<StornoDialogModel> = SingleEventLiveData()
    /**
     * One-shot navigation and re-authentication actions: StartConfirmPasswordSync with the action
     * to repeat, or ToLorneno to open confirmation.
     */
    override val paymentOptions: SingleEventLiveData2<SyncAction> = SingleEventLiveData2()
    override val stateLiveData: MutableLiveData<StornoState> = MutableLiveData()
    /**
     * Starts as null. onEvent posts the mapped header, or null when the header is null.
     */
    override val errorLiveData: MutableLiveData<StornoHeaderUiModel> = MutableLiveData(null)
    override val optionsLiveData get() = events
    /**
     * Assigned only by retry, when a load returns non-empty options and non-null zahlungsdetails.
     * Reading it through getStornoDetails before that throws UninitializedPropertyAccessException.
     */
    private lateinit var stornoZahlungsDaten: StornoZahlungsDetails

    /**
     * Written by showError and read by getIban, which feeds the first argument of every use-case
     * call.
     */
    private lateinit var auftragsnummer: String
    /**
     * Written by showInfo and read by getReferenceNumber, which every use-case call and the
     * confirmation navigation use.
     */
    private lateinit var lornenoId: String

    override fun getIban(): String = auftragsnummer
    override fun showError(value: String) {
        auftragsnummer = value
    }
    override fun showInfo(value: String) {
        lornenoId = value
    }
    override fun getReferenceNumber(): String = lornenoId
    override fun getStornoDetails(): StornoZahlungsDetails = stornoZahlungsDaten

    fun setStornoZahlungsDetails(stornoZahlungsDetails: StornoZahlungsDetails) {
        this.stornoZahlungsDaten = stornoZahlungsDetails
    }

    /**
     * A null trip posts the reload-failed dialog. A trip with status STORNIERT opens confirmation
     * with its own lornenoId. Any other status posts the retry dialog.
     */
    private fun handleLorneno(reise: Lorneno?) {
        reise?.let {
            if (it.ticketStatus == TicketStatus.STORNIERT) {
                openStornoConfirmation(it.lornenoId)
            } else {
                optionsLiveData.postValue(StornoDialogModel.DialogUiModel.RetryDialogUiModel.INSTANCE)
            }
        } ?: optionsLiveData.postValue(StornoDialogModel.DialogUiModel.ReloadReiseFailedDialogUiModel.INSTANCE)
    }

    /**
     * Maps a failed cancellation request either to a dialog, to a screen state, to
     * re-authentication or to a trip reload.
     */
    private fun handleStornoError(error: ServiceError<*>) = when (error) {
        // For Unknown and Timeout no dialog is posted here. The trip is reloaded, and
        // handleLorneno decides by the ticket status.
        ServiceError.Unknown, ServiceError.Timeout -> reloadAuftrag()
        ServiceError.DeviceNoNetwork -> optionsLiveData.postValue(StornoDialogModel.DialogUiModel.NoInternetDialogUiModel.INSTANCE)
        ServiceError.Inconsistent -> optionsLiveData.postValue(StornoDialogModel.DialogUiModel.InconsistentDialogUiModel.INSTANCE)
        ServiceError.Retry -> optionsLiveData.postValue(StornoDialogModel.DialogUiModel.RetryDialogUiModel.INSTANCE)
        // The fatal dialog carries the short correlation id from the monitoring manager.
        ServiceError.Fatal -> optionsLiveData.postValue(StornoDialogModel.DialogUiModel.FatalErrorSupportDialogUiModel(monitoringUseCases.getShortCorrelationId()))
        ServiceError.TokenExpired -> {
            // Clears a pending dialog event before asking for re-authentication. The
            // re-authentication is tagged AuftragStornieren, so that this action is the one to
            // repeat.
            optionsLiveData.clearPending()
            paymentOptions.postValue(SyncAction.StartConfirmPasswordSync(StornoAuthAction.AuftragStornieren))
        }
        is ServiceError.EndpointError<*> -> {
            // Clears a pending dialog event first. Endpoint errors not matched below end with
            // nothing posted.
            optionsLiveData.clearPending()
            when (error.error) {
                is StornierenEndpointError.RefundFailed ->
                    optionsLiveData.postValue(StornoDialogModel.DialogUiModel.RefundFailedErrorDialogUiModel.INSTANCE)

                is StornierenEndpointError.RenrevelExpired ->
                    if (FeatureFlag.ERSTATTUNG_ANDERES_RENREVEL.condition) {
                        // getStornoDetails is initialised here, since setPaymentMethod read it
                        // before sending the request.
                        val messageData = stornoOptionenUiMapper.expiredMessage(getStornoDetails())
                        optionsLiveData.postValue(StornoDialogModel.DialogUiModel.RenrevelExpiredErrorDialogUiModel(messageData))
                    } else {
                        stateLiveData.postValue(StornoState.ErrorState.GenericError.INSTANCE)
                    }

                is StornierenEndpointError.ZfkkNotAuthorized ->
                    if (FeatureFlag.ERSTATTUNG_ANDERES_RENREVEL.condition) {
                        optionsLiveData.postValue(StornoDialogModel.DialogUiModel.ZfkkNotAuthorizedErrorDialogUiModel.INSTANCE)
                    } else {
                        stateLiveData.postValue(StornoState.ErrorState.GenericError.INSTANCE)
                    }

                else -> {}
            }
        }
        else -> {
            // Covers every other error kind: the pending dialog is cleared and the screen shows
            // the generic error state.
            optionsLiveData.clearPending()
            stateLiveData.postValue(StornoState.ErrorState.GenericError.INSTANCE)
        }
    }

    /**
     * Load failures replace the screen state rather than showing dialogs. Timeout and no network
     * both become NoInternetError, and TokenExpired asks for re-authentication tagged
     * GetStornoOption.
     */
    private fun handleOptionenError(error: ServiceError<*>) = when (error) {
        ServiceError.TokenExpired ->
            paymentOptions.postValue(SyncAction.StartConfirmPasswordSync(StornoAuthAction.GetStornoOption))
        ServiceError.Timeout, ServiceError.DeviceNoNetwork ->
            stateLiveData.postValue(StornoState.ErrorState.NoInternetError.INSTANCE)
        else ->
            stateLiveData.postValue(StornoState.ErrorState.GenericError.INSTANCE)
    }

    private fun openStornoConfirmation(auftragsNummer: String) {
        optionsLiveData.clearPending()
        paymentOptions.postValue(SyncAction.ToLorneno(auftragsNummer))
    }

    /**
     * Loads and saves the trip on the IO context. A Success goes to handleLorneno; a Failure, or
     * an exception caught by reloadExceptionHandler, posts the reload-failed dialog.
     */
    fun reloadAuftrag() {
        launchJob(
            jobName = "auftragsbezogeneReiseAktualisieren",
            context = reloadExceptionHandler
        ) {
            val result = withContext(contextProvider.getIoContext()) {
                reiseUseCases.loadAndSaveLorneno(getIban(), getReferenceNumber())
            }

            when (result) {
                is Success<*> -> handleLorneno(result.value as Lorneno?)
                is Failure -> optionsLiveData.postValue(StornoDialogModel.DialogUiModel.ReloadReiseFailedDialogUiModel.INSTANCE)
            }
        }
    }

    /**
     * Logs any exception escaping the reload job and shows the same dialog as a Failure result.
     */
    private val reloadExceptionHandler: CoroutineContext =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                AppLogger.error(exception, "Error while trying to reload a lorneno")
                optionsLiveData.postValue(StornoDialogModel.DialogUiModel.ReloadReiseFailedDialogUiModel.INSTANCE)
            }
        }

    /**
     * Both handlers receive this view model, and each is installed as the context of one job:
     * storniere for setPaymentMethod, load for retry.
     */
    private val storniereExceptionHandler: CoroutineContext = StornierungErrorHandler(CoroutineExceptionHandler, this)

    private val loadExceptionHandler: CoroutineContext = StornoOptionsErrorHandler(CoroutineExceptionHandler, this)

    /**
     * Property initialisers and init blocks run in declaration order. The handlers above are
     * therefore already assigned when retry launches its job.
     */
    init {
        retry()
    }

    override fun bind() {
        analyticsWrapper.trackScreen(Screen.TICKETS_STORNOOPTIONEN)
    }

    override fun onEvent(header: StornoHeader?) {
        errorLiveData.postValue(header?.let { stornoHeaderUiMapper.map(it) })
    }

    /**
     * Returns early unless the current state is StornoInfoState. With options [A, B, C], index 1
     * and selected true, only B ends up selected and B's amount is shown. With selected false,
     * nothing is selected and the amount falls back to the zeroEuro string. Entries that are not
     * StornoCondition pass through unchanged.
     */
    override fun onOptionSelected(index: Int, selected: Boolean, context: Context) {
        val stateValue = stateLiveData.value as? StornoState.StornoInfoState ?: return
        // At most one option is selected: the one at index, if selected is set
        val updated = stateValue.stornoOptionen.mapIndexed { optionIndex, option ->
            when (option) {
                is StornoCondition ->
                    option.copy(option.ueArt, option.description, option.switchContentDescription, option.erstattungsbetrag, option.stornoOptionId, selected && optionIndex == index)
                else ->
                    option
            }
        }
        val selectedOption =
            updated.firstOrNull { model -> model is StornoCondition && model.isSelected } as? StornoCondition
        val erstattungsbetrag =
            selectedOption?.erstattungsbetrag ?: context.getString(R.string.zeroEuro)
        // The copy is positional. The third argument records whether an option is selected, and
        // the fourth is the amount shown.
        val newUiState = stateValue.copy(
            updated,
            stateValue.paymentMethod,
            selectedOption != null,
            erstattungsbetrag,
            stateValue.zeitraumHin,
            stateValue.zeitraumRueck
        )
        stateLiveData.postValue(newUiState)
    }

    override fun navigateBack() {
        // Going back does not leave directly; it posts the confirm dialog first.
        optionsLiveData.postValue(StornoDialogModel.DialogUiModel.ConfirmStornoDialogUiModel.INSTANCE)
    }

    override fun retry() {
        // Loading is posted before the job starts, so a retry shows the loading state at once.
        stateLiveData.postValue(StornoState.Loading.INSTANCE)
        launchJob(
            jobName = "loadStornoOptionenJob",
            context = loadExceptionHandler
        ) {
            val result = withContext(contextProvider.getIoContext()) {
                reiseUseCases.loadStornoOptionen(getIban(), getReferenceNumber())
            }

            when (result) {
                is Success<*> -> {
                    val stornoInfo = result.value as StornoInfo
                    // Both checks must pass. An empty option list or missing zahlungsdetails
                    // yields NoStornoOptionError and leaves any earlier stored details unchanged.
                    if (stornoInfo.stornoOptionen.isNotEmpty() && stornoInfo.zahlungsdetails != null) {
                        this@StornoOptionenViewModel.setStornoZahlungsDetails(
                            stornoZahlungsDetails = stornoInfo.zahlungsdetails!!
                        )
                        stateLiveData.postValue(stornoOptionenUiMapper.toSummary(stornoInfo))
                    } else {
                        stateLiveData.postValue(StornoState.ErrorState.NoStornoOptionError.INSTANCE)
                    }
                }
                is Failure -> handleOptionenError(result.error as ServiceError<*>)
            }
        }
    }

    /**
     * Sends the cancellation for the chosen stornoOptionId after posting a loading dialog.
     */
    override fun setPaymentMethod(stornoOptionId: String) {
        launchJob(
            jobName = "storniereAuftragJob",
            context = storniereExceptionHandler
        ) {
            optionsLiveData.postValue(StornoDialogModel.LoadingDialogUiModel.INSTANCE)
            val portalId = getStornoDetails().portalId
            val reportingId = getStornoDetails().reportingId
            // error throws IllegalStateException inside the job. The request is not sent, and
            // storniereExceptionHandler receives the exception.
            if (portalId.isNullOrEmpty() || reportingId.isNullOrEmpty()) {
                error("Insufficient zahlungsdaten portalId:$portalId, reportingId:$reportingId")
            }

            val result = withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                withContext(contextProvider.getIoContext()) {
                    reiseUseCases.aufragStornieren(
                        getIban(),
                        portalId,
                        reportingId,
                        stornoOptionId,
                        getReferenceNumber()
                    )
                }
            }

            when (result) {
                is Success<*> -> openStornoConfirmation(getReferenceNumber())
                is Failure -> handleStornoError(result.error as ServiceError<*>)
            }
        }
    }

    companion object
}
