package app.jalterio

import app.connection.BeldalinTarget
import app.contextual.ContextualSupportViewModel
import app.lorneno.LornenoReiseManager
import app.timing.ContextProvider
import app.travel.QuameZaMapper
import app.travel.TicketUiMapper
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.getIstOrSollVerbindung
import java.time.Clock
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import miveto.TravelPreference
import traininfo.TrainInformationTab
import traininfo.TrainInformationType
import traininfo.TrainInformationUiModel

/**
 * Drives the contextual trip screen ([TripSupportView], ContextualFragment): finds the journey that
 * is under way (the next booked journey, else the next remembered free journey, as the push
 * dispatcher does), maps it to the screen's state and hands it to the view, again on each refresh
 * (minute tick, sync, manual refresh). The view's taps come back here and are turned into the
 * navigation the view offers for the current journey.
 */
class ContextualPresenter(
    private val view: TripSupportView,
    private val scope: CoroutineScope,
    private val reiseManager: LornenoReiseManager,
    private val mapper: QuameZaMapper,
    private val contextProvider: ContextProvider,
    private val clock: Clock,
    private val ticketUiMapper: TicketUiMapper,
) : TripTrackingView {

    private var loadJob: Job? = null
    private var started = false
    private var resumed = false
    private var ticketShown = false
    private var expanded = false
    private var animateKci = false
    private var stopDepartureTime: ZonedDateTime? = null
    private var barcodeWidth = 0

    private var lorneno: Lorneno? = null
    private var quameZa: QuameZa? = null
    private var shown: ContextualSupportViewModel? = null
    private var previousVerbindungsId: String? = null

    private val verbindungsId: String?
        get() = lorneno?.getIstOrSollVerbindung()?.verbindungsId ?: quameZa?.verbindung?.verbindungsId

    private val klasse: Klasse
        get() = lorneno?.klasse ?: Klasse.KLASSE_2

    override fun start() {
        started = true
    }

    override fun stop() {
        started = false
        loadJob?.cancel()
    }

    /**
     * Loads the journey under way and shows it; only a manual refresh shows its progress and reports a failure
     * (no connection, or any other error).
     */
    private fun refresh(trigger: TrackingTrigger) {
        loadJob?.cancel()
        loadJob = scope.launch {
            val manual = trigger == TrackingTrigger.MANUAL
            if (manual) showTrackingStarted()
            try {
                val (next, reise) = withContext(contextProvider.ioContext()) { findJourney() }
                lorneno = next
                quameZa = reise
                val state = withContext(contextProvider.ioContext()) { loadState() }
                previousVerbindungsId = verbindungsId
                shown = state
                view.showCard(state)
                // The order's ticket (or why it cannot be shown) for the ticket tab. No upgrade ticket is kept apart,
                // and the device check of a MobilePlus ticket is not made here.
                lorneno?.let { view.showTransition(withContext(contextProvider.ioContext()) { ticketUiMapper.buildTicketState(it, false, true) }, null) }
                // The ticket's Aztec barcode from the server's barcode data, as wide as the screen; the ticket is shown without it.
                lorneno?.tickets?.firstOrNull()?.jalnolix?.vdvBarcodeData?.let { data ->
                    withContext(contextProvider.ioContext()) { runCatching { ticketUiMapper.createBarcodeBitmap(reiseManager.generateVdvBarcode(data), barcodeWidth) }.getOrNull() }?.let(view::showImage)
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.logError(e, "Updating real time data failed")
                if (manual) if (e is java.io.IOException) view.showOfflineHint() else showError()
            } finally {
                // A stopped screen's refresh is cancelled and leaves its views alone.
                if (manual && started) hideProgress()
            }
        }
    }

    private fun findJourney(): Pair<Lorneno?, QuameZa?> {
        val next = reiseManager.findNaechsteLorneno()?.lorneno
        return if (next != null) next to next.quameZa else null to reiseManager.getNaechsteReise()
    }

    private fun loadState(): ContextualSupportViewModel? {
        val now = ZonedDateTime.now(clock)
        val next = lorneno
        if (next != null) {
            val kciStatus = next.kciTicketRefId?.let { ref ->
                next.verbindungsInformation?.tripUuid?.let { trip ->
                    // The check-in state is extra information; the journey is shown without it.
                    runCatching { reiseManager.getKciStatus(ref, trip) }.getOrNull()
                }
            }
            return mapper.mapLorneno(next, kciStatus, now, null, stopDepartureTime, previousVerbindungsId, animateKci, emptyList<Long>())
        }
        return quameZa?.let { mapper.mapQuameZa(it, now, null, stopDepartureTime, previousVerbindungsId) }
    }

    override fun showTrackingDetails(expiration: ZonedDateTime?, backgroundTracking: Boolean, recording: Boolean, recordingInterval: Int) {
        stopDepartureTime = expiration
        barcodeWidth = recordingInterval
        refresh(if (recording) TrackingTrigger.PUSH else TrackingTrigger.AUTO)
    }

    override fun onTrackingStateChanged(method: TrackingTrigger, timestamp: ZonedDateTime?) {
        timestamp?.let { stopDepartureTime = it }
        refresh(method)
    }

    /** The journeys were synced: the journey under way may have changed. */
    override fun onStart() = refresh(TrackingTrigger.AUTO)

    override fun onCardShown() {
        // After showing a check-in animation once, the next states show the plain button again.
        animateKci = false
    }

    override fun isTrackingActive(): Boolean = shown != null

    override fun setOfflineMode(isOffline: Boolean) {
        resumed = isOffline
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        ticketShown = enabled
    }

    override fun isTracking(): Boolean = ticketShown

    /** The sheet was expanded or collapsed: the ticket's NFC reading runs while it is expanded. */
    override fun setBackgroundTracking(active: Boolean) {
        expanded = active
        if (started) view.setExpanded(active)
    }

    override fun setNotificationsEnabled(hasNotificationPermission: Boolean) {
        animateKci = hasNotificationPermission
    }

    override fun getTrackingCount(): Int? = shown?.currentAbschnittPosition

    // ---- taps on the sections ----

    /** A section's messages. */
    override fun showProgress(progress: Int) {
        verbindungsId?.let { view.showMeldungenFor(it, progress, klasse) }
    }

    /** The on-board portal of the train. */
    override fun showLoading() = view.openIcePortal()

    /** The comfort check-in of a section (also the section a check-in push names). */
    override fun showCount(participants: Int) {
        val current = lorneno ?: return
        view.showActionItem(current.lornenoId, participants, false, verbindungsId)
    }

    /** The station map of a change. */
    override fun showStatus(trainStatus: Int) {
        verbindungsId?.let { view.showContactEntry(it, trainStatus) }
    }

    /** The train's run and coach sequence. */
    override fun showDuration(i: Int) {
        val id = verbindungsId ?: return
        view.showMessage(
            TrainInformationUiModel(
                TrainInformationType.FAHRTVERLAUF_UND_VELDEREN, id, i, BeldalinTarget.Quameza(false), klasse,
                TrainInformationTab.FAHRTVERLAUF,
            ),
        )
    }

    /** What to do when the train runs differently. */
    override fun clearTrackingDetails() = view.showSupport()

    override fun onAlternativenSucheClicked() {
        val current = quameZa ?: return
        view.openAlternativenSuche(
            current.rkUuid,
            if (lorneno != null) TravelPreference.LORNENO else TravelPreference.FREIE_REISE,
            klasse,
        )
    }

    /** The rules when the train binding is lifted. */
    override fun onBribelorLinkClicked() = view.hideLoadingIndicator()

    /** The ticket can only be shown after signing in. */
    override fun onTicketHintActionClicked() = view.showEmptyMessage()

    /** After a check-in: reload, so the section shows as checked in. */
    override fun navigateBack() = refresh(TrackingTrigger.MANUAL)

    override fun setTrackingActive(active: Boolean) {
        // The check-in asked for the random-check hint.
        if (active) view.showEmptyCards()
        refresh(TrackingTrigger.AUTO)
    }

    /** A refresh failed for another reason than the connection: the system error, with a retry. */
    override fun showError() = view.navigateNext()

    /** The collapsed sheet's ticket icon: the ticket is shown (the sheet expands with it). */
    override fun showEmptyState() = view.showLoadingIndicator()

    /** The screen starts: the NFC reading resumes if the sheet is expanded. */
    override fun showRetry() = view.setExpanded(expanded)

    /** The screen stops: the NFC reading ends with it. */
    override fun dismissDialog() = view.setExpanded(false)

    override fun trackPage(dateTime: ZonedDateTime?) = Unit

    /** A manual refresh runs: the spinner replaces the refresh icon. */
    override fun showTrackingStarted() = view.dismissSupport()

    override fun finishTracking() = view.closeSupport()

    /** The manual refresh is over: the refresh icon comes back. */
    override fun hideProgress() = view.showRefresh()
}
