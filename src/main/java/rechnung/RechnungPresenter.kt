/*
 * Drives the invoice download for one order: prepare stores the UI strategy, order number and
 * optional extra, then openRechnung launches a coroutine that fetches booking data on the IO
 * context. The booking data and, where loaded, the customer info decide whether the invoice file
 * is fetched at once or the booking data dialog is shown first. Each Failure result and each
 * uncaught exception ends in hideLoading plus an error callback on the strategy, and these UI
 * steps are skipped once isAvailable returns false. The presenter passes itself to most dialog and
 * error callbacks of the strategy.
 */
package rechnung

import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError
import db.vendo.android.vendigator.domain.model.error.reise.RechnungenError
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskunde
import db.vendo.android.vendigator.domain.model.reise.BuchungsKundenDaten
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import app.evvatec.KundenUseCases
import app.lorneno.LornenoReiseManager
import logging.AppLogger
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import db.vendo.android.vendigator.presentation.quameza.RechnungUseCases
import result.Failure
import result.Success
import app.timer.Controllable as LoadingInterval
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import versioncheck.CorrelationIdManager

/**
 * Presenter that downloads and opens the invoice (Rechnung) of an order.
 *
 * Depending on the booking data and the customer, it either shows the booking data
 * dialog or downloads the invoice. All UI decisions (loading, dialogs, errors, opening
 * the file) are forwarded to the [RechnungUiStrategy].
 */
