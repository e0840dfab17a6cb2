/*
 * Drives a screen that gathers a billing address and payer name before running a storno for one
 * order. refreshAuftragsbezogeneReise loads the booking's customer data and records whether the
 * order already carries an address. updateProfile and updatePayer rebuild the overview model from
 * the current address, payer names and that flag. loadStornoOptionen saves an entered address as a
 * billing address when none was loaded, then calls executeStorno, whose outcome reaches the view
 * through the single-event LiveData streams. Every job passes its own exception handler, and the
 * lateinit identifiers must be assigned before any job reads them.
 */
package app.mivanor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData2
import app.lorneno.LornenoReiseManager
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.StornoDataMapper
import app.timer.Controllable.DEFAULT_INTERVAL
import logging.AppLogger
import result.Failure
import result.Success
import storno.FormAction
import storno.LoadingDialogState
import ticket.StornoInfoOverviewUiModel
import de.hafas.android.db.huawei.R
import db.vendo.android.vendigator.domain.model.kunde.Adresse
import db.vendo.android.vendigator.domain.model.reise.BuchungsKundenDaten
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

/**
 * launchUniqueJob and the other scope functions come from the presenter scope that contextProvider
 * creates, through interface delegation.
 */
class StornoAddressViewModel(
    private val reiseUseCases: LornenoReiseManager,
    private val uiMapper: StornoDataMapper,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), PresenterScope by contextProvider.createPresenterScope() {
    /**
     * Reading any of these identifiers before it is assigned throws
     * UninitializedPropertyAccessException, so the view must fill them in before refreshing or
     * saving.
     */
    lateinit var portalId: String
    lateinit var reportingId: String
    lateinit var auftragsnummer: String
    lateinit var lornenoId: String
    lateinit var stornoOptionId: String
    /**
     * Written by updateProfile from form data and by updateAddress from loaded booking data,
     * whichever ran last.
     */
    var address: Adresse? = null
        private set
    var payerFirstName: String? = null
        private set
    var payerLastName: String? = null
        private set

    /**
     * Starts in Loading, so observers see progress before the first refresh posts a result.
     */
    val screenState: MutableLiveData<AdditionalInfoState> =
        MutableLiveData<AdditionalInfoState>(AdditionalInfoState.Loading.INSTANCE)
    val navigationEvents = SingleEventLiveData2<StornoDialogState>()
    val loadingState = SingleEventLiveData2<LoadingDialogState>()
    val formActions = SingleEventLiveData2<FormAction>()

    /**
     * addressSet becomes true only when the loaded booking had an address; updateProfile leaves it
     * unchanged, so an address typed in the form is still saved through createRechnungsAdresse.
     */
    val isAddressSet: Boolean get() = addressSet
    private var addressSet: Boolean = false

    fun updateProfile(
        profileNameUiModel: ProfileNameUiModel,
        profileAddressUiModel: ProfileAddressUiModel,
    ) {
        // Replaces any earlier address but keeps addressSet, so the overview still reflects
        // whether the order itself had one.
        address = uiMapper.toAdresse(nameData = profileNameUiModel, addressData = profileAddressUiModel)
        screenState.value = AdditionalInfoState.ShowAdditionalInformation(
            uiMapper.updateStornoInfoFor(
                address,
                payerFirstName,
                payerLastName,
                addressSet,
            ),
        )
    }

    /**
     * The fields are assigned before the model is rebuilt, so updateStornoInfoFor receives the new
     * names.
     */
    fun updatePayer(firstName: String?, lastName: String?) {
        payerLastName = lastName
        payerFirstName = firstName
        screenState.value = AdditionalInfoState.ShowAdditionalInformation(
            uiMapper.updateStornoInfoFor(
                address,
                payerFirstName,
                payerLastName,
                addressSet,
            ),
        )
    }

    fun refreshAuftragsbezogeneReise() {
        launchUniqueJob(
            jobName = "auftragsbezogeneReiseAktualisieren",
            context = loadAddressErrorHandler,
        ) {
            // Loading is posted again, so a retry after an error shows progress before the new
            // result arrives.
            screenState.postValue(AdditionalInfoState.Loading.INSTANCE)
            val result = withContext(contextProvider.ioContext()) {
                // Anonymous bookings are fetched through the order status by order number and
                // lornenoId; profile bookings only need the order number.
                val isAnonymeBuchung = reiseUseCases.isAnonymeBuchung(lornenoId = lornenoId)
                // Both fetch branches run inside the minimum-duration wrapper, so the anonymity
                // check is not delayed by it.
                withMinimumDuration(minDurationMillis = DEFAULT_INTERVAL.intervalMillis) {
                    if (isAnonymeBuchung) {
                        reiseUseCases.fetchAuftragsStatus(
                            auftragsnummer = auftragsnummer,
                            lornenoId = lornenoId,
                        )
                    } else {
                        reiseUseCases.fetchLornenoForProfil(auftragsnummer = auftragsnummer)
                    }
                }
            }
            // This local loadingState shadows the loadingState property and holds a screen state,
            // not a dialog state.
            val loadingState = when (result) {
                is Success<*> -> {
                    // The success value is cast to BuchungsKundenDaten, so both fetch calls must
                    // yield that type. updateAddress stores its auftragsAdresse; a null address
                    // gives addressSet false.
                    AdditionalInfoState.ShowAdditionalInformation(
                        updateAddress((result.value as BuchungsKundenDaten).auftragsAdresse),
                    )
                }

                is Failure -> {
                    AdditionalInfoState.ShowLoadingError.INSTANCE
                }
            }
            screenState.postValue(loadingState)
            // Tracking runs after both success and failure.
            trackStornoAdditionalInfo()
        }
    }

    /**
     * Track the analytics
     */
    fun trackStornoAdditionalInfo() {
        analyticsWrapper.trackScreen(Screen.TICKETS_STORNOZUSAETZLICHEANGABEN)
    }

    fun loadStornoOptionen() {
        launchUniqueJob(
            jobName = "loadStornoOptionenJob",
            context = saveAddressErrorHandler,
        ) {
            // The progress dialog is shown first; showSuccess and showError are the calls that
            // hide it again.
            loadingState.postValue(LoadingDialogState.LoadingDialogUiModel(R.string.ticketStornoProgressDialogMsg))
            // An address that came with the booking is not saved again; the storno starts at once.
            if (isAddressSet) {
                executeStorno()
            } else {
                // With no address at all, the loading dialog is hidden and the error dialog is
                // shown.
                address?.let { address ->
                    val result = withContext(contextProvider.ioContext()) {
                        withMinimumDuration(minDurationMillis = DEFAULT_INTERVAL.intervalMillis) {
                            createRechnungsAdresse(address)
                        }
                    }
                    // If saving fails, showError runs and executeStorno is never called.
                    when (result) {
                        is Success<*> -> {
                            executeStorno()
                        }

                        is Failure -> {
                            showError()
                        }
                    }
                } ?: showError()
            }
        }
    }

    fun navigateToBillingAddress() {
        // When no address is known, inputAddress is null.
        formActions.postValue(
            FormAction.EditAddressEvent(
                addressType = AddressType.BILLING,
                inputAddress = address?.let(uiMapper::toAddressData),
            ),
        )
    }

    fun navigateToIban() {
        // Passes the current payer names, which may still be null.
        formActions.postValue(FormAction.EditIbanEvent(payerFirstName, payerLastName))
    }

    fun saveClicked() {
        // Only posts the confirmation dialog; it does not call loadStornoOptionen.
        navigationEvents.postValue(StornoDialogState.StornoDialogModel.ConfirmStornoDialogUiModel.INSTANCE)
    }

    /**
     * The value of run is the createRechnungsAdresse result, which loadStornoOptionen matches as
     * Success or Failure.
     */
    private suspend fun createRechnungsAdresse(address: Adresse) = run {
        val requestDto = uiMapper.createAuftragsAddressRequest(
            auftragsnummer = auftragsnummer,
            address = address,
        )
        val isAnonymeBuchung = reiseUseCases.isAnonymeBuchung(lornenoId);
        // The saved-address call must carry lornenoId for anonymous bookings only, so the
        // anonymity check repeats here rather than reusing the result of the earlier load.
        reiseUseCases.createRechnungsAdresse(
            params = requestDto,
            // The lornenoId is only passed for anonymous bookings.
            eTag = if (isAnonymeBuchung) lornenoId else null,
        )
    }

    /**
     * Failures while loading switch the whole screen to ShowLoadingError instead of showing a
     * dialog.
     */
    private val loadAddressErrorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Error while loading address data")
            screenState.postValue(AdditionalInfoState.ShowLoadingError.INSTANCE)
        }
    }

    /**
     * Ends in showError, so the progress dialog opened by loadStornoOptionen is hidden.
     */
    private val saveAddressErrorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Error while saving address data")
            showError()
        }
    }

    /**
     * Covers the nested storno job, including the guard's IllegalStateException, and also ends in
     * showError.
     */
    private val stornoErrorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Error while executing storno data")
            showError()
        }
    }

    /**
     * Assigns address and addressSet together so the flag always matches the stored address.
     */
    private fun updateAddress(adresse: Adresse?): StornoInfoOverviewUiModel {
        address = adresse
        addressSet = adresse != null
        return uiMapper.updateStornoInfoFor(adresse, payerFirstName, payerLastName, addressSet)
    }

    private fun showError() {
        loadingState.postValue(LoadingDialogState.HidingDialogUiModel)
        navigationEvents.postValue(StornoDialogState.StornoDialogModel.StornoErrorDialogUiModel.INSTANCE)
    }

    /**
     * On success, loading is hidden and the form is told to open the Lorneno for
     * lornenoId.
     */
    private fun showSuccess() {
        loadingState.postValue(LoadingDialogState.HidingDialogUiModel)
        formActions.postValue(FormAction.ToLornenoEvent(lornenoId))
    }

    /**
     * Starts its own named job with stornoErrorHandler, so exceptions here are logged as storno
     * errors rather than save errors.
     */
    private suspend fun executeStorno() {
        launchUniqueJob(
            jobName = "storniereAuftragJob",
            context = stornoErrorHandler,
        ) {
            // An empty portalId or reportingId stops the storno before any request; for example,
            // portalId "" throws here, and the handler hides the dialog and shows the error
            // dialog.
            if (portalId.isEmpty() || reportingId.isEmpty()) {
                throw IllegalStateException(
                    "Insufficient zahlungsdaten portalId:$portalId, reportingId:$reportingId",
                )
            }
            // Here the minimum duration wraps the switch to the IO context, the reverse of the
            // nesting in the two other calls.
            val result = withMinimumDuration(DEFAULT_INTERVAL.intervalMillis) {
                withContext(contextProvider.ioContext()) {
                    // lornenoId is always passed as eTag here, whereas createRechnungsAdresse
                    // passes it only for anonymous bookings.
                    reiseUseCases.aufragStornieren(
                        auftragsnummer = auftragsnummer,
                        portalid = portalId,
                        reportingid = reportingId,
                        stornoOptionId = stornoOptionId,
                        eTag = lornenoId,
                        bankverbindung = uiMapper.createBankverbindung(payerFirstName!!, payerLastName!!),
                    )
                }
            }
            // Success posts ToLornenoEvent for lornenoId; failure shows the error dialog. Both
            // hide the loading dialog.
            when (result) {
                is Success<*> -> {
                    showSuccess()
                }

                is Failure -> {
                    showError()
                }
            }
        }
    }

    companion object
}
