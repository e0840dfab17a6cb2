/*
 * Drives the booking confirmation screen. It takes the order confirmation from the booking
 * session, loads the customer info and the trip entries (Lorneno) of the order, and requests trip
 * monitoring from the notification settings. It also reports screen, purchase, survey and
 * cross-sell events to analytics. Results reach the view through two single-event streams for
 * navigation and dialogs, and two LiveData holders for customer info and notification settings.
 * loadKundenInfo sets the lateinit bestaetigung that most other methods read, while
 * createAnalyticsParams and buildTrackingEvent check whether it is set first. Background work runs
 * as named jobs via launchUniqueJob, mostly on the ContextProvider's IO context.
 */
package app.navigation.effect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2

import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen

import app.analytics3.BaseTracker

import app.api.BookingSession
import app.api.MasterDataReader

import ticket.TripNotificationUiModel

import app.consent2.ConsentManager

import app.evvatec.KundenUseCases

import app.lorneno.LornenoReiseManager

import app.list.ListItem

import logging.AppLogger

import app.rechnung.RechnungUiStrategy

import rechnung.RechnungPresenter

import result.Failure
import result.Success

import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob

import app.timing.ContextProvider

import app.travel.BookingConfirmationMapper
import app.travel.ReiseSettingsUiMapper
import app.travel.TrackingDataBuilder
import app.travel.TrackingDataBuilder.TrackingPlatform
import app.travel.format.yesNo

import tracking.DatalakeUseCases

import versioncheck.CorrelationIdManager

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import db.vendo.android.vendigator.domain.model.reise.isRblActivated
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.AuftragsType
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.reiseLornenoIds

import java.time.Clock
import java.time.ZonedDateTime

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model is also a PresenterScope by delegation to createPresenterScope(contextProvider),
 * and launchUniqueJob is called in that scope. rechnungsFlowManager is a var, so the instance that
 * openRechnungsFlow uses can be replaced after construction.
 */
