/*
 * Drives the screen for a chosen offer. It reads the connection, the offer position and the cart
 * from BuchungsFlowRepository, creates or syncs a Warenkorb when needed, and maps everything
 * through GewaehltesAngebotUiMapper into a GewaehltesAngebotUiState. initialize is the entry
 * point: it either loads the offer by recon first or goes straight to applyAngebotsPosition, which
 * then maps an existing cart or calls createWarenkorb. The result of createWarenkorb flows through
 * syncWarenkorb into updateWarenkorb. The fields hinVerbindung, rueckVerbindung, angebotsPosition,
 * warenkorb and hinRueckTabState hold the state these steps share, and the upsell and cross-sell
 * handlers need angebotsPosition to be set first. Background work runs in named jobs through
 * launchJob, with I/O calls moved to contextProvider.ioContext(), and user actions write follow-up
 * data back into the repository.
 */
package db.vendo.android.vendigator.presentation.gewaehltesangebot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import peltelin.PelteLinUseCases
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.JalnolixAngebot
import db.vendo.android.vendigator.domain.model.beldalin.getAngebotsKontexte
import db.vendo.android.vendigator.domain.model.beldalin.getCrossSellTortatraInfo
import db.vendo.android.vendigator.domain.model.beldalin.getCrossSellBasis
import db.vendo.android.vendigator.domain.model.beldalin.getCrossSellBasisKombiRueck
import db.vendo.android.vendigator.domain.model.beldalin.getCrossSellNonOptionalReservierungsAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.getCrossSellReiseAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.getFirstAngebot
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngeboteHin
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngeboteRueck
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellEntgelt
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellEntgeltBasis
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellEntgeltBasisKombiRueck
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellEntgeltNonOptionalReservierungsAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellEntgeltReiseAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.isStreckenzeitkarte
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.getAngebotsKontextTyp
import db.vendo.android.vendigator.domain.model.warenkorb.hasTortaTraAngebot
import events.DialogEvents
import events.NavigationEventLiveData
import fehler.FehlerZustand
import galrolio.KundenBridebexUseCases
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import kunde.KundeUseCases
import kundemapping.toKunde
import kundensync.KundenSyncPolicy
import mapping.AnalyticsMapper
import mapping.toBahnbonusInfo
import monitoring.MonitoringUseCases
import beldalin.BeldalinUseCases
import repository.BuchungsFlowRepository
import repository.VerbindungRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import scope.CoroutineScopeOwner
import scope.createScopeOwner
import scope.getJob
import scope.getScopeJob
import scope.launchJob
import tabs.HinRueckTabState
import tracking.AnalyticsAction
import tracking.AnalyticsScreen
import tracking.AnalyticsWrapper
import uimapping.GewaehltesAngebotUiMapper
import uimodel.CardModel
import warenkorb.WarenkorbUseCases
import renrevel.RenrevelUseCases
import java.time.Clock
import java.time.LocalDate

/**
 * All collaborators are injected. The coroutine scope behind launchJob, getJob and getScopeJob is
 * delegated to createScopeOwner(contextProvider), and clock is used only for the date passed to
 * toBahnbonusInfo.
 */
