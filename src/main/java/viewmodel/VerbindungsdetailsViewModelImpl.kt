package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.SearchCacheRepository
import app.auth.SingleEventLiveData
import app.connection.ActionButton
import app.connection.BeldalinTarget
import app.connection.VerbindungState
import app.evvatec.KundenUseCases
import app.journey.segment.AbschnittUiModel
import app.journey.segment.SectionEndUiModel
import app.journey.segment.TimedSegmentUiModel
import app.lorneno.LornenoReiseManager
import app.station.mapper.StationUiMapper
import app.timing.ContextProvider
import app.travel.TravelDisplayCalls
import app.travel.AuslastungMapper
import app.travel.ConnectionUiMapper
import app.travel.format.DateFormatter
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.beldalin.abgang
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.TicketStatus
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import de.hafas.android.db.huawei.R
import infosheet.InfoSheetParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Success
import traininfo.TrainInformationTab
import traininfo.TrainInformationType
import traininfo.TrainInformationUiModel
import java.time.ZonedDateTime
import java.util.UUID

/**
 * The connection details of a connection of the current searches (search cache), mapped by [ConnectionUiMapper]
 * into the sections the screen lists. "Save journey" keeps the connection as the search results' sheet does: on the
 * server for a signed-in customer; a guest is asked to sign in first and, without, keeps it on this device.
 */
