/*
 * Drives an order-confirmation screen. loadData reads the confirmation from the repository into
 * bestaetigung, maps it with customer info into resultLiveData, and must run before the methods
 * that read bestaetigung unguarded. User actions, such as opening offers, booking details or push
 * options, produce dialog events on navigationEvents and navigation events on viewActions.
 * Journey-monitoring requests use the shared ueberwachungsStatus, and the push LiveData values
 * feed the analytics parameters. Background work goes through the named launch helper, with
 * logging exception handlers.
 */
package db.vendo.android.vendigator.presentation.weltaro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bo.AnalyticsMapper
import bo.AnalyticsMapper.TrackingPlatform
import bo.WeltaroMapper

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.UeberwachungsStatus
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.AuftragsType
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.reiseLornenoIds

import fc.CoroutineScopeOwner
import fc.ScopeLauncher
import fc.launch

import java.time.Clock
import java.time.ZonedDateTime

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ld.AnalyticsWrapper
import ld.AnalyticsScreen

import nh.DialogEvents
import nh.NavigationEventLiveData

import nl.PermissionUseCases

import ul.WeldeRenRepository

import el.DatalakeUseCases

import fl.MonitoringUseCases

import gl.KundeUseCases

import timber.log.Timber

import pl.ReiseUseCases

import app.timing.ContextProvider

import cs.RechnungUseCases

import qc.toTrackingValue

import rq.ReminderOption

import dv.UiStrategy

import ul.MasterDataCache

import result.Failure as ErrorResult
import result.Success as ResultSuccess

import xo.AngebotItem

