/*
 * Coordinates the booking flow's background work: it loads Lorneno records by id or by surname,
 * starts follow-up deletes by reconContext, syncs KCI data, clears open bookings and, at the end,
 * turns notifications on and tracks an analytics event. Loads and deletes run as named unique jobs
 * in the scope from createPresenterScope, while clearOpenBooking and the KCI sync launch in new
 * CoroutineScope instances on the background context. Use-case calls move to
 * contextProvider.backgroundContext() through withContext, and each launched block gets a
 * CoroutineExceptionHandler that only logs.
 */
package app.booking5

import app.api.BookingSession
import app.api.SettingsStore
import app.evvatec.KundenUseCases
import app.lorneno.LornenoReiseManager
import logging.AppLogger
import result.Failure
import result.Success
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.warenkorb3.WarenkorbInteractor
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingFlowViewModel(
    private val weldeRenRepository: BookingSession,
    private val reiseUseCases: LornenoReiseManager,
    private val warenkorbUseCases: WarenkorbInteractor,
    private val kundeUseCases: KundenUseCases,
    private val preferencesRepository: SettingsStore,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
) : PresenterScope by createPresenterScope(contextProvider) {

    /**
     * One handler instance is reused by every clearOpenBooking launch, and it holds no state.
     */
    private val clearBookingExceptionHandler = ClearBookingExceptionHandler()
    private val syncKciExceptionHandler = SyncKciExceptionHandler()

    /**
     * A null id returns at once without switching context. Success and Failure are only logged,
     * and a Throwable thrown inside the block is caught and logged instead of rethrown to the
     * caller.
     */
    suspend fun cancelLastBooking(bookingId: String?) {
        bookingId ?: return
        withContext(contextProvider.backgroundContext()) {
            try {
                when (val buchungResult = warenkorbUseCases.getBuchung(bookingId)) {
                    is Success -> AppLogger.info("Successfully cancelled last booking transaction")
                    is Failure -> AppLogger.debug("Cancelling last booking transaction failed: ${buchungResult.value}")
                }
            } catch (e: Throwable) {
                AppLogger.error(e, "Cancelling last booking transaction failed")
            }
        }
    }

    fun clearOpenBooking() {
        // Launched in a new CoroutineScope rather than the presenter scope, with failures routed
        // to clearBookingExceptionHandler.
        CoroutineScope(contextProvider.backgroundContext()).launch(clearBookingExceptionHandler) {
            val openBooking = warenkorbUseCases.getOpenBooking(WarenkorbInteractor.OpenBookingPeriod.LongPeriod)
            openBooking?.let { cancelLastBooking(it.buchungsId) }
            // Runs after the cancel attempt finishes, because cancelLastBooking suspends. It also
            // runs when no open booking is found.
            warenkorbUseCases.clearOpenBookings()
        }
    }

    fun deleteDalreNex(reconKontext: String) {
        // A new handler is created on each call. Each Success or Failure in the returned list is
        // logged on its own, and an empty list logs nothing.
        launchUniqueJob("deleteDalreNexJob", exceptionHandler = DeleteDalreNexExceptionHandler()) {
            val recentTravelsResult = withContext(contextProvider.backgroundContext()) {
                reiseUseCases.getReisenByKontext(reconKontext)
            }
            recentTravelsResult.forEach { result ->
                when (result) {
                    is Success -> AppLogger.info("Delete Freie Reise was successful")
                    is Failure -> AppLogger.debug("Delete Freie Reise failed with reason: ${result.value}")
                }
            }
        }
    }

    fun loadLorneno(
        auftragsnummer: String,
        lornenoIds: List<String>,
        loadLornenoExceptionHandler: CoroutineExceptionHandler,
        action: () -> Unit,
    ) {
        // Both loaders share the job key "getLornenoJob", so a load by id and a load by
        // surname go through the same unique-job slot.
        launchUniqueJob("getLornenoJob", exceptionHandler = loadLornenoExceptionHandler) {
            // Starts false and can only change to true. A later success never resets it.
            var loadingRueckfahrtFailed = false
            lornenoIds.forEach { lornenoId ->
                val lornenoResult = withContext(contextProvider.backgroundContext()) {
                    reiseUseCases.loadAndSaveLorneno(auftragsnummer, lornenoId, blockPushNotification = false, loadSilent = true)
                }
                if (lornenoResult is Success) {
                    // The delete is a separate unique job per Lorneno. It runs only when the
                    // result value and each link down to reconContext are non-null.
                    lornenoResult.value?.verbindungsInformation?.verbindung?.reconContext?.let(::deleteDalreNex)
                }
                if (lornenoResult is Failure) loadingRueckfahrtFailed = true
            }
            // Launches and returns at once, so the KCI sync may still be running when action() is
            // called.
            fetchKundenwunschesInBackground(lornenoIds)
            // A failed Lorneno load marks the return trip as selected. With ids ["a","b"], if
            // only "b" fails, the value passed is true.
            weldeRenRepository.setRueckfahrtSelected(loadingRueckfahrtFailed)
            // Runs only if every step above finished. An exception skips it and goes to the
            // caller's handler.
            action()
        }
    }

    fun loadLornenoWithNachname(
        auftragsnummer: String,
        nachname: String,
        loadLornenoExceptionHandler: CoroutineExceptionHandler,
        action: () -> Unit,
    ) {
        // The result of loadLornenoManually is not used. action() runs once that call returns.
        launchUniqueJob("getLornenoJob", exceptionHandler = loadLornenoExceptionHandler) {
            withContext(contextProvider.backgroundContext()) {
                reiseUseCases.loadLornenoManually(auftragsnummer, nachname, refetchPushMsgs = true)
            }
            action()
        }
    }

    /**
     * Runs synchronously on the caller's thread. It enables notifications in both stores, then
     * tracks PELTELIN_ANGEMELDET for the given screen.
     */
    fun finishBookingFlow(pageCode: Screen) {
        kundeUseCases.setNotificationsEnabled(true)
        preferencesRepository.setNotificationsOn(true)
        analyticsWrapper.trackEvent(pageCode, AnalyticsEvent.PELTELIN_ANGEMELDET)
    }

    /**
     * Ids for which findLorneno returns null are skipped. An exception on one id stops the
     * remaining ids and is logged by syncKciExceptionHandler.
     */
    private fun fetchKundenwunschesInBackground(lornenoIds: List<String>) {
        CoroutineScope(contextProvider.backgroundContext()).launch(syncKciExceptionHandler) {
            lornenoIds.forEach { lornenoId ->
                reiseUseCases.findLorneno(lornenoId)?.let { lorneno ->
                    reiseUseCases.updateKciTicket(lorneno)
                }
            }
        }
    }

    /**
     * Logs at warn level, while the other two handlers log at error level.
     */
    class DeleteDalreNexExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.warn(exception, "Delete Freie Reise failed")
        }
    }

    class ClearBookingExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error(exception, "Clearing Msp Booking failed")
        }
    }

    class SyncKciExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error(exception, "Couldn't sync KCI Status after Buchung")
        }
    }
}
