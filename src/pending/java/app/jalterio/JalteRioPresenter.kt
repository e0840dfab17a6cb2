/*
 * Gathers presenter helpers for a journey screen: loading KCI status, resolving ids of matching
 * reduction cards, checking route availability per station, and coroutine exception handlers. The
 * handlers log failures, and the inner ones also reach the presenter's view and notification
 * state.
 */
package app.jalterio

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.tortaTraErmaessigungen
import java.time.ZonedDateTime
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import tracking2.TransitMapChecker

class JalteRioPresenter() {

    private val view: IJalteRioView = TODO()
    private val tortaTraUseCases: TortaTraUseCases = TODO()
    private val transitMapChecker: TransitMapChecker = TODO()

    private val kciStatusJobContext: KciStatusJobCtxt = TODO()

    private suspend fun loadKciStatus() = kciStatusJobContext.getKciStatus()

    /**
     * Cards are matched on the journey's class, its reductions and the calendar date of time in
     * its own zone, and only their ids are returned.
     */
    private suspend fun loadTortaTraIds(lorneno: Lorneno, time: ZonedDateTime): List<Long> {
        val klasse = lorneno.klasse
        val preisermaessigungen = lorneno.tortaTraErmaessigungen()
        val now = time.toLocalDate()
        return tortaTraUseCases.getMatchingCards(klasse, preisermaessigungen, now).map { it.id }
    }

    // Checks every station still in CHECK state and records whether a route is available for it.
    private suspend fun loadRouteAvailability(available: Ref.BooleanRef) {
        // filter copies the CHECK entries into a new list first, so writing states back into the
        // map inside the loop does not change what is iterated.
        for (inputEntry in getStationCheckStates().entries.filter { it.value == StationCheckState.CHECK }) {
            timber.log.Timber.Forest.d("loading Route for EVA: ${inputEntry.key}")
            val transit = transitMapChecker.checkTransitMap(inputEntry.key)
            // A null result keeps CHECK, so the station is checked again on the next call;
            // available is only set to true here, never reset, so it ends true if any station was
            // available.
            getStationCheckStates()[inputEntry.key] = when (transit) {
                true -> {
                    available.element = true
                    StationCheckState.AVAILABLE
                }
                false -> StationCheckState.NOT_AVAILABLE
                null -> StationCheckState.CHECK
            }
        }
    }

    /**
     * Nested rather than inner, so it cannot reach the view and only logs.
     */
    class KciStatusExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.e(exception, "An error occured while trying to load kci status for KRV.")
        }
    }

    /**
     * Inner so it can reach the presenter: notifications are turned off even with no view
     * attached, and the error shows only on an attached view.
     */
    inner class RelevantJourneyExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.e(exception, "An error occured while trying to load relevant journey.")
            setNotificationsEnabled(false)
            if (view.isViewAttached()) {
                view.showRelevantJourneyError()
            }
        }
    }

    inner class RealTimeExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // With no UpdateContextElement in the failing coroutine's context this is null, so the
            // view learns the update failed but shows no error; only a MANUAL trigger shows one.
            val updateContext = context[UpdateContextElement]?.getUpdateContext()
            timber.log.Timber.Forest.e(exception, "Updating real time data failed")
            if (view.isViewAttached()) {
                view.onRealTimeUpdateFailed()
                if (TrackingTrigger.MANUAL == updateContext) {
                    view.showRealTimeUpdateError()
                }
            }
        }
    }

    class StationRoutingsExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.e(exception, "An error occured while trying to load station Routings for KRV.")
        }
    }
}