class WeltaroViewModel(
    private val mapper: WeltaroMapper,
    private val reiseUseCases: ReiseUseCases,
    private val kundeUseCases: KundeUseCases,
    private val contextProvider: ContextProvider,
    private val masterDataRepositoryCache: MasterDataCache,
    private val analyticsMapper: AnalyticsMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val monitoringUseCases: MonitoringUseCases,
    private val weldeRenRepository: WeldeRenRepository,
    private val datalakeUseCases: DatalakeUseCases,
    var rechnungsFlowManager: RechnungUseCases,
    private val clock: Clock,
    private val permissionUseCases: PermissionUseCases
) : ViewModel(), CoroutineScopeOwner by ScopeLauncher(contextProvider) {

    /**
     * Assigned only in loadData. Reading it before then throws
     * UninitializedPropertyAccessException, so only the analytics helpers guard it with
     * isInitialized.
     */
    lateinit var bestaetigung: Auftragsbestaetigung

    private var didUserInteract = false
    private val navigationEvents = DialogEvents()
    private val viewActions = NavigationEventLiveData()
    /**
     * Written by onOptionChanged and updateUeberwachungsStatus. activateRblMonitoring reads it as
     * its gate and sends it with every monitoring request.
     */
    var ueberwachungsStatus: UeberwachungsStatus = UeberwachungsStatus.INAKTIV
    /**
     * Both start as false because didUserInteract is false when these initialisers run. Later
     * writes to the field do not reach them.
     */
    val aenderungenPushLiveData = MutableLiveData(didUserInteract)
    val erinnerungenPushLiveData = MutableLiveData(didUserInteract)
    val resultLiveData = MutableLiveData<Any?>()

    /**
     * Used for the monitoring job. A failure is only logged, so the UI gets no signal.
     */
    private val exceptionContext: CoroutineContext = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception.toString())
    }
    /**
     * If the job fails, the HideProgress step at the end of loadLorneno is skipped. The
     * handler hides the progress itself, then shows the error.
     */
    private val lornenoContext: CoroutineContext = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception.toString())
        navigationEvents.send(WeltaroDialogEvent.HideProgress)
        navigationEvents.send(WeltaroDialogEvent.ShowError)
    }
    /**
     * Used by forwardLorneno. It only logs.
     */
    private val rechnungScope = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception.toString())
    }

    /**
     * Re-requests monitoring on every resume, subject to the same guest and status checks.
     */
    fun onResume() {
        activateRblMonitoring()
    }

    /**
     * The selected item is not passed on. Monitoring and the datalake event are started first,
     * then the offers screen opens with the current confirmation.
     */
    fun onItemSelected(item: AngebotItem) {
        activateRblMonitoring()
        sendDatalakeCrossSell()
        viewActions.send(WeltaroNavigationEvent.OpenWeitereAngebote(bestaetigung))
    }

    /**
     * The feedback dialog is sent first, with the push values as they are now. TORTATRA orders
     * close the screen only when emobileBcUnterdrueckt is true, so a null produkt also leads to
     * ShowEmobileTortaTra. Other orders open the first journey id, or the start page when there is
     * none.
     */
    fun onBookingDetailsClicked() {
        navigationEvents.send(
            WeltaroDialogEvent.ShowQualtricsFeedback(
                AnalyticsScreen.BESTAETIGUNG,
                mapToAnalyticsData(TrackingPlatform.QUALTRICS)
            )
        )
        activateRblMonitoring()
        when (bestaetigung.auftragsType) {
            AuftragsType.TORTATRA -> when {
                bestaetigung.produkt?.emobileBcUnterdrueckt == true ->
                    viewActions.send(WeltaroNavigationEvent.Close)
                else -> viewActions.send(WeltaroNavigationEvent.ShowEmobileTortaTra)
            }
            else ->
                bestaetigung.reiseLornenoIds.firstOrNull()?.let {
                    viewActions.send(WeltaroNavigationEvent.ShowReise(it))
                } ?: viewActions.send(WeltaroNavigationEvent.ShowStartseite)
        }
    }

    private fun mapToAnalyticsData(
        trackingPlatform: TrackingPlatform
    ): Map<String, Any> {
        // The push entries are always present. The confirmation-based parameters are added only
        // once loadData has run.
        val map = mutableMapOf<String, Any>()
        map["aenderungenPush"] = aenderungenPushLiveData.value.toTrackingValue()
        map["erinnerungenPush"] = erinnerungenPushLiveData.value.toTrackingValue()
        if (this::bestaetigung.isInitialized) {
            map.putAll(
                analyticsMapper.mapToQualtricsParams(
                    elvenor = bestaetigung,
                    warenkorb = weldeRenRepository.warenkorb,
                    kundenProfil = weldeRenRepository.reisendenProfil,
                    zahlungsDaten = weldeRenRepository.zahlungsDaten,
                    verbindungVon = weldeRenRepository.hinVerbindung,
                    verbindungZu = weldeRenRepository.rueckVerbindung,
                    connectionsSortingMode = monitoringUseCases.getSessionId(),
                    stationen = masterDataRepositoryCache.getStationen(),
                    serverTime = ZonedDateTime.now(clock),
                    trackingPlatform = trackingPlatform,
                    bribelorCode = weldeRenRepository.bribelorCode,
                    anmeldung = weldeRenRepository.anmeldung != null
                )
            )
        }
        return map
    }

    /**
     * Pairs the second element of the total-price mapping with the product count, or returns null
     * before loadData. start then skips purchase tracking.
     */
    private fun mapToAnalyticsKey(): Pair<String, Int>? =
        if (this::bestaetigung.isInitialized) {
            Pair(
                analyticsMapper.mapGesamtpreis(weldeRenRepository.warenkorb, null).second,
                analyticsMapper.mapAnzahlProdukte(weldeRenRepository.warenkorb)
            )
        } else null

    private fun activateRblMonitoring() {
        // Guest bookings never request monitoring, and neither does a status whose isRblActivated
        // is false.
        if (!weldeRenRepository.isGastBuchung() && ueberwachungsStatus.isRblActivated) {
            Timber.i("Requesting Reiseueberwachung")
            // launch can return null instead of a job. The warning below reports that case as an
            // already running job.
            val job = launch("reiseUeberwachenob", contextProvider.ioContext() + exceptionContext) {
                // One request per Lorneno id. The success log is written only after all of
                // them have returned without throwing.
                bestaetigung.reiseLornenoIds.forEach { reiseLornenoId ->
                    reiseUseCases.activateMonitoring(
                        ReiseUseCases.ReseBegleitungRequest(
                            bestaetigung.auftragsnummer,
                            reiseLornenoId,
                            ueberwachungsStatus
                        )
                    )
                }
                Timber.i("Reiseueberwachung erfolgreich aktiviert")
            }
            job ?: Timber.w("Could not activate Reiseueberwachung, supervisorJob is already running")
        } else Timber.i("Didn't request Reiseueberwachung")
    }

    /**
     * Fire-and-forget. Failures are logged and do not affect the navigation that onItemSelected
     * sends afterwards.
     */
    private fun sendDatalakeCrossSell() {
        val ioContext = contextProvider.ioContext()
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception.toString())
        }
        launch("DatalakeCrossSellEvent", ioContext + errorHandler) {
            datalakeUseCases.sendEvent(
                eventName = "Vendo_MOB_Buchung_WeitereAngebote",
                navigationPoint = "Uebersicht"
            )
        }
    }

    /**
     * Runs in a standalone scope built from the IO context, not through the named launch helper.
     * It therefore has no job name.
     */
    private fun forwardLorneno(reiseAngebot: Lorneno) {
        CoroutineScope(contextProvider.ioContext()).launch(rechnungScope) {
            reiseUseCases.forwardLorneno(reiseAngebot)
        }
    }

    /**
     * Guest path of loadLorneno. When no customer data is stored, an empty surname is sent. Only a
     * failure produces a dialog, and success emits nothing.
     */
    suspend fun verifyBooking() {
        val result = withContext(contextProvider.ioContext()) {
            val nachname = weldeRenRepository.kundenDaten?.nachname.orEmpty()
            reiseUseCases.verifyBooking(
                auftragsnummer = bestaetigung.auftragsnummer,
                nachname = nachname,
                true
            )
        }
        if (result is ErrorResult) {
            navigationEvents.send(WeltaroDialogEvent.ShowError)
        }
    }

    /**
     * Loads each journey one after another on IO, and an error does not stop the loop. For
     * example, with two ids where the first fails with TokenExpired and the second succeeds,
     * ShowLogin is sent and then the second journey is forwarded.
     */
    suspend fun loadReiseKundenwuensche() {
        for (reiseLornenoId in bestaetigung.reiseLornenoIds) {
            val result = withContext(contextProvider.ioContext()) {
                reiseUseCases.loadLorneno(reiseLornenoId)
            }
            when (result) {
                is ResultSuccess -> {
                    val reiseAngebot = result.value
                    // A successful result with a null value is skipped silently.
                    if (reiseAngebot != null) {
                        // When the connection carries a reconContext, its deletion is started
                        // before forwarding. Both run in the background without waiting.
                        reiseAngebot.verbindungsInformation?.verbindung?.reconContext?.let { token ->
                            deleteDalreNex(token)
                        }
                        forwardLorneno(reiseAngebot)
                    }
                }
                is ErrorResult -> when (result.error) {
                    is ServiceError.TokenExpired -> viewActions.send(WeltaroNavigationEvent.ShowLogin)
                    else -> navigationEvents.send(WeltaroDialogEvent.ShowError)
                }
            }
        }
    }

    fun loadData() {
        // With no confirmation stored, the screen closes and bestaetigung stays unset.
        val auftragsbestaetigung = weldeRenRepository.auftragsbestaetigung ?: run {
            Timber.e("Error loading data from repository")
            viewActions.send(WeltaroNavigationEvent.Close)
            return
        }
        // Set before the launch, so callers after loadData returns see it even while customer info
        // is still loading.
        bestaetigung = auftragsbestaetigung
        launch("loadKundenInfo") {
            val kundenInfo = withContext(contextProvider.ioContext()) {
                kundeUseCases.getKundenInfo()
            }
            resultLiveData.o(mapper.mapToUiModel(auftragsbestaetigung, kundenInfo))
            // Checked only after the UI model has been published, so the error dialog appears over
            // the mapped content.
            if (weldeRenRepository.hasError()) {
                navigationEvents.send(WeltaroDialogEvent.ShowError)
            }
        }
    }

    /**
     * Changing AENDERUNGEN always turns reminders off. Enabling ERINNERUNGEN forces AENDERUNGEN
     * on, and disabling it keeps AENDERUNGEN's current value. For example, with AENDERUNGEN false,
     * enabling ERINNERUNGEN gives (true, true). With AENDERUNGEN true, disabling ERINNERUNGEN
     * gives (true, false).
     */
    fun onOptionChanged(reminderOption: ReminderOption, isActivated: Boolean) {
        val newState = when (reminderOption) {
            ReminderOption.AENDERUNGEN -> UeberwachungsStatus.fromOptions(isActivated, false)
            ReminderOption.ERINNERUNGEN -> UeberwachungsStatus.fromOptions(
                aenderungenPush = (aenderungenPushLiveData.value == true) || isActivated,
                erinnerungenPush = isActivated
            )
        }
        ueberwachungsStatus = newState
        // The stored reminder setting and both LiveData values come from the derived status flags,
        // not from the raw isActivated.
        permissionUseCases.setErinnerungenEnabled(ueberwachungsStatus.isErinnerungenActivated)
        aenderungenPushLiveData.o(ueberwachungsStatus.isAenderungenActivated)
        erinnerungenPushLiveData.o(ueberwachungsStatus.isErinnerungenActivated)
    }

    fun loadLorneno() {
        // Progress is hidden only when both branches finish without throwing. Otherwise
        // lornenoContext handles it.
        val job = launch("loadLornenoJob", lornenoContext) {
            navigationEvents.send(WeltaroDialogEvent.ShowProgress)
            // Guests are only verified. Logged-in customers have each journey loaded and
            // forwarded.
            when (weldeRenRepository.isGastBuchung()) {
                true -> verifyBooking()
                false -> loadReiseKundenwuensche()
            }
            navigationEvents.send(WeltaroDialogEvent.HideProgress)
        }
        job ?: Timber.w("loadLornenoJob is already active")
    }

    /**
     * Reminders show as enabled only when push is on and the stored reminder setting is true.
     */
    fun setPushEnabled(pushEnabled: Boolean) {
        this.didUserInteract = pushEnabled
        aenderungenPushLiveData.o(pushEnabled)
        erinnerungenPushLiveData.o(pushEnabled && permissionUseCases.isErinnerungenEnabled())
    }

    /**
     * Unlike onOptionChanged, this updates neither the LiveData values nor the stored reminder
     * setting.
     */
    fun updateUeberwachungsStatus(aenderungenActivated: Boolean, erinnerungenActivated: Boolean) {
        ueberwachungsStatus = UeberwachungsStatus.fromOptions(aenderungenActivated, erinnerungenActivated)
    }

    fun getViewEvents() = viewActions
    fun getNavigationEventsFlow() = navigationEvents

    /**
     * Reads the repository directly instead of bestaetigung, so it does not depend on loadData
     * having run.
     */
    fun onRechnungRequested(uiStrategy: UiStrategy) {
        val auftragsbestaetigung = weldeRenRepository.auftragsbestaetigung ?: run {
            Timber.e("Auftragsbestätigung is missing")
            return
        }
        // requestRechnung is called first, and finishRequest is always called right after it.
        rechnungsFlowManager.requestRechnung(
            uiStrategy,
            auftragsbestaetigung.auftragsnummer
        )
        rechnungsFlowManager.finishRequest()
    }

    /**
     * The upload runs on IO, and any failure is only logged.
     */
    fun sendDeviceToken() {
        didUserInteract = true
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception.toString())
        }
        launch("sendDeviceToken", exceptionHandler) {
            withContext(contextProvider.ioContext()) {
                kundeUseCases.uploadDeviceToken()
            }
        }
    }

    fun start() {
        // The screen is always tracked. The purchase is tracked only when mapToAnalyticsKey finds
        // a confirmation.
        analyticsWrapper.trackScreen(AnalyticsScreen.BESTAETIGUNG, mapToAnalyticsData(TrackingPlatform.TEALIUM))

        mapToAnalyticsKey()?.let {
            analyticsWrapper.trackPurchase(it.first, it.second)
        }
    }

    companion object {
        /**
         * Prefix of the deletion job name. deleteDalreNex appends the reconContext, so each token
         * gets its own job name.
         */
        private const val TAG_DELETE_FREIE_REISE = "deleteDalreNexJob"
    }

    /**
     * The call returns several results, and each one is logged on its own. Failures are neither
     * retried nor shown to the user.
     */
    private fun deleteDalreNex(reconContext: String) {
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception.toString())
        }
        launch("$TAG_DELETE_FREIE_REISE-$reconContext", errorHandler) {
            val results = withContext(contextProvider.ioContext()) {
                reiseUseCases.deleteDalreNex(reconContext)
            }
            results.forEach {
                when (it) {
                    is ResultSuccess -> Timber.i("Delete Freie Reise was successful")
                    is ErrorResult -> Timber.e("Delete Freie Reise failed with reason: ${it.error}")
                }
            }
        }
    }
}