class BestaetigungViewModel(
    private val mapper: BookingConfirmationMapper,
    private val reiseEinstellungenUIMapper: ReiseSettingsUiMapper,
    internal val reiseUseCases: LornenoReiseManager,
    internal val kundeUseCases: KundenUseCases,
    private val contextProvider: ContextProvider,
    private val masterDataRepositoryCache: MasterDataReader,
    private val analyticsMapper: TrackingDataBuilder,
    private val analyticsWrapper: AnalyticsWrapper,
    private val adjustManager: BaseTracker,
    private val monitoringUseCases: CorrelationIdManager,
    private val weldeRenRepository: BookingSession,
    private val datalakeUseCases: DatalakeUseCases,
    var rechnungsFlowManager: RechnungPresenter,
    private val clock: Clock,
    private val permissionUseCases: ConsentManager,
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    //region LiveData
    val navigationEvents = SingleEventLiveData2<NavigationEffect>()
    /**
     * Carries the loading-dialog show, dismiss and retry effects and the survey effect; nothing
     * here posts other dialog effects.
     */
    val uiStateEvents = SingleEventLiveData<DialogEffect>()
    /**
     * Holds the list item that mapper.buildBookingConfirmation builds in loadKundenInfo, even when
     * the fetched KundenInfo is null.
     */
    val kundenInfoState = MutableLiveData<ListItem>()
    /**
     * Only updateEinstellungen builds a fresh model here. Every other setter copies an existing
     * one with ?.copy, so while no model exists their result is null.
     */
    val einstellungenState = MutableLiveData<TripNotificationUiModel>()
    //endregion

    //region State
    private var active = false
    /**
     * Set only in loadKundenInfo. Any read before that throws
     * UninitializedPropertyAccessException, which is why the analytics helpers test
     * ::bestaetigung.isInitialized.
     */
    lateinit var bestaetigung: Auftragsbestaetigung

    //region Error-Handlers
    private val exceptionHandler: CoroutineContext = MonitorTripExceptionHandler(CoroutineExceptionHandler.Key)
    /**
     * Unlike the other handlers this one is given the view model itself, and it is the context of
     * the loadLornenoJob.
     */
    private val lornenoContext: CoroutineContext =
        CustomerWishExceptionHandler(CoroutineExceptionHandler.Key, this)
    /**
     * Passed to launch in forwardLorneno, so exceptions from updateKciTicket go to this handler.
     */
    private val uiContext: CoroutineContext = KciSyncExceptionHandler(CoroutineExceptionHandler.Key)
    //endregion

    private fun deleteDalreNex(recon: String) {
        // The job name contains recon, so each reconContext value gets its own job name rather
        // than sharing one.
        launchUniqueJob("deleteDalreNexJob-$recon", DeleteTripExceptionHandler(CoroutineExceptionHandler.Key)
        ) {
            // The IO call yields a list of results, and each entry is only logged. A failed delete
            // therefore shows nothing to the user and does not stop the other entries.
            withContext(contextProvider.ioContext, LoadTripCoroutine(this@BestaetigungViewModel, recon))
                .forEach {
                    when (it) {
                        is Success<*> -> {
                            AppLogger.info("Delete Freie Reise was successful")
                        }
                        is Failure -> {
                            AppLogger.error("Delete Freie Reise failed with reason: ${it.error}")
                        }
                    }
                }
        }
    }

    /**
     * Always holds the two push keys, each the yesNo of a settings flag, where a missing settings
     * model passes null to yesNo. start sends this map to Tealium and updateNavigation sends it to
     * Qualtrics.
     */
    private fun createAnalyticsParams(platform: TrackingPlatform): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["aenderungenPush"] =
            einstellungenState.e()?.aenderungenEnabled.yesNo()
        map["erinnerungenPush"] =
            einstellungenState.e()?.erinnerungenEnabled.yesNo()
        // Lets the map be built before loadKundenInfo has set bestaetigung; in that case only the
        // two push keys are sent.
        if (::bestaetigung.isInitialized) {
            map.putAll(
                analyticsMapper.purchaseParams(
                    bestaetigung,
                    weldeRenRepository.warenkorb,
                    weldeRenRepository.reisendenProfil,
                    weldeRenRepository.zahlungsDaten,
                    weldeRenRepository.hinVerbindung,
                    weldeRenRepository.rueckVerbindung,
                    monitoringUseCases.correlationId,
                    masterDataRepositoryCache.hinweise,
                    ZonedDateTime.now(clock),
                    platform,
                    weldeRenRepository.isCrossSellActive(),
                    weldeRenRepository.reisenderDaten != null
                )
            )
        }
        return map
    }

    /**
     * Returns the product string, the second element of productsPair with a null second argument,
     * together with the cart total in cents. It is null until bestaetigung is set, even though
     * neither value reads it.
     */
    private fun buildTrackingEvent(): Pair<String, Int>? {
        return if (::bestaetigung.isInitialized) {
            val produktString = analyticsMapper.productsPair(
                weldeRenRepository.warenkorb, null
            ).second
            val preis = analyticsMapper.totalPriceCents(weldeRenRepository.warenkorb)
            Pair(produktString, preis)
        } else null
    }

    /**
     * Loads the order by hand from its number and the customer's last name, using an empty name
     * when there are no customer data. Only a Failure has an effect here: it posts the retry
     * dialog, while success posts nothing.
     */
    private suspend fun requestRechnung() {
        val result = withContext(contextProvider.ioContext) {
            reiseUseCases.loadLornenoManually(
                reisenummer = bestaetigung.auftragsnummer,
                lastName = weldeRenRepository.kundenDaten?.nachname.orEmpty(),
                logTechnical = true
            )
        }
        if (result is Failure) {
            uiStateEvents.postValue(DialogEffect.ShowRetryLoadLornenoDialog.INSTANCE)
        }
    }

    /**
     * Builds the monitoring options from the current settings flags plus the hysteresis from the
     * UI mapper. It runs from onResume, onItemClick and updateNavigation, so calls that come while
     * the job is still running end in the warn branch.
     */
    private fun activateReiseueberwachung() {
        einstellungenState.e()?.let { benachrichtigungenUiModel ->
            val ueberwachung = Ueberwachung.fromOptions(
                aenderungenEnabled = benachrichtigungenUiModel.aenderungenEnabled,
                erinnerungenEnabled = benachrichtigungenUiModel.erinnerungenEnabled
            ).copy(hysterese = reiseEinstellungenUIMapper.buildHysterese(benachrichtigungenUiModel))
            // Both conditions must hold: no upsell is offered, and the alarm settings of the built
            // Ueberwachung pass isRblActivated.
            if (!weldeRenRepository.isUpsellAvailable && ueberwachung.alarmeinstellungen.isRblActivated()) {
                AppLogger.info("Requesting Reiseueberwachung")
                launchUniqueJob("reiseUeberwachenob", contextProvider.ioContext + exceptionHandler) {
                    // One request is sent per Lorneno id of the order, all with the same
                    // Ueberwachung; with no ids the loop sends nothing but the success line is
                    // still logged.
                    bestaetigung.reiseLornenoIds.forEach { lornenoId ->
                        reiseUseCases.ueberwachenReise(
                            LornenoReiseManager.ReiseUeberwachenParams(
                                auftragsnummer = bestaetigung.auftragsnummer,
                                lornenoId = lornenoId,
                                ueberwachung = ueberwachung
                            )
                        )
                    }
                    AppLogger.info("Reiseueberwachung erfolgreich aktiviert")
                } ?: AppLogger.warn("Could not activate Reiseueberwachung, supervisorJob is already running")
            } else {
                AppLogger.info("Didn't request Reiseueberwachung")
            }
        } ?: AppLogger.warn("Didn't request Reiseueberwachung - BenachrichtigungenUiModel was null")
    }

    private fun startDatalakeCrossSell() {
        // Sendet ein Event an den Datalake, dass der Nutzer Cross-Sell aufruft
        launchUniqueJob(
            jobName = "DatalakeCrossSellEvent",
            context = contextProvider.ioContext + CrossSellExceptionHandler(CoroutineExceptionHandler.Key)
        ) { datalakeUseCases.sendEvent("Vendo_MOB_Buchung_WeitereAngebote", "Uebersicht") }
    }

    /**
     * The coroutine starts in a new CoroutineScope on the IO context, so its job is not a child of
     * the presenter scope.
     */
    private fun forwardLorneno(lorneno: Lorneno) {
        CoroutineScope(contextProvider.ioContext).launch(uiContext) {
            reiseUseCases.updateKciTicket(lorneno)
        }
    }

    /**
     * The Adjust event is sent only when Screen.BESTAETIGUNG has a variant. The cart total is
     * passed as a Double together with the order number.
     */
    private fun trackAdjustBestaetigung() {
        Screen.BESTAETIGUNG.variant?.let {
            adjustManager.trackEvent(
                it,
                null,
                bestaetigung.auftragsnummer,
                analyticsMapper.totalPrice(weldeRenRepository.warenkorb).toDouble(),
            )
        }
    }
    //endregion

    //region View Event Handling

    fun onResume() {
        activateReiseueberwachung()
    }

    /**
     * The order of steps is monitoring request, then the datalake event, then navigation to the
     * cross-sell overview with the current bestaetigung.
     */
    fun onItemClick(item: app.confirmation.model.CrossSellCardUiModel) {
        activateReiseueberwachung()
        startDatalakeCrossSell()
        navigationEvents.postValue(NavigationEffect.NavigateToCrossSellOverview(bestaetigung))
    }

    fun updateNavigation() {
        // The survey effect with the Qualtrics parameters is posted before the monitoring request
        // and the navigation effect.
        uiStateEvents.postValue(DialogEffect.DisplaySurvey(
            Screen.BESTAETIGUNG,
            createAnalyticsParams(TrackingPlatform.QUALTRICS)
        ))

        activateReiseueberwachung()
        // TortaTra orders go to Reisewunsch or Profil depending on emobileBcUnterdrueckt; any
        // other order opens the details of its first Lorneno, or the trip list when there is
        // none.
        if (bestaetigung.auftragsType == AuftragsType.TORTATRA) {
            if (bestaetigung.produkt?.emobileBcUnterdrueckt == true) {
                navigationEvents.postValue(NavigationEffect.NavigateToReisewunsch.INSTANCE)
            } else {
                navigationEvents.postValue(NavigationEffect.NavigateToProfil.INSTANCE)
            }
        } else {
            // NAVIGATE to Quameza
            bestaetigung.reiseLornenoIds.firstOrNull()?.let {
                navigationEvents.postValue(NavigationEffect.NavigateToQuameza(it))
            } ?: navigationEvents.postValue(NavigationEffect.NavigateToReisen.INSTANCE)
        }
    }

    /**
     * active is set to true before the job is launched, whether or not the job then starts or
     * succeeds.
     */
    fun startDeviceToken() {
        active = true
        launchUniqueJob(
            jobName = "sendDeviceToken",
            context = DeviceTokenExceptionHandler(CoroutineExceptionHandler.Key)
        ) {
            withContext(contextProvider.ioContext, UpdateTripStateCoroutine(this@BestaetigungViewModel))
        }
    }

    /**
     * Called from loadLorneno. Ids are loaded one after another, and a failure does not stop the
     * loop, so each failing id posts its own effect. For example, three ids where two fail with
     * TokenExpired post StartConfirmPasswordLoadTicket twice.
     */
    suspend fun processKundenwuensche() {
        // process all lorneno in bestaetigung
        bestaetigung.reiseLornenoIds.forEach { reiseLornenoId ->
            val result = withContext(contextProvider.ioContext, RefreshBookingCoroutine(this@BestaetigungViewModel, reiseLornenoId))
            if (result is Success) {
                val lorneno = result.data
                // A Success whose data is null is skipped without logging or any effect.
                if (lorneno != null) {
                    // A free trip is deleted only when the loaded Lorneno carries a
                    // reconContext; the delete runs as its own unique job.
                    lorneno.verbindungsInformation?.verbindung?.reconContext?.let { deleteDalreNex(it) }
                    forwardLorneno(lorneno)
                }
            }

            if (result is Failure) {
                // An expired token sends the user to re-enter the password; every other error
                // offers the retry dialog.
                if (result.error is ServiceError.TokenExpired) {
                    navigationEvents.postValue(NavigationEffect.StartConfirmPasswordLoadTicket.INSTANCE)
                } else {
                    uiStateEvents.postValue(DialogEffect.ShowRetryLoadLornenoDialog.INSTANCE)
                }
            }
        }
    }

    /**
     * Takes the confirmation from the booking session. When it is missing, the method logs,
     * navigates to Reisewunsch and leaves bestaetigung unset.
     */
    fun loadKundenInfo() {
        val loadedBestaetigung = weldeRenRepository.auftragsbestaetigung
        if (loadedBestaetigung == null) {
            AppLogger.error("Error loading data from repository")
            navigationEvents.postValue(NavigationEffect.NavigateToReisewunsch.INSTANCE)
            return
        }
        // Must be assigned before trackAdjustBestaetigung, which reads the lateinit field.
        bestaetigung = loadedBestaetigung
        trackAdjustBestaetigung()
        launchUniqueJob(jobName = "loadKundenInfo") {
            val kundenInfo: KundenInfo? = withContext(contextProvider.ioContext, FetchTripCoroutine(this@BestaetigungViewModel))
            // The list item is built from the captured local confirmation, not from the field,
            // even when the customer fetch returns null.
            kundenInfoState.o(mapper.buildBookingConfirmation(loadedBestaetigung, kundenInfo))
            // If the session still reports loading after the mapping, the retry dialog is posted.
            if (weldeRenRepository.isLoading)
                uiStateEvents.postValue(DialogEffect.ShowRetryLoadLornenoDialog.INSTANCE)
        }
    }

    /**
     * With an upsell available, the order is reloaded via requestRechnung; otherwise each Lorneno
     * of the order is processed.
     */
    fun loadLorneno() {
        val job = launchUniqueJob(jobName = "loadLornenoJob", context = lornenoContext){
            // The loading dialog is shown before either branch runs, on the same job.
            uiStateEvents.postValue(DialogEffect.ShowLoadLornenoDialog.INSTANCE)
            if (weldeRenRepository.isUpsellAvailable) {
                requestRechnung()
            } else {
                processKundenwuensche()
            }
            // The dismiss is posted only when both branches return normally; if one throws,
            // lornenoContext handles the exception and this line is skipped.
            uiStateEvents.postValue(DialogEffect.DismissLoadLornenoDialog.INSTANCE)
        }
        // A null job is treated as the named job already running, and the call only logs.
        if (job == null) {
            AppLogger.warn("loadLornenoJob is already active")
        }
    }

    /**
     * Copies the current model with the new time; when there is no model, the result is null.
     */
    fun setAenderungenAnzahl(time: Int) {
        val aenderungenUiModel = einstellungenState.e()
        einstellungenState.o(aenderungenUiModel?.copy(benachrichtigungenSelectedTime = time))
    }

    fun setErinnerungenAnzahl(time: Int) {
        val info = einstellungenState.e()
        einstellungenState.o(info?.copy(verspaetungsAlarmSelectedTime = time))
    }

    /**
     * The same flag sets active and is the first mapper argument, and it is ANDed with consent for
     * the second. For example, true with no consent gives (true, false, true, null, null).
     */
    fun updateEinstellungen(einstellungen: Boolean) {
        active = einstellungen
        einstellungenState.o(reiseEinstellungenUIMapper.createNotificationSettingsUiModel(einstellungen, einstellungen && permissionUseCases.isConsentGiven(), true, null, null))
    }

    /**
     * Turning changes off also clears reminders and the time picker, while turning them on leaves
     * reminders as they were. The consent flag then follows the reminders flag of the new model.
     */
    fun setAenderungenPush(isAenderungenEnabled: Boolean) {
        einstellungenState.o(
            if (isAenderungenEnabled) {
                einstellungenState.e()?.copy(aenderungenEnabled = true)
            } else {
                einstellungenState.e()?.copy(
                    aenderungenEnabled = false,
                    erinnerungenEnabled = false, // Push Häkchen ausgeschaltet
                    timePickerEnabled = false
                )
            }
        )
        einstellungenState.e()?.let {
            permissionUseCases.setConsentFlag(it.erinnerungenEnabled)
        }
    }

    /**
     * Turning reminders on forces changes and the time picker on too, while turning them off
     * leaves changes as they were.
     */
    fun setErinnerungenPush(isErinnerungenEnabled: Boolean) {
        einstellungenState.o(
            if (isErinnerungenEnabled) {
                einstellungenState.e()?.copy(
                    aenderungenEnabled = true,
                    erinnerungenEnabled = true,
                    timePickerEnabled = true
                )
            } else {
                einstellungenState.e()?.copy(erinnerungenEnabled = false, timePickerEnabled = false)
            }
        )
        // Consent is stored from the updated model, so it equals the reminders choice just made.
        einstellungenState.e()?.let {
            permissionUseCases.setConsentFlag(it.erinnerungenEnabled)
        }
    }
    //endregion

    //region Rechnung
    fun openRechnungsFlow(uiStrategy: RechnungUiStrategy) {
        // Reads the confirmation from the booking session rather than the lateinit field, so this
        // works whether or not loadKundenInfo has run.
        val bestaetigung = weldeRenRepository.auftragsbestaetigung ?: run {
            AppLogger.error("Auftragsbestätigung is missing")
            return
        }
        val lornenoId = bestaetigung.reiseLornenoIds.firstOrNull()
        // The first Lorneno id is passed on only when an upsell is available; otherwise the
        // flow is set up with null.
        val bcLornenoId = if (weldeRenRepository.isUpsellAvailable) {
            lornenoId
        } else {
            null
        }
        // setup must come before openRechnung so that the flow opens with this order number and
        // Lorneno id.
        rechnungsFlowManager.setup(uiStrategy, bestaetigung.auftragsnummer, bcLornenoId)
        rechnungsFlowManager.openRechnung()
    }
    //endregion

    fun start() {
        // The screen view is tracked first with the Tealium parameters. The count event follows
        // and is skipped while bestaetigung is unset.
        analyticsWrapper.trackScreen(
            Screen.BESTAETIGUNG, createAnalyticsParams(TrackingPlatform.TEALIUM)
        )
        buildTrackingEvent()?.let { event -> analyticsWrapper.trackCount(event.first, event.second) }
    }
}