class VerbindungsdetailsViewModelImpl(
    private val verbindungRepository: SearchCacheRepository,
    private val mapper: ConnectionUiMapper,
    private val stationUiMapper: StationUiMapper,
    private val reiseUseCases: LornenoReiseManager,
    private val kundeUseCases: KundenUseCases,
    private val contextProvider: ContextProvider,
) : ViewModel(), VerbindungsdetailsViewModel {

    private val verbindungState = MutableLiveData<VerbindungState>()
    private val loadingState = MutableLiveData(MerkenLoadingState(false, false))
    private val errorEvents = SingleEventLiveData<VerbindungsdetailsEvent>()
    private val navigationEvents = SingleEventLiveData<NavigationEvent>()
    private val activityEvents = SingleEventLiveData<ActivityEvent>()
    private val tutorialEvent = SingleEventLiveData<ReiseMerkenTutorial>()

    private var callContext: BeldalinTarget = BeldalinTarget.Einzelfahrt(false)
    private var klasse = Klasse.KLASSE_2
    private var ticketStatus: TicketStatus? = null
    private var tagesbestpreisSuche: Map<String, Any?>? = null
    private var verbindungsId = ""
    private var merkenTracked = false
    private var notificationPermissionGranted = false
    private var rueckfahrtZeit: Pair<ZonedDateTime, ZeitpunktArt>? = null

    /** The kept journey (its journey chain's id) of the shown connection; null while it is not kept. */
    private var gemerkteReise: UUID? = null

    /** The lookup of the kept journey started by [load]; a later load or a keep or un-keep supersedes it. */
    private var ladeJob: Job? = null

    override fun getVerbindungState(): LiveData<VerbindungState> = verbindungState
    override fun getLoadingState(): LiveData<MerkenLoadingState> = loadingState
    override fun getErrorEvents() = errorEvents
    override fun getNavigationEvents() = navigationEvents
    override fun getActivityEvents() = activityEvents
    override fun getTutorialEvent() = tutorialEvent

    override fun setCallContext(callContext: BeldalinTarget) {
        this.callContext = callContext
    }

    override fun getCallContext(): BeldalinTarget = callContext

    override fun setKlasse(klasse: Klasse) {
        this.klasse = klasse
    }

    override fun getKlasse(): Klasse = klasse

    override fun setTicketStatus(ticketStatus: TicketStatus?) {
        this.ticketStatus = ticketStatus
    }

    override fun setTagesbestpreisSuche(tagesbestpreisSuche: Map<String, Any?>?) {
        this.tagesbestpreisSuche = tagesbestpreisSuche
    }

    override fun getVerbindungsId(): String = verbindungsId

    override fun load(verbindungsId: String?, reconContext: String?, tripUuid: String?, kciTicketRefId: String?) {
        this.verbindungsId = verbindungsId.orEmpty()
        gemerkteReise = null
        showVerbindung()
        ladeJob?.cancel()
        val kontext = verbindung()?.reconContext ?: return
        ladeJob = viewModelScope.launch {
            gemerkteReise = withContext(contextProvider.ioContext) { reiseUseCases.getLocalVerbindungResult(kontext).idGemerkteReisekette }
            if (gemerkteReise != null) showVerbindung()
        }
    }

    /** The search cache holds the connection as the last search returned it; a refresh shows that state again. */
    override fun refreshVerbindung(verbindungsId: String) {
        loadingState.value = MerkenLoadingState(true, false)
        this.verbindungsId = verbindungsId
        showVerbindung()
        loadingState.value = MerkenLoadingState(false, false)
    }

    /** Called by the refresh timer: the sections are mapped again, so their progress follows the clock. */
    override fun restoreScrollPosition(position: Int) {
        if (verbindungState.value is VerbindungState.VerbindungUiModel) showVerbindung()
    }

    override fun start() {
        if (verbindungState.value is VerbindungState.VerbindungUiModel) showVerbindung()
    }

    /** Nothing runs in the background between start and stop. */
    override fun stop() = Unit

    private fun verbindung(): Verbindung? = verbindungRepository.findVerbindung(verbindungsId)

    private fun showVerbindung() {
        val verbindung = verbindung()
        if (verbindung == null) {
            verbindungState.value = VerbindungState.LoadVerbindungGenericError.INSTANCE
            return
        }
        verbindungState.value = VerbindungState.VerbindungUiModel(
            mapper.buildConnectionUiModel(verbindung, emptyList(), null, klasse, ticketStatus, callContext),
            primaryButton(),
            null,
            gemerkteReise != null,
            // a searched connection can be saved
            callContext is BeldalinTarget.Einzelfahrt || callContext is BeldalinTarget.Hinfahrt || callContext is BeldalinTarget.Rueckfahrt,
            false,
            true,
        )
    }

    /**
     * Searched single trips and return legs go on to the offers (price); outward legs are bound to their return; a
     * connection of the search's seat-only mode goes on to its seat reservation.
     */
    private fun primaryButton(): ActionButton? = when (callContext) {
        is BeldalinTarget.Einzelfahrt, is BeldalinTarget.Rueckfahrt -> ActionButton.PreisErmittelnButton
        is BeldalinTarget.Hinfahrt -> ActionButton.VerbindungWaehlenRueckButton
        is BeldalinTarget.AutonomeElvenor -> ActionButton.SitzplatzreservierungButton
        else -> null
    }

    /**
     * A signed-in customer's journey is kept on the server, watched with rule alarms where notifications are allowed; a
     * guest is asked to sign in first ([onAnmeldenClicked], [onNichtAnmeldenClicked]). A connection that has arrived
     * is not kept.
     */
    override fun merkeReise() {
        val verbindung = verbindung() ?: return
        if (TravelDisplayCalls.hasArrived(verbindung)) {
            errorEvents.value = VerbindungsdetailsEvent.ReiseMerkenPastError
            showVerbindung()
            return
        }
        viewModelScope.launch {
            if (!withContext(contextProvider.ioContext) { kundeUseCases.isLoggedIn() }) {
                errorEvents.value = VerbindungsdetailsEvent.AnonymReiseMerken
                return@launch
            }
            val alarme = if (notificationPermissionGranted) Alarmeinstellungen.RegelAlarm else Alarmeinstellungen.Inaktiv
            merken {
                val result = reiseUseCases.createDalreNex(LornenoReiseManager.CreateDalreNexParams(verbindung.reconContext, Ueberwachung(alarme)))
                ((result as? Success<*>)?.value as? QuameZa)?.rkUuid
            }
        }
    }

    /** Runs [save] in the background; its journey's id is the kept journey, null (or a failure) an unexpected error. */
    private fun merken(save: suspend () -> UUID?) {
        ladeJob?.cancel()
        loadingState.value = MerkenLoadingState(false, true)
        viewModelScope.launch {
            gemerkteReise = runCatching { withContext(contextProvider.ioContext) { save() } }.getOrNull()
            loadingState.value = MerkenLoadingState(false, false)
            if (gemerkteReise == null) errorEvents.value = VerbindungsdetailsEvent.UnexpectedError
            showVerbindung()
        }
    }

    /** The kept journey is given up again, as the results' sheet deletes it (on the server or on this device). */
    override fun entmerkeReise() {
        val reise = gemerkteReise ?: return showVerbindung()
        ladeJob?.cancel()
        loadingState.value = MerkenLoadingState(false, true)
        viewModelScope.launch {
            val result = runCatching { withContext(contextProvider.ioContext) { reiseUseCases.cancelReise(reise) } }.getOrNull()
            if (result is Success<*>) gemerkteReise = null else errorEvents.value = VerbindungsdetailsEvent.UnexpectedError
            loadingState.value = MerkenLoadingState(false, false)
            showVerbindung()
        }
    }

    override fun isMerkenTracked(): Boolean = merkenTracked

    override fun trackMerken() {
        merkenTracked = true
    }

    override fun onAnmeldenClicked() {
        navigationEvents.value = NavigationEvent.OpenLogin(false)
    }

    /** Without signing in, the journey is kept on this device. */
    override fun onNichtAnmeldenClicked() {
        val verbindung = verbindung() ?: return showVerbindung()
        merken { reiseUseCases.saveVerbindung(verbindung) }
    }

    override fun onTutorialClosed() = Unit

    override fun updateNotificationState() = Unit

    override fun setNotificationPermissionGranted(granted: Boolean) {
        notificationPermissionGranted = granted
    }

    override fun onRueckfahrtZeitSelected(dateTime: ZonedDateTime, zeitpunktArt: ZeitpunktArt) {
        rueckfahrtZeit = dateTime to zeitpunktArt
    }

    override fun getRueckfahrtParams(): Any = checkNotNull(rueckfahrtZeit)

    override fun onShareClicked() {
        val verbindung = verbindung() ?: return
        navigationEvents.value = NavigationEvent.Share(verbindung.shareText())
    }

    override fun onOptionSelected(item: String?) {
        if (item == "share") onShareClicked()
    }

    override fun onHinweisClicked() {
        navigationEvents.value = NavigationEvent.OpenMeldungen(null, null, klasse)
    }

    override fun onTicketClicked(ticket: Any) {
        selectForBuchung()
        navigationEvents.value = NavigationEvent.OpenBuchung(verbindungsId)
    }

    override fun onDallaToClicked() {
        selectForBuchung()
        navigationEvents.value = NavigationEvent.OpenBuchungDirect(verbindungsId)
    }

    override fun onPreisErmittelnClicked() {
        selectForBuchung()
        navigationEvents.value = NavigationEvent.OpenBuchung(verbindungsId)
    }

    override fun onSitzplatzreservierungClicked() {
        selectForBuchung()
        navigationEvents.value = NavigationEvent.OpenBuchung(verbindungsId)
    }

    /**
     * The connection to book becomes the search cache's chosen connection (a return leg the chosen return, any other
     * the chosen outward one: the cache's clearCacheFor and removeVerbindung set these ids), which the booking's offer
     * selection puts into the booking session each time it loads.
     */
    private fun selectForBuchung() =
        if (callContext is BeldalinTarget.Rueckfahrt) verbindungRepository.clearCacheFor(verbindungsId) else verbindungRepository.removeVerbindung(verbindungsId)

    /** The shown outward connection becomes the chosen one (the cache's outward id), and the return leg is searched. */
    override fun onVerbindungWaehlenRueckClicked() {
        verbindungRepository.removeVerbindung(verbindungsId)
        activityEvents.value = ActivityEvent.OpenRueckfahrtSuche((callContext as? BeldalinTarget.Hinfahrt)?.isBestpreis == true)
    }

    /** A tapped section row ([position] in the list, section [abschnittIndex]) opens into its start, stops and end. */
    override fun onExpand(items: List<*>, position: Int, verbindungsId: String, abschnittIndex: Int) {
        if (callContext is BeldalinTarget.Quameza) {
            navigationEvents.value = NavigationEvent.ForwardToQuameza(position, true, verbindungsId)
            return
        }
        val verbindung = verbindung() ?: return
        val sectionItems = mapper.buildSectionItems(verbindung.verbindungsAbschnitte, abschnittIndex, emptyList(), null, -1, klasse, ticketStatus)
        showItems(items.take(position) + sectionItems + items.drop(position + 1))
    }

    /** A tapped open section start closes its rows (start to end of section [abschnittIndex]) into one section row. */
    override fun onCollapse(items: List<*>, position: Int, verbindungsId: String, abschnittIndex: Int) {
        if (callContext is BeldalinTarget.Quameza) {
            navigationEvents.value = NavigationEvent.ForwardToQuameza(position, false, verbindungsId)
            return
        }
        val verbindung = verbindung() ?: return
        val end = items.indexOfFirst { it is SectionEndUiModel && it.abschnittIndex == abschnittIndex }.takeIf { it >= position } ?: return
        val section = mapper.mapToFahrzeugAbschnitt(verbindung.verbindungsAbschnitte, abschnittIndex, emptyList(), null, null, klasse, ticketStatus)
        showItems(items.take(position) + section + items.drop(end + 1))
    }

    private fun showItems(items: List<Any?>) {
        val state = verbindungState.value as? VerbindungState.VerbindungUiModel ?: return
        val details = state.verbindungsDetails
        verbindungState.value = VerbindungState.VerbindungUiModel(
            details.copy(
                details.verbindungsDatum, details.verbindungsDatumContentDescription, details.verbindungsDuration,
                details.verbindungsdetailsTripNotizUiModel, items.filterIsInstance<AbschnittUiModel>(), details.isAlternativeConnection,
                details.angebotsMeldungen, details.hasUnmatchedReservation(), details.progressUpdateInterval, details.echtzeitNotiz,
            ),
            state.primaryButtonUiModel,
            state.addRueckfahrt,
            state.reiseMerkenChecked,
            state.showReiseMerkenButton,
            state.showTicketGekauftHinweis,
            state.showOptionsMenu,
        )
    }

    override fun onHaltClicked(position: Int) {
        val items = (verbindungState.value as? VerbindungState.VerbindungUiModel)?.verbindungsDetails?.verbindungsAbschnitte
        onItemClicked(items?.getOrNull(position))
    }

    override fun onWellerexClicked(position: Int) {
        navigationEvents.value = NavigationEvent.OpenWellerex(position, klasse)
    }

    override fun onMeldungClicked(abschnittIndex: Int?, haltIndex: Int?) {
        navigationEvents.value = NavigationEvent.OpenMeldungen(abschnittIndex, haltIndex, klasse)
    }

    /** The expected occupancy of section [index] in the chosen class, in an info sheet. */
    override fun onAuslastungClicked(index: Int) {
        val abschnitt = verbindung()?.verbindungsAbschnitte?.getOrNull(index) ?: return
        val text = AuslastungMapper.INSTANCE.buildAuslastungList(abschnitt.auslastungsInfos, klasse, true).joinToString("\n") { it.notizText }
        navigationEvents.value = NavigationEvent.ShowInfoSheet(InfoSheetParams(R.string.auslastungHeadline, text))
    }

    override fun onMapClicked(position: Int) {
        navigationEvents.value = NavigationEvent.OpenMap(verbindungsId, position)
    }

    override fun onAttributeClicked(position: Int) {
        navigationEvents.value = NavigationEvent.OpenAttribute(position)
    }

    override fun onTrainInformationClicked(position: Int, trainInformations: TrainInformationType, tab: TrainInformationTab) {
        navigationEvents.value = NavigationEvent.OpenTrainInformation(
            TrainInformationUiModel(trainInformations, verbindungsId, position, callContext, klasse, tab)
        )
    }

    /** A tapped stop or section end opens its station. */
    override fun onItemClicked(item: Any?) {
        val station = (item as? TimedSegmentUiModel)?.let { stationUiMapper.mapToStationUiModel(it) } ?: return
        navigationEvents.value = NavigationEvent.OpenBahnhofsinfo(station)
    }

    override fun onVerbindungSelected(items: List<*>, verbindungsId: String, reconContext: String?, tripUuid: String?, position: Int) {
        load(verbindungsId, reconContext, tripUuid, null)
    }
}

/** The text a shared connection reads: its first departure and last arrival stations and its departure time. */
fun Verbindung.shareText(): String {
    val first = verbindungsAbschnitte.first()
    val last = verbindungsAbschnitte.last()
    return "${first.abgangsOrt.name} - ${last.ankunftsOrt.name}, ${DateFormatter.formatDateTime(abgang)}"
}