class RechnungPresenter(
    private val reiseUseCases: LornenoReiseManager,
    private val kundeUseCases: KundenUseCases,
    private val monitoringUseCases: CorrelationIdManager,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
) : PresenterScope by createPresenterScope(contextProvider), RechnungUseCases {

    /**
     * Both lateinit fields must be set through prepare before openRechnung is called, or access
     * throws.
     */
    private lateinit var uiStrategy: RechnungUiStrategy
    private lateinit var auftragsnummer: String
    /**
     * A null value selects the customer-info path in openRechnung; a non-null value is handed to
     * both fetchAuftragsStatus and fetchAuftragsInfo.
     */
    private var extra: String? = null

    /**
     * Initializes the presenter with the UI strategy, the order number and an optional extra value.
     * @param uiStrategy UI strategy callback
     * @param auftragsnummer order number
     * @param extra optional value passed along with the order number
     */
    override fun prepare(uiStrategy: RechnungUiStrategy, auftragsnummer: String, extra: String?) {
        // A later prepare call replaces all three values, so calling it with a null extra clears
        // an earlier extra.
        this.uiStrategy = uiStrategy
        this.auftragsnummer = auftragsnummer
        this.extra = extra
    }

    /** Triggers the download of the invoice. If [extra] is given, the booking data is requested with it instead of loading the customer info first. */
    override fun openRechnung() {
        // Loading is shown synchronously, before the coroutine starts; each later branch is
        // responsible for hiding it again.
        uiStrategy.showLoading()
        // The handler also catches exceptions such as a ClassCastException when a Success value is
        // not of the expected type.
        launchJob("openRechnungJob", createExceptionHandler()) {
            analyticsWrapper.trackEvent(uiStrategy.screenName(), AnalyticsEvent.RECHNUNG_DOWNLOAD)
            if (extra != null) {
                fetchBookingData()
            } else {
                loadAndDispatchBooking()
            }
        }
    }

    /**
     * No customer info is loaded on this path, so handleBookingData gets a null user and only the
     * rechnungabgerufen flag can trigger the direct download.
     */
    private suspend fun fetchBookingData() {
        val bookingData = withContext(contextProvider.ioContext()) {
            // The fetch runs inside withMinimumDuration with the default interval's milliseconds;
            // the file fetch in downloadInvoice has no such wrapper.
            withMinimumDuration(LoadingInterval.DEFAULT_INTERVAL.intervalMillis) {
                reiseUseCases.fetchAuftragsStatus(auftragsnummer, extra)
            }
        }

        when (bookingData) {
            is Success<*> -> handleBookingData(bookingData.value as BuchungsKundenDaten)
            is Failure -> handleServiceError(bookingData.error as ServiceError<*>)
        }
    }

    /**
     * Customer info and booking data are loaded one after the other, not in parallel; only the
     * booking fetch is wrapped by withMinimumDuration.
     */
    private suspend fun loadAndDispatchBooking() {
        val user = withContext(contextProvider.ioContext()) {
            kundeUseCases.getKundenInfo()
        }
        val bookingData = withContext(contextProvider.ioContext()) {
            withMinimumDuration(LoadingInterval.DEFAULT_INTERVAL.intervalMillis) {
                reiseUseCases.fetchLornenoForProfil(auftragsnummer)
            }
        }

        when (bookingData) {
            is Success<*> -> handleBookingData(bookingData.value as BuchungsKundenDaten, user)
            is Failure -> handleServiceError(bookingData.error as ServiceError<*>)
        }
    }

    /**
     * Example: a private customer whose invoice was not yet fetched (rechnungabgerufen false) sees
     * the dialog; the same order with rechnungabgerufen true, or a business customer, goes
     * straight to downloadInvoice.
     */
    private suspend fun handleBookingData(bookingsKundenDaten: BuchungsKundenDaten, user: KundenInfo? = null) {
        // Returning here leaves the loading state as it is, since the UI is no longer available.
        if (!uiStrategy.isAvailable()) {
            return
        }
        val invoiceAlreadyDownloaded = bookingsKundenDaten.rechnungabgerufen
        val isBusinessUser = user?.isGeschaeftskunde == true
        if (invoiceAlreadyDownloaded || isBusinessUser) {
            downloadInvoice()
        } else {
            // Loading is hidden before the dialog because no download follows on this branch.
            uiStrategy.hideLoading()
            uiStrategy.showBookingDataDialog(this, auftragsnummer, bookingsKundenDaten, extra)
        }
    }

    /**
     * Loading is hidden first, so every branch of the when below shows its message without a
     * spinner.
     */
    fun handleServiceError(error: ServiceError<*>) {
        if (!uiStrategy.isAvailable()) {
            return
        }
        uiStrategy.hideLoading()
        when (error) {
            ServiceError.TokenExpired -> uiStrategy.showTokenExpired(this, auftragsnummer)
            is ServiceError.EndpointError<*> -> handleRechnungenError(error.error)
            ServiceError.DeviceNoNetwork, ServiceError.Timeout -> uiStrategy.showNetworkError(this, auftragsnummer)
            else -> showUnknownError()
        }
    }

    private fun handleRechnungenError(error: SpecificServiceError) {
        when (error) {
            RechnungenError.ServiceUnavailable -> uiStrategy.showServiceUnavailable(this, auftragsnummer)
            // Unlike the other error callbacks, this one receives only the short correlation id
            // and not the presenter or order number.
            RechnungenError.CreationNotPossible -> uiStrategy.showCreationNotPossible(monitoringUseCases.getShortCorrelationId())
            RechnungenError.SavingFailed -> uiStrategy.showSavingFailed()
            else -> showUnknownError()
        }
    }

    private fun showUnknownError() {
        uiStrategy.showGenericError(this, auftragsnummer, monitoringUseCases.getShortCorrelationId())
    }

    /**
     * Reached only from handleBookingData; the loading shown in openRechnung stays visible while
     * the file is fetched.
     */
    private suspend fun downloadInvoice() {
        val result = withContext(contextProvider.ioContext()) {
            reiseUseCases.fetchAuftragsInfo(auftragsnummer, extra)
        }

        // A Success is expected to hold a File; a Failure goes through the same error mapping as
        // the booking fetch.
        when (result) {
            is Success<*> -> handleInvoiceFile(result.value as File)
            is Failure -> handleServiceError(result.error as ServiceError<*>)
        }
    }

    fun handleInvoiceFile(invoiceFile: File) {
        if (uiStrategy.isAvailable()) {
            uiStrategy.hideLoading()
            // The file is opened only if the strategy reports it can open it; otherwise a file
            // error is shown.
            if (uiStrategy.canOpenFile(invoiceFile)) {
                uiStrategy.openFile(invoiceFile)
            } else {
                uiStrategy.showFileError()
            }
        }
    }

    private fun createExceptionHandler(): CoroutineContext = RechnungExceptionHandler()

    /**
     * Being inner gives the handler access to uiStrategy; the exception is logged even when the UI
     * is no longer available.
     */
    private inner class RechnungExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error(exception, "Opening Rechnung failed")
            if (uiStrategy.isAvailable()) {
                uiStrategy.hideLoading()
                showUnknownError()
            }
        }
    }
}