class GewaehltesAngebotViewModel(
    private val uiMapper: GewaehltesAngebotUiMapper,
    private val warenkorbUseCases: WarenkorbUseCases,
    private val kundeUseCases: KundeUseCases,
    private val contextProvider: ContextProvider,
    private val analyticsMapper: AnalyticsMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val monitoringUseCases: MonitoringUseCases,
    private val weldeRenRepository: BuchungsFlowRepository,
    private val verbindungRepository: VerbindungRepository,
    private val renrevelUseCases: RenrevelUseCases,
    private val pelteLinUseCases: PelteLinUseCases,
    private val kundenBridebexUseCases: KundenBridebexUseCases,
    private val beldalinUseCases: BeldalinUseCases,
    private val clock: Clock

) : ViewModel(), GewaehltesAngebotViewModelContract, CoroutineScopeOwner by createScopeOwner(contextProvider) {

    /**
     * Names under which jobs are started with launchJob. start also looks up CREATE_WARENKORB_JOB
     * to see whether a warenkorb creation was cancelled, and checkKundeSync and syncKundeInfo both
     * use SYNC_KUNDE_JOB.
     */
    companion object {
        private const val CREATE_WARENKORB_JOB = "createWarenkorbJob"
        private const val SYNC_KUNDE_JOB = "synchronizeKundeJob"
        private const val PREPARE_UI_MODEL_JOB = "prepareUiModelJob"
        private const val LOAD_ANGEBOT_BY_RECON_FOR_EG_UPGRADE_1_KLASSE_SCENARIO =
            "loadAngebotByReconForEgUpgrade1KlasseScenario"
    }

    /**
     * Copied from the repository by applyAngebotsPosition and read later by updateWarenkorb,
     * onAngebotsError and the getters. These fields stay null until that method gets past its data
     * check.
     */
    private var hinVerbindung: Verbindung? = null
    private var rueckVerbindung: Verbindung? = null
    /**
     * Must be set before onUpsellClicked or onCrossSellClicked run, because both throw
     * IllegalStateException through checkNotNull while it is null. selectReservierungsAngebot
     * simply does nothing in that case.
     */
    private var angebotsPosition: AngebotsPosition? = null
    /**
     * Set either from the repository in applyAngebotsPosition or by updateWarenkorb after
     * creation. trackWarenkorbAnalytics maps whatever value this field holds at the time,
     * including null.
     */
    private var warenkorb: Warenkorb? = null
    /**
     * Null for a single journey. applyAngebotsPosition sets HIN when a return Verbindung exists
     * and no state is set yet, and onWeiterClicked moves HIN to RUECK.
     */
    private var hinRueckTabState: HinRueckTabState? = null

    override val events = NavigationEventLiveData()
    override val uiState = MutableLiveData<GewaehltesAngebotUiState>()
    override val navigationEvents = DialogEvents()

    /**
     * Ignores the exception itself and builds the error from the current call context. So a
     * failing creation or customer-check job leads to ShowError with AngebotFehlt or
     * AngebotFehltGemerkt.
     */
    private val createWarenkorbErrorHandler = CoroutineExceptionHandler { _, _ ->
        navigationEvents.o(GewaehltesAngebotEvent.ShowError(getFehlerZustand()))
    }

    /**
     * Re-runs the whole initialize path with the new tab, so the UI is rebuilt for the chosen
     * direction. onWeiterClicked uses this to switch from HIN to RUECK.
     */
    override fun setTabState(hinRueckTabState: HinRueckTabState) {
        this.hinRueckTabState = hinRueckTabState
        initialize()
    }

    override fun onCardSelected(card: CardModel) {
        // Cards without a reservierungsAngebotId are ignored. The direction counts as Hin unless
        // the tab is RUECK, so a null tab also means Hin, and the warenkorb's hasTortaTraAngebot
        // result is passed on as isCrossSell.
        val hasDbSparpreisCard = warenkorb.hasTortaTraAngebot()
        val reservierungsAngebotId = card.reservierungsAngebotId
        if (reservierungsAngebotId != null) {
            selectReservierungsAngebot(
                reservierungsAngebotId,
                hinRueckTabState == null || hinRueckTabState != HinRueckTabState.RUECK,
                hasDbSparpreisCard
            )
        }
    }

    // Nur bei eingeloggtem Kunden wird der Warenkorb vor der Anzeige noch synchronisiert.
    private suspend fun syncWarenkorb(warenkorb: Warenkorb, isZeitkarte: Boolean) {
        val isKundeEingeloggt = withContext(contextProvider.ioContext()) {
            kundeUseCases.isKundeEingeloggt()
        }
        if (!isKundeEingeloggt) {
            updateWarenkorb(warenkorb, isZeitkarte)
            return
        }
        // On success the returned Warenkorb replaces the passed one. On failure the status is
        // stored as FAILURE, but the unsynced Warenkorb is still handed to updateWarenkorb, so a
        // failed sync does not block the screen.
        val syncResult = withContext(contextProvider.ioContext()) {
            warenkorbUseCases.updateWarenkorbKunde(warenkorb)
        }
        if (syncResult is ResultSuccess) {
            weldeRenRepository.setWarenkorbSyncStatus(BuchungsFlowRepository.SyncStatus.SUCCESS)
            updateWarenkorb(syncResult.value, isZeitkarte)
        } else {
            weldeRenRepository.setWarenkorbSyncStatus(BuchungsFlowRepository.SyncStatus.FAILURE)
            updateWarenkorb(warenkorb, isZeitkarte)
        }
    }

    private suspend fun createReconRequest(
        reconContextHin: String,
        reconContextRueck: String?,
        einstiegstyp: BeldalinUseCases.Einstiegstyp,
        abgangsDate: LocalDate,
        requestContext: ReisewunschContext,
        reisendenProfil: ReisendenProfil
    ): BeldalinUseCases.ReconRequest {
        // This call is not wrapped in withContext, because loadAngebotByRecon already calls the
        // whole method inside contextProvider.ioContext().
        val pelteLinStatus: PelteLinStatus? = pelteLinUseCases.getPelteLinStatus()
        val hasGalrolio = kundenBridebexUseCases.hasGalrolio(abgangsDate)
        // Recon requests always ask for first class, regardless of the class of the current offer.
        // hasGalrolio is checked for the departure date, while the peltelin info is derived for
        // today's date taken from the injected clock.
        return BeldalinUseCases.ReconRequest(
            reconContextHin,
            reconContextRueck,
            Klasse.KLASSE_1,
            reisendenProfil,
            requestContext,
            einstiegstyp,
            hasGalrolio,
            pelteLinStatus?.toBahnbonusInfo(LocalDate.now(clock))
        )
    }

    /**
     * Only logs the result, and neither outcome changes state or UI. It is called only after a
     * successful kundeUseCases.syncKunde in syncKundeInfo.
     */
    private suspend fun syncRenrevel() {
        val renrevelResult = withContext(contextProvider.ioContext()) {
            renrevelUseCases.syncRenrevel()
        }
        if (renrevelResult is ResultSuccess) {
            timber.log.Timber.Forest.d("Successful Sync of Renrevel")
        }
        if (renrevelResult is ErrorResult) {
            val error: ServiceError = renrevelResult.value
            timber.log.Timber.Forest.e("Sync of Renrevel failed $error")
        }
    }

    private fun checkKundeSync() {
        // A failed check is shown as the flow-specific error. The same job name is used by
        // syncKundeInfo.
        launchJob(SYNC_KUNDE_JOB, createWarenkorbErrorHandler) {
            // Only a screen that has a tab state is put back to HIN before the customer data
            // check; single journeys keep null.
            if (getHinRueckTabState() != null) {
                setHinRueckTabState(HinRueckTabState.HIN)
            }
            // If checkKundendaten returns false, the KundendatenErgaenzen event carries the
            // repository's current Kundenprofil instead of continuing with Fortsetzen.
            val isKundendatenVollstaendig = withContext(contextProvider.ioContext()) {
                kundeUseCases.checkKundendaten()
            }
            if (isKundendatenVollstaendig) {
                navigationEvents.o(GewaehltesAngebotEvent.Fortsetzen)
            } else {
                navigationEvents.o(
                    GewaehltesAngebotEvent.KundendatenErgaenzen(weldeRenRepository.getKundenProfil())
                )
            }
        }
    }

    /**
     * Create [warenkorbId] and redirect to [GewaehltesAngebotView] if successful
     * @param angebotsKontextList List of [AngebotsKontext]
     * @param isZeitkarte define if this is a [Zeitkarte] ticket or not
     */
    fun createWarenkorb(angebotsKontextList: List<AngebotsKontext>, isZeitkarte: Boolean) {
        // Runs under CREATE_WARENKORB_JOB, which lets start detect a cancelled creation. Success
        // continues in syncWarenkorb and a WarenkorbError goes to handleWarenkorbError. Any other
        // result throws via error inside the job that was given createWarenkorbErrorHandler.
        launchJob(CREATE_WARENKORB_JOB, createWarenkorbErrorHandler) {
            val warenkorbResult = withContext(contextProvider.ioContext()) {
                warenkorbUseCases.createWarenkorb(angebotsKontextList)
            }
            when (warenkorbResult) {
                is ResultSuccess ->
                    syncWarenkorb(warenkorbResult.value, isZeitkarte)
                is ErrorResult ->
                    handleWarenkorbError(warenkorbResult.value)
                else -> error("warenkorbResult in createWarenkorb can't be null")
            }
        }
    }

    /**
     * Return angebotsPosition set by [applyAngebotsPosition]
     * @return angebotsPosition or null
     */
    fun getAngebotsPosition() = angebotsPosition

    fun getHinRueckTabState() = hinRueckTabState

    /**
     * Return which error message should be shown based on the current flow
     * @return [FehlerZustand]
     */
    fun getFehlerZustand() =
        when (weldeRenRepository.getCallContext()) {
            CallContext.BUY_TICKET_FROM_GEMERKTE_REISE,
            CallContext.UPGRADE_1_KLASSE_FROM_TICKET -> FehlerZustand.AngebotFehltGemerkt
            else ->
                FehlerZustand.AngebotFehlt
        }

    fun getHinVerbindung() = hinVerbindung

    fun getRueckVerbindung() = rueckVerbindung

    fun getWarenkorb() = warenkorb

    /**
     * Maps each WarenkorbError to a FehlerZustand, choosing the Upgrade variants where
     * isUpgrade1KlasseFromTicketContext holds. Only Technisch attaches a message, the trace id
     * from monitoringUseCases. Example: KeinNetz gives ShowError(KeinNetz, null), while Technisch
     * in an upgrade context gives ShowError(TechnischUpgrade, traceId).
     */
    fun handleWarenkorbError(warenkorbError: WarenkorbUseCases.WarenkorbError) {
        timber.log.Timber.Forest.e("create Warenkorb failed because of $warenkorbError")
        trackWarenkorbAnalytics()
        var message: String? = null
        val fehlerZustand = when (warenkorbError) {
            WarenkorbUseCases.WarenkorbError.Technisch -> {
                message = monitoringUseCases.getTraceId()
                if (weldeRenRepository.getCallContext().isUpgrade1KlasseFromTicketContext()) {
                    FehlerZustand.TechnischUpgrade
                } else {
                    FehlerZustand.Technisch
                }
            }
            WarenkorbUseCases.WarenkorbError.KeinNetz ->
                FehlerZustand.KeinNetz
            WarenkorbUseCases.WarenkorbError.AngebotNichtVerfuegbar ->
                if (weldeRenRepository.getCallContext().isUpgrade1KlasseFromTicketContext()) {
                    FehlerZustand.AngebotNichtVerfuegbarUpgrade
                } else {
                    FehlerZustand.AngebotNichtVerfuegbar
                }
            WarenkorbUseCases.WarenkorbError.AngebotAbgelehnt ->
                if (weldeRenRepository.getCallContext().isUpgrade1KlasseFromTicketContext()) {
                    FehlerZustand.AngebotAbgelehntUpgrade
                } else {
                    FehlerZustand.AngebotAbgelehnt
                }
            // Konflikt checks the call context directly rather than
            // isUpgrade1KlasseFromTicketContext, and gives KonfliktGemerkt for both the
            // gemerkte-Reise and the upgrade context.
            WarenkorbUseCases.WarenkorbError.Konflikt -> {
                when (weldeRenRepository.getCallContext()) {
                    CallContext.BUY_TICKET_FROM_GEMERKTE_REISE,
                    CallContext.UPGRADE_1_KLASSE_FROM_TICKET -> FehlerZustand.KonfliktGemerkt
                    else -> FehlerZustand.Konflikt
                }
            }
            // NichtAngemeldet yields no FehlerZustand. It calls o on navigationEvents with
            // Upgrade1KlasseHinweis or Hinweis instead, and the resulting null skips the ShowError
            // at the end.
            WarenkorbUseCases.WarenkorbError.NichtAngemeldet -> {
                val action = when (weldeRenRepository.getCallContext()) {
                    CallContext.UPGRADE_1_KLASSE_FROM_TICKET -> GewaehltesAngebotEvent.Upgrade1KlasseHinweis
                    else -> GewaehltesAngebotEvent.Hinweis
                }
                navigationEvents.o(action)
                null
            }
        }
        fehlerZustand?.let {
            navigationEvents.o(GewaehltesAngebotEvent.ShowError(it, message))
        }
    }

    /**
     * Calls o on uiState with Loading before the job is launched. Unlike the other launchJob calls
     * in this class, this one passes no CoroutineExceptionHandler.
     */
    fun loadAngebotByRecon(reconRequired: BuchungsFlowRepository.ReconState.ReconRequired) {
        uiState.o(GewaehltesAngebotUiState.Loading)
        launchJob(LOAD_ANGEBOT_BY_RECON_FOR_EG_UPGRADE_1_KLASSE_SCENARIO) {
            val reconResult = withContext(contextProvider.ioContext()) {
                beldalinUseCases.loadVerbindungByRecon(
                    createReconRequest(
                        reconRequired.reconContextHin,
                        reconRequired.reconContextRueck,
                        reconRequired.einstiegstyp,
                        reconRequired.abgangsDatum,
                        reconRequired.reisewunschContext,
                        reconRequired.reisendenProfil
                    )
                )
            }

            // The first Angebot of the loaded Verbindung is stored in the repository and then read
            // back by applyAngebotsPosition. From there the flow continues as if the position had
            // been stored before.
            if (reconResult is ResultSuccess) {
                val verbindung: Verbindung = reconResult.value
                weldeRenRepository.setAngebotsPosition(verbindung.getFirstAngebot())
                applyAngebotsPosition()
            }

            if (reconResult is ErrorResult) {
                val error: ServiceError = reconResult.value
                // Example: Timeout is treated like DeviceNoNetwork and shows KeinNetz.
                // TokenExpired shows no error but a Hinweis event, the upgrade variant in an
                // upgrade context. Any other ServiceError is logged and shown as Unerwartet.
                val errorEvent = when (error) {
                    ServiceError.DeviceNoNetwork, ServiceError.Timeout ->
                        GewaehltesAngebotEvent.ShowError(FehlerZustand.KeinNetz)
                    ServiceError.TokenExpired -> {
                        when {
                            weldeRenRepository.getCallContext().isUpgrade1KlasseFromTicketContext() ->
                                GewaehltesAngebotEvent.Upgrade1KlasseHinweis
                            else ->
                                GewaehltesAngebotEvent.Hinweis
                        }
                    }
                    else -> {
                        timber.log.Timber.Forest.e("Unexpected error while loading angebot from recon %s", error.toString())
                        GewaehltesAngebotEvent.ShowError(FehlerZustand.Unerwartet)
                    }
                }
                navigationEvents.o(errorEvent)
            }
        }
    }

    fun selectReservierungsAngebot(
        reservierungsAngebotId: String,
        isHinfahrt: Boolean,
        isCrossSell: Boolean
    ) {
        // Both the type and the tortatra flag come from the current warenkorb, which may be null
        // here. If angebotsPosition is null or no id matches, nothing is stored and no navigation
        // happens.
        val angebotsKontextTyp = warenkorb.getAngebotsKontextTyp()
        val reservierungsAngebote = angebotsPosition?.let { angebotsPos ->
            when (isHinfahrt) {
                true -> angebotsPos.getReservierungsAngeboteHin(angebotsKontextTyp, isCrossSell)
                else -> angebotsPos.getReservierungsAngeboteRueck(angebotsKontextTyp, isCrossSell)
            }
        }

        // Matching uses the angebotsId of each entry's standard.angebotsKontext. Only the first
        // match is stored, and the Navigate event carries the same direction that was used for the
        // lookup.
        reservierungsAngebote?.find {
            it.standard.angebotsKontext.angebotsId == reservierungsAngebotId
        }?.apply {
            weldeRenRepository.setReservierungsAngebot(this)
            navigationEvents.o(GewaehltesAngebotEvent.Navigate(isHinfahrt))
        }
    }

    override fun onGesamtpreisDetailsClicked() {
        analyticsWrapper.trackAction(AnalyticsScreen.GEWAEHLTESANGEBOT, AnalyticsAction.GESAMTPREISDETAILS_ANZEIGEN)
    }

    /**
     * Reads the Hin and Rueck Verbindung and the offer position from the repository, and stops
     * with ShowError when required data is missing, except in the JALNOLIX_SHOP shop type. If a
     * Warenkorb is already stored, the UI is mapped at once with Content(uiModel, true). Without
     * one, createWarenkorb runs first and the UI comes later from updateWarenkorb with
     * Content(uiModel, false).
     */
    fun applyAngebotsPosition() {
        val vHin: Verbindung? = weldeRenRepository.getHinVerbindung()
        val vRueck: Verbindung? = weldeRenRepository.getRueckVerbindung()
        val angebotsPos: AngebotsPosition? = weldeRenRepository.getAngebotsPosition()
        // Takes the reiseAngebot from the first offer type present, in this order:
        // streckenzeitkarte, einfache Fahrt, hin/rueck, hinfahrt of a kombi angebot, jalnolix
        // angebot. It is used only to decide whether the data is complete.
        val reiseAngebot = angebotsPos?.streckenzeitkartenAngebot?.reiseAngebot
            ?: angebotsPos?.einfacheFahrt?.standard?.reiseAngebot
            ?: angebotsPos?.hinRueckAngebot?.standard?.reiseAngebot
            ?: angebotsPos?.kombiAngebot?.standard?.hinfahrt?.reiseAngebot
            ?: angebotsPos?.jalnolixAngebot?.reiseAngebot
        val isAngebotsPositionError = vHin == null || angebotsPos == null || reiseAngebot == null
        val isEgVerbundshop = weldeRenRepository.getShopTyp() == BuchungsFlowRepository.ShopTyp.JALNOLIX_SHOP
        // Return early if no required data found
        if (!isEgVerbundshop && isAngebotsPositionError) {
            if (vHin == null) {
                timber.log.Timber.Forest.e("Verbindung not found in BuchungsFlowRepository")
            }
            if (angebotsPos == null) {
                timber.log.Timber.Forest.e("Angebot not found in BuchungsFlowRepository")
            }
            trackWarenkorbAnalytics()
            navigationEvents.o(GewaehltesAngebotEvent.ShowError(getFehlerZustand()))
            return
        }

        // The shared fields are written only after the check, so an early return leaves their
        // previous values in place.
        hinVerbindung = vHin
        rueckVerbindung = vRueck
        // A return Verbindung makes this a two-tab flow. An existing tab state, such as RUECK set
        // through onWeiterClicked, is kept.
        if (vRueck != null && hinRueckTabState == null) {
            hinRueckTabState = HinRueckTabState.HIN
        }
        angebotsPosition = angebotsPos
        // Called on a nullable receiver. In the jalnolix shop angebotsPos can still be null at this
        // point.
        val isAngebotStreckenzeitkarte = angebotsPos.isStreckenzeitkarte()

        val warenkorb: Warenkorb? = weldeRenRepository.getWarenkorb()
        when (warenkorb) {
            null ->
                createWarenkorb(requireNotNull(angebotsPos).getAngebotsKontexte(), isAngebotStreckenzeitkarte)
            else -> {
                // The Reservierungsangebote for both directions are looked up with the stored
                // Warenkorb's type, and hasTortaTraAngebot is passed as the isCrossSell flag, as
                // in onCardSelected.
                val jalnolixAngebot: JalnolixAngebot? = angebotsPos?.jalnolixAngebot
                val angebotsKontextTyp = warenkorb.getAngebotsKontextTyp()
                val hasDbSparpreisCard = warenkorb.hasTortaTraAngebot()
                val reservierungsAngeboteHin =
                    angebotsPos?.getReservierungsAngeboteHin(angebotsKontextTyp, hasDbSparpreisCard)
                val reservierungsAngeboteRueck =
                    angebotsPos?.getReservierungsAngeboteRueck(angebotsKontextTyp, hasDbSparpreisCard)
                // Assigned before trackWarenkorbAnalytics, so the tracking call maps this
                // Warenkorb rather than the old field value.
                this.warenkorb = warenkorb
                trackWarenkorbAnalytics()
                val prepareUiModelErrorHandler = CoroutineExceptionHandler { _, _ ->
                    navigationEvents.o(GewaehltesAngebotEvent.ShowError(getFehlerZustand()))
                }
                // Only the peltelin status is loaded on the I/O context. The mapping uses the
                // values captured above, except getHinRueckTabState(), which is read when the
                // mapping runs.
                launchJob(PREPARE_UI_MODEL_JOB, prepareUiModelErrorHandler) {
                    val pelteLinStatus: PelteLinStatus? = withContext(contextProvider.ioContext()) {
                        pelteLinUseCases.getPelteLinStatus()
                    }
                    uiMapper.map(
                        vHin,
                        vRueck,
                        jalnolixAngebot,
                        reservierungsAngeboteHin,
                        reservierungsAngeboteRueck,
                        warenkorb,
                        weldeRenRepository.getReisendenProfil().reisendenListe,
                        isAngebotStreckenzeitkarte,
                        isEgVerbundshop,
                        angebotsPos,
                        pelteLinStatus,
                        getHinRueckTabState()
                    ).let { uiModel ->
                        uiState.o(GewaehltesAngebotUiState.Content(uiModel, true))
                    }
                }
            }
        }
    }

    /**
     * Unlike setTabState, this only stores the value and does not run initialize again.
     */
    fun setHinRueckTabState(hinRueckTabState: HinRueckTabState?) {
        this.hinRueckTabState = hinRueckTabState
    }

    /**
     * Example: on a return journey the first press, with tab HIN, switches to RUECK and reloads.
     * The next press goes on to checkKundeSync when KundenSyncPolicy requires it for the booking
     * type and call context, and otherwise calls o on events with WeiterNavigation.
     */
    override fun onWeiterClicked() {
        when {
            hinRueckTabState == HinRueckTabState.HIN ->
                setTabState(HinRueckTabState.RUECK)
            KundenSyncPolicy.isSyncRequired(
                weldeRenRepository.getBuchungsTyp(),
                weldeRenRepository.getCallContext()
            ) ->
                checkKundeSync()
            else -> events.o(GewaehltesAngebotNavigationEvent.WeiterNavigation)
        }
    }

    /**
     * analyticsMapper receives the field warenkorb, which is still null if no Warenkorb was stored
     * or created yet, for example when handleWarenkorbError runs after a failed first creation.
     */
    fun trackWarenkorbAnalytics() {
        val warenkorbAnalytics: Map<*, *> = analyticsMapper.toTrackingParams(warenkorb)
        analyticsWrapper.trackState(AnalyticsScreen.GEWAEHLTESANGEBOT, warenkorbAnalytics)
    }

    /**
     * The empty handler drops any exception without reporting it. On success the customer is
     * stored in the repository as a Kunde and Renrevel is synced next. A SyncError is only logged
     * as a warning and leaves the screen unchanged.
     */
    fun syncKundeInfo() {
        launchJob(SYNC_KUNDE_JOB, CoroutineExceptionHandler { _, _ -> }) {
            val kundeResult = withContext(contextProvider.ioContext()) {
                kundeUseCases.syncKunde()
            }
            if (kundeResult is ResultSuccess) {
                val kundenInfo: KundenInfo = kundeResult.value
                weldeRenRepository.setKunde(kundenInfo.toKunde())
                syncRenrevel()
            }
            if (kundeResult is ErrorResult) {
                val syncError: KundeUseCases.SyncError = kundeResult.value
                timber.log.Timber.Forest.w("Syncing customer data failed due to $syncError")
            }
        }
    }

    /**
     * Stores the Warenkorb in both the field and the repository before launching any job, so the
     * mapping job and later handlers see the same cart. syncKundeInfo is started in its own job
     * first. The mapping job reads angebotsPosition, the Verbindungen and the tab state through
     * getters when it runs, while updatedWarenkorb and isZeitkarte come from the arguments.
     */
    fun updateWarenkorb(updatedWarenkorb: Warenkorb, isZeitkarte: Boolean) {
        warenkorb = updatedWarenkorb
        weldeRenRepository.setWarenkorb(updatedWarenkorb)
        trackWarenkorbAnalytics()

        syncKundeInfo()
        val prepareUiModelErrorHandler = CoroutineExceptionHandler { _, _ ->
            navigationEvents.o(GewaehltesAngebotEvent.ShowError(getFehlerZustand()))
        }
        launchJob(PREPARE_UI_MODEL_JOB, prepareUiModelErrorHandler) {
            val jalnolixAngebot: JalnolixAngebot? = getAngebotsPosition()?.jalnolixAngebot
            // Type and tortatra flag are read from the field, which holds updatedWarenkorb unless
            // another call replaced it before the job ran.
            val angebotsKontextTyp = getWarenkorb().getAngebotsKontextTyp()
            val hasDbSparpreisCard = getWarenkorb().hasTortaTraAngebot()
            val reservierungsAngeboteHin =
                getAngebotsPosition()?.getReservierungsAngeboteHin(angebotsKontextTyp, hasDbSparpreisCard)
            val reservierungsAngeboteRueck =
                getAngebotsPosition()?.getReservierungsAngeboteRueck(angebotsKontextTyp, hasDbSparpreisCard)
            val pelteLinStatus: PelteLinStatus? = withContext(contextProvider.ioContext()) {
                pelteLinUseCases.getPelteLinStatus()
            }
            uiMapper.map(
                getHinVerbindung(),
                getRueckVerbindung(),
                jalnolixAngebot,
                reservierungsAngeboteHin,
                reservierungsAngeboteRueck,
                updatedWarenkorb,
                weldeRenRepository.getReisendenProfil().reisendenListe,
                isZeitkarte,
                weldeRenRepository.getShopTyp() == BuchungsFlowRepository.ShopTyp.JALNOLIX_SHOP,
                getAngebotsPosition(),
                pelteLinStatus,
                getHinRueckTabState()
            ).let { uiModel ->
                uiState.o(GewaehltesAngebotUiState.Content(uiModel, false))
            }
        }
    }

    /**
     * Stored upsell data is kept only while isValidFor accepts the repository's current Warenkorb;
     * otherwise it is cleared and rebuilt from angebotsPosition. A missing position, basis or
     * upsell Entgelt throws IllegalStateException with the given message, while the Kombi-Rueck
     * basis and the Kontext lists are taken as the getters return them. The Upsell event carries
     * true unless the tab is RUECK.
     */
    override fun onUpsellClicked() {
        val upsellData = weldeRenRepository.getUpsellData()
        if (upsellData != null) {
            if (!upsellData.isValidFor(weldeRenRepository.getWarenkorb())) {
                weldeRenRepository.setUpsellData(null)
            }
        }
        if (weldeRenRepository.getUpsellData() == null) {
            val pos = checkNotNull(angebotsPosition) { "AngebotsPosition missing" }
            val entgeltBasis = checkNotNull(pos.getUpsellEntgeltBasis()) { "BasisReiseAngebot missing" }
            val entgeltBasisKombiRueck = pos.getUpsellEntgeltBasisKombiRueck()
            val entgelt = checkNotNull(pos.getUpsellEntgelt()) { "Upsell missing" }
            val entgeltAngebotsKontexte = pos.getUpsellEntgeltReiseAngeboteKontexte()
            val entgeltReservierungsAngebote = pos.getUpsellEntgeltNonOptionalReservierungsAngeboteKontexte()
            weldeRenRepository.setUpsellData(
                BuchungsFlowRepository.UpsellData(
                    entgeltBasis,
                    entgeltBasisKombiRueck,
                    entgelt,
                    entgeltAngebotsKontexte,
                    entgeltReservierungsAngebote
                )
            )
        }
        navigationEvents.o(GewaehltesAngebotEvent.Upsell(hinRueckTabState != HinRueckTabState.RUECK))
    }

    override fun onCrossSellClicked() {
        val crossSellData = weldeRenRepository.getCrossSellData()
        if (crossSellData != null) {
            // Same invalidation as for the upsell: stale cross-sell data is discarded and rebuilt.
            // A missing basis or tortatra info throws.
            if (!crossSellData.isValidFor(weldeRenRepository.getWarenkorb())) {
                weldeRenRepository.setCrossSellData(null)
            }
        }
        // Built from the same position as the upsell but with the cross-sell getters. Unlike
        // Upsell, the CrossSell event carries no direction.
        if (weldeRenRepository.getCrossSellData() == null) {
            val pos = checkNotNull(angebotsPosition) { "AngebotsPosition missing" }
            val entgeltBasis = checkNotNull(pos.getCrossSellBasis()) { "BasisReiseAngebot missing" }
            val entgeltBasisKombiRueck = pos.getCrossSellBasisKombiRueck()
            val entgelt = checkNotNull(pos.getCrossSellTortatraInfo()) { "CrossSell missing" }
            val entgeltAngebotsKontexte = pos.getCrossSellReiseAngeboteKontexte()
            val entgeltReservierungsAngebote = pos.getCrossSellNonOptionalReservierungsAngeboteKontexte()
            weldeRenRepository.setCrossSellData(
                BuchungsFlowRepository.CrossSellData(
                    entgeltBasis,
                    entgeltBasisKombiRueck,
                    entgelt,
                    entgeltAngebotsKontexte,
                    entgeltReservierungsAngebote
                )
            )
        }
        navigationEvents.o(GewaehltesAngebotEvent.CrossSell)
    }

    /**
     * Recon runs only when the repository reports ReconRequired and holds no offer position yet.
     * Example: ReconRequired with a stored position goes straight to applyAngebotsPosition, and so
     * does any other recon state.
     */
    override fun initialize() {
        when (val reconState = weldeRenRepository.getReconState()) {
            is BuchungsFlowRepository.ReconState.ReconRequired ->
                if (weldeRenRepository.getAngebotsPosition() == null) {
                    loadAngebotByRecon(reconState)
                } else {
                    applyAngebotsPosition()
                }
            else ->
                applyAngebotsPosition()
        }
    }

    /**
     * stop cancels all children of the scope job, which can include a running createWarenkorb.
     * When getJob reports that job as cancelled, start runs initialize again, so the creation is
     * attempted once more.
     */
    override fun start() {
        super<GewaehltesAngebotViewModelContract>.start()
        if (getJob(CREATE_WARENKORB_JOB)?.isCancelled == true) {
            initialize()
        }
    }

    override fun stop() {
        super<GewaehltesAngebotViewModelContract>.stop()
        getScopeJob()?.cancelChildren()
    }

    /**
     * Maps an error state to the follow-up event. KeinNetz, Unerwartet and Allgemein give
     * ShowDialog(false); Technisch and AngebotNichtVerfuegbar give ZurueckZurVerbindung; Konflikt
     * gives ZurueckZurSuche; every other state, KonfliktGemerkt included, gives ShowDialog(true).
     */
    override fun onAngebotsError(error: FehlerZustand) {
        timber.log.Timber.Forest.i("error=$error")

        val eventType = when (error) {
            is FehlerZustand.KeinNetz, is FehlerZustand.Unerwartet, is FehlerZustand.Allgemein ->
                GewaehltesAngebotEvent.ShowDialog(false)
            is FehlerZustand.Technisch ->
                GewaehltesAngebotEvent.ZurueckZurVerbindung
            is FehlerZustand.AngebotNichtVerfuegbar -> {
                // The return Verbindung takes precedence over the hin one. A copy built with
                // copy(emptyList()) is put into the Verbindung cache under its verbindungsId, and
                // if both are null nothing is cached.
                val currentVerbindung = rueckVerbindung ?: hinVerbindung
                currentVerbindung?.let {
                    verbindungRepository.getVerbindungCache().put(it.verbindungsId, it.copy(emptyList()))
                }
                GewaehltesAngebotEvent.ZurueckZurVerbindung
            }
            is FehlerZustand.Konflikt ->
                GewaehltesAngebotEvent.ZurueckZurSuche
            is FehlerZustand.KonfliktGemerkt ->
                GewaehltesAngebotEvent.ShowDialog(true)
            else ->
                GewaehltesAngebotEvent.ShowDialog(true)
        }

        navigationEvents.o(eventType)
    }
}
