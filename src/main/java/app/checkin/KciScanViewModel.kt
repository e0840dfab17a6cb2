/*
 * Validates a scanned QR code and turns it into a seat lookup for the train number taken from the
 * saved state. A scan is ignored while scanning is disabled. processQrCode disables scanning,
 * stores the code for retryLastScan and checks the host and the id parameter. requestSeats then
 * calls fetchLornenoData and routes the outcome. Results reach the screen as one-shot ScanEvents
 * through requestChannel, or as the ScanError held in resultState, while loadingState tracks the
 * request. Scanning stays disabled after each processed scan until setScanEnabled, restartScan or
 * reactivateScanAfter turns it back on.
 */
package app.checkin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.hafas.android.db.huawei.R
import app.kci.seating.SeatSelectionResult
import app.lorneno.LornenoReiseManager
import result.Failure
import result.Success
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.AppStrings
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.support2.launchUniqueJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.kci.KciPlaetzeError
import db.vendo.android.vendigator.domain.model.reise.kci.KciZugPlaetze
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class KciScanViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val contextProvider: ContextProvider,
    private val reiseUseCases: LornenoReiseManager,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), PresenterScope by contextProvider.createPresenterScope() {
    companion object {
        // Accepted length range of the scanned "id" query parameter
        private val PASSENGER_RANGE = (1..100)
        /**
         * Compared exactly against HttpUrl.host, so each accepted host, including its www variant,
         * must be listed and any other subdomain is rejected.
         */
        private val ALLOWED_HOSTS = listOf("www.scan-portal.example", "scan-portal.example", "www.qr-portal.example", "qr-portal.example")

        /**
         * One-shot navigation requests for the screen, delivered through requestChannel.
         */
        sealed class ScanEvent {
            data object LoginRequired : ScanEvent()
            // Carries the whole seat response plus the traveler count read from the saved state,
            // used when more than one seat came back.
            data class PlatzAuswahl(val result: KciZugPlaetze, val anzahlWelvovel: Int) : ScanEvent()
            data class FinishWithResult(val result: SeatSelectionResult?) : ScanEvent()
        }

        /**
         * Android string resource ids for an error dialog; every variant here uses OK and has no
         * secondary button.
         */
        sealed interface ScanError {
            val title: Int
            val message: Int
            val buttonText: Int
            val secondaryButtonText: Int?

            data object ScanInvalid : ScanError {
                override val title: Int = R.string.kci_scan_invalid_title
                override val message: Int = R.string.kci_scan_invalid_message
                override val buttonText: Int = AppStrings.OK
                override val secondaryButtonText: Int? = null
            }

            data object NoSeatsFound : ScanError {
                override val title: Int = R.string.kci_scan_no_seats_title
                override val message: Int = R.string.kci_scan_no_seats_message
                override val buttonText: Int = AppStrings.OK
                override val secondaryButtonText: Int? = null
            }

            data object ZugnummerNotMatching : ScanError {
                override val title: Int = R.string.kci_scan_zugnummer_title
                override val message: Int = R.string.kci_scan_zugnummer_message
                override val buttonText: Int = AppStrings.OK
                override val secondaryButtonText: Int? = null
            }

            data object Fatal : ScanError {
                override val title: Int = R.string.kci_scan_fatal_title
                override val message: Int = R.string.kci_scan_fatal_message
                override val buttonText: Int = AppStrings.OK
                override val secondaryButtonText: Int? = null
            }
        }
    }

    /**
     * Created with default capacity, so it is a rendezvous channel: sendEvent suspends until a
     * collector of requestFlow takes the event, and each event goes to one collector only.
     */
    private val requestChannel = Channel<ScanEvent>()
    val requestFlow: Flow<ScanEvent> = requestChannel.receiveAsFlow()
    /**
     * Null means no error is shown; restartScan resets it to null.
     */
    val resultState = MutableStateFlow<ScanError?>(null)
    val loadingState = MutableStateFlow(false)

    private var scanEnabled = true
    private var pendingQrCode: String? = null

    /**
     * Read once at construction; a null value is sent to the request as an empty string.
     */
    val trainNumber: String? = savedStateHandle.get<String>("KCI_SCAN_QRCODE_ZUGNUMMER_PARAM_NAME")

    fun initialize() {
        analyticsWrapper.trackScreen(Screen.TICKETS_KOMFORT_CHECKIN_QRCODE_SCAN)
    }

    fun onScanResult(code: String?) {
        // Prevents further camera results from starting new lookups while a scan is being handled
        // or its error is shown.
        if (!scanEnabled) return
        processQrCode(code)
    }

    fun reactivateScanAfter(delayTime: Long) {
        // Any exception from this job goes to ReactivateScanErrorHandler, which only logs it.
        launchJob(jobName = "reactivateScan", context = contextProvider.mainContext + ReactivateScanErrorHandler(CoroutineExceptionHandler)) {
            delay(delayTime)
            setScanEnabled(true)
        }
    }

    fun restartScan() {
        setScanError(null)
        // Clears the dialog first, then accepts scans again after 300 ms.
        reactivateScanAfter(300)
    }

    fun retryLastScan() {
        // Bypasses the scanEnabled guard of onScanResult; if no code was stored, the null code
        // ends in ScanInvalid.
        processQrCode(pendingQrCode)
    }

    fun setScanEnabled(enabled: Boolean) {
        scanEnabled = enabled
    }

    fun setScanError(scanError: ScanError?) {
        resultState.value = scanError
    }

    fun setPendingQrCode(code: String?) {
        pendingQrCode = code
    }

    suspend fun sendEvent(event: ScanEvent) = requestChannel.send(event)

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    private fun processQrCode(code: String?) {
        // Any uncaught exception in this job, including a failed cast or checkNotNull below, ends
        // in SeatRequestErrorHandler, which shows NoSeatsFound.
        launchUniqueJob(jobName = "handleScanResult", context = contextProvider.mainContext + SeatRequestErrorHandler(CoroutineExceptionHandler, this)) {
            setScanEnabled(false)
            setPendingQrCode(code)
            // toHttpUrlOrNull gives null for anything that is not an http or https URL, so plain
            // text fails the host check below.
            val httpUrl = code?.toHttpUrlOrNull()
            val id = httpUrl?.queryParameter("id")
            if (isAllowedHost(httpUrl) && isValidQrLength(id)) {
                requestSeats(id, trainNumber)
            } else {
                setScanError(ScanError.ScanInvalid)
            }
        }
    }

    private suspend fun requestSeats(id: String?, trainNumber: String?) {
        setLoading(true)
        val result = withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
            // The !! cannot fail here because isValidQrLength already rejected a null id.
            reiseUseCases.fetchLornenoData(id!!, trainNumber.orEmpty())
        }
        // Skipped if the fetch throws; SeatRequestErrorHandler then resets the loading flag
        // instead.
        setLoading(false)

        // The casts assume a success value of KciZugPlaetze and an error of ServiceError; any
        // other type throws and is handled by SeatRequestErrorHandler.
        when (result) {
            is Success<*> -> (result.value as KciZugPlaetze).handleSeatsResponse()
            is Failure -> (result.error as ServiceError<*>).handleServiceError()
        }
    }

    private suspend fun ServiceError<*>.handleServiceError() {
        when (this) {
            // Only asks the screen for a login; no error is set and scanning stays disabled.
            ServiceError.TokenExpired -> sendEvent(ScanEvent.LoginRequired)

            // All of these generic failures show the same fatal dialog.
            ServiceError.Retry, ServiceError.Timeout, ServiceError.Validation, ServiceError.Inconsistent,
            ServiceError.Unknown, ServiceError.Fatal, ServiceError.DeviceNoNetwork -> setScanError(ScanError.Fatal)

            is ServiceError.EndpointError<*> -> {
                // Endpoint errors other than NoSeatsFound show the fatal error.
                if (this.error is KciPlaetzeError.NoSeatsFound) {
                    setScanError(ScanError.NoSeatsFound)
                } else {
                    setScanError(ScanError.Fatal)
                }
            }

            else -> Unit
        }
    }

    private suspend fun KciZugPlaetze.handleSeatsResponse() {
        // A response for a different train shows ZugnummerNotMatching instead of any seats.
        if (trainNumber == zugnummer) {
            val event: ScanEvent
            // More than one seat opens the selection screen; one seat, or none (an empty seat
            // list), finishes directly with the wagon number.
            if (plaetze.size > 1) {
                // Any stored numeric type is accepted and converted with toInt(); if the value is
                // missing, checkNotNull throws IllegalStateException.
                val numberOfTravelers = checkNotNull(savedStateHandle.get<Number>("KCI_ANZAHL_WELVOVEL_PARAM_NAME")).toInt()
                event = ScanEvent.PlatzAuswahl(this, numberOfTravelers)
            } else {
                val seats = plaetze.map { it.platznummer }
                event = ScanEvent.FinishWithResult(SeatSelectionResult(wagennummer, seats))
            }

            sendEvent(event)
        } else {
            setScanError(ScanError.ZugnummerNotMatching)
        }
    }

    /**
     * Example: ids of 1 to 100 characters pass, while an id of 101 characters is rejected.
     */
    private fun isValidQrLength(code: String?): Boolean = code != null && PASSENGER_RANGE.contains(code.length)

    private fun isAllowedHost(url: HttpUrl?): Boolean = url != null && ALLOWED_HOSTS.contains(url.host)
}
