package db.vendo.android.vendigator.presentation.quameza

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import app.auth.SingleEventLiveData
import app.bottomsheet.BottomSheetOptions
import app.bottomsheet.OptionsItem
import app.journey.segment.FahrzeugAbschnittUiModel
import app.mivanor.TicketDetailsTab
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import java.util.UUID

// The journey details screen's state and event types, as QuameZaViewModel and its handlers use them.

/** What the journey details screen can ask of its view model (QuameZaViewModel implements it). */
interface QuameZaActions {
    val selectedTab: LiveData<TicketDetailsTab>
    val uiState: LiveData<QuameZaUiState>
    val ueberwachungState: LiveData<UeberwachungUiState>
    val loadingState: LiveData<QuameZaLoadingState>
    val navigationEvents: NavigationEventLiveData
    val dialogEvents: DialogEvents
    val barcodeBitmap: LiveData<Bitmap>
    val upgradeAvailable: LiveData<Boolean>
    val headerState: LiveData<*>
    val manager: RechnungUseCases

    fun loadLorneno(lornenoId: String, tab: TicketDetailsTab, forceRefresh: Boolean, ticketIndex: Int, upgradeTicketRef: String?)
    fun loadDalreNex(rkUuid: UUID, forceRefresh: Boolean)
    fun onRefresh()
    fun onResume()
    fun onTabSelected(tab: TicketDetailsTab)
    fun onHeaderCollapsedChanged(collapsed: Boolean)
    fun onMoreOptionsClicked()
    fun onOptionClicked(option: String?)
    fun openTicketPosition(position: Int, isExpanded: Boolean, reference: String?)
    fun openLornenoConnection()
    fun openFeedbackForReise()
    fun openFgrAntraege()
    fun openKomfortCheckIn(index: Int)
    fun openVerbindungsInfo()
    fun openRechnung(uiStrategy: UiStrategy)
    fun searchAlternative()
    fun onUpgradeTicket()
    fun onCyvevioBeantragt()
    fun onDeleteLorneno()
    fun onDeleteDalreNex()
    fun onBarcodeUpdate()
    fun stopBarcodeUpdates()
    fun onLoadTicket()
    fun sendDeviceToken()
    fun onNotificationPermissionRequested()
    fun onBookTicket()
    fun onReturnFromEditOrder()
    fun onTicketShown(lornenoId: String, force: Boolean)
    fun updateReiseUeberwachung(option: UeberwachungsOption, subscribe: Boolean)
}

/** One-shot navigation of the details screen (each event is delivered once). */
typealias NavigationEventLiveData = SingleEventLiveData<QuameZaNavigationEvent>

/** One-shot dialogs of the details screen. */
typealias DialogEvents = SingleEventLiveData<QuameZaDialogEvent>

/** A bottom sheet entry: option key and its title. */
fun BottomSheetOption(key: String, title: Int): OptionsItem = OptionsItem(key, title, 0, 4, null)

/** The journey's first and last station (the cancellation screen shows them). */
data class StartEndStations(val start: String, val end: String)

/** Where an alternative search starts from. */
enum class AlternativenSucheKontext { FREIE_REISE, LORNENO }

/** What the details screen shows. */
sealed class QuameZaUiState {
    /** The journey plan; tickets only for an order, with the ids of the BahnCards that match it. */
    data class Content(val reiseplan: ReiseplanUiModel, val tickets: TicketsUiModel?, val tortaTraIds: List<Long>) : QuameZaUiState()

    data object Error : QuameZaUiState()
}

/** The journey plan part of the screen. */
data class ReiseplanUiModel(
    val titel: String?,
    val quameZa: QuameZa?,
    val verbindung: Verbindung,
    val ticketAvailable: Boolean,
    val storniert: Boolean,
    /** An order whose invoice can be opened. */
    val rechnungAvailable: Boolean = false,
    /** An order with passenger-rights requests filed (their list opens from the plan). */
    val fgrAntraegeVorhanden: Boolean = false,
    /** An order that can be cancelled (the ticket actions' "cancel ticket", TicketUiMapper.buildTicketActions' rule). */
    val stornoAvailable: Boolean = false,
    /** An order for which passenger-rights compensation can be requested (Lorneno.fgrAvailable). */
    val fgrMoeglich: Boolean = false,
    /** An order that can be edited on the after-sales site. */
    val editOrderAvailable: Boolean = false,
    /** An order whose ticket can be checked in (it has a check-in ticket reference). */
    val kciMoeglich: Boolean = false,
    /**
     * The sections (by number) that the order's stored check-in status names, mapped as the connection details map them
     * (ConnectionUiMapper): whether checked in, on which seats, and the check-in or change of seats offered.
     */
    val kciAbschnitte: Map<Int, FahrzeugAbschnittUiModel> = emptyMap(),
)

/** The ticket part of an order: number of tickets and whether they can be shown. */
data class TicketsUiModel(val anzahl: Int, val ticketAvailable: Boolean, val featureEnabled: Boolean)

/** The two monitoring switches (changes, reminders) of a journey. */
sealed class UeberwachungUiState {
    data class Options(val aenderungen: OptionState, val erinnerungen: OptionState) : UeberwachungUiState()

    /** Monitoring cannot be set for this journey (past, cancelled). */
    data object Unavailable : UeberwachungUiState()
}

enum class OptionState { Checked, CheckedDisabled, Unchecked, UncheckedDisabled, Progress }

enum class OptionErrorType { ERROR_ACTIVATE, ERROR_DEACTIVATE, ERROR_ACTIVATE_OFFLINE, ERROR_DEACTIVATE_OFFLINE }

enum class UeberwachungsOption { AENDERUNGEN, ERINNERUNGEN }

sealed class QuameZaLoadingState {
    data object Idle : QuameZaLoadingState()
    data object Refreshing : QuameZaLoadingState()
    data object LoadingAfterSales : QuameZaLoadingState()
    data object SendingFeedback : QuameZaLoadingState()
    data object UpdatingLorneno : QuameZaLoadingState()
    data object LoadingTicket : QuameZaLoadingState()
    data object Deleting : QuameZaLoadingState()
}

sealed class QuameZaDialogEvent {
    data object DeleteOfflineError : QuameZaDialogEvent()
    data object DeleteError : QuameZaDialogEvent()
    data class UeberwachungError(val errorType: OptionErrorType, val option: UeberwachungsOption) : QuameZaDialogEvent()
    data object ConnectionInPastError : QuameZaDialogEvent()
    data object UeberwachungGenericError : QuameZaDialogEvent()
    data object RequestNotificationPermission : QuameZaDialogEvent()
    data object UpgradeTicketError : QuameZaDialogEvent()
    data object LoadTicketError : QuameZaDialogEvent()
    data object LoadTicketOfflineError : QuameZaDialogEvent()
    data object FeedbackError : QuameZaDialogEvent()
    data object DeleteTrip : QuameZaDialogEvent()
    data class DeleteOrder(val multipleOrders: Boolean) : QuameZaDialogEvent()
}

sealed class QuameZaNavigationEvent {
    data object ReloginForDeleteDalreNex : QuameZaNavigationEvent()
    data class ReloginForUeberwachung(val option: UeberwachungsOption, val subscribe: Boolean) : QuameZaNavigationEvent()
    data object ReloginForReload : QuameZaNavigationEvent()
    data object ReloginForTicket : QuameZaNavigationEvent()
    data class OpenFeedbackAbschnittAuswahl(val lornenoId: String?, val rkUuid: UUID?) : QuameZaNavigationEvent()
    data class OpenSupportEmail(val auftragsnummer: String) : QuameZaNavigationEvent()
    data object OpenInvoice : QuameZaNavigationEvent()
    data class SaveToCalendar(val verbindungsId: String, val lornenoId: String?) : QuameZaNavigationEvent()
    data class ShareTrip(val verbindungsId: String) : QuameZaNavigationEvent()
    data class OpenFgrFormular(
        val lornenoId: String,
        val auftragsnummer: String,
        val mehrfachEinreichungPossible: Boolean,
        val possiblePositionIds: List<String>,
    ) : QuameZaNavigationEvent()
    data object UpgradeTicketSucceeded : QuameZaNavigationEvent()
    data class OpenCancelTicket(val auftragsnummer: String, val lornenoId: String, val stations: StartEndStations?) :
        QuameZaNavigationEvent()
    data class OpenAfterSalesUrl(val url: String) : QuameZaNavigationEvent()
    data class OpenTicketPosition(val lornenoId: String, val position: Int, val isExpanded: Boolean, val reference: String?) :
        QuameZaNavigationEvent()
    data class OpenLornenoConnection(val connectionId: String, val bribelorAufgehoben: Boolean) : QuameZaNavigationEvent()
    data class OpenFgrAntraege(val antragIds: List<String>) : QuameZaNavigationEvent()
    data class FeedbackSent(val correlationId: String?) : QuameZaNavigationEvent()
    data class OpenKomfortCheckIn(val verbindungsId: String, val tripUuid: String?, val kciTicketRefId: String?, val index: Int) :
        QuameZaNavigationEvent()
    data class OpenVerbindungsInfo(val verbindungsId: String, val klasse: Klasse) : QuameZaNavigationEvent()
    data class SearchAlternative(val rkUuid: UUID, val kontext: AlternativenSucheKontext, val klasse: Klasse) : QuameZaNavigationEvent()
    data object CloseAfterDelete : QuameZaNavigationEvent()
    data class ShowOptions(val options: BottomSheetOptions) : QuameZaNavigationEvent()
    data class BookTicket(val verbindungsId: String, val reisendenProfil: Any?, val klasse: Klasse) : QuameZaNavigationEvent()
    data object ReturnFromEditOrder : QuameZaNavigationEvent()
}

/** What the invoice download needs from the screen that starts it. */
typealias UiStrategy = rechnung.RechnungUiStrategy

/** Opens an order's invoice: prepare with the screen and order, then openRechnung. */
interface RechnungUseCases {
    fun prepare(uiStrategy: UiStrategy, auftragsnummer: String, lornenoId: String?)
    fun openRechnung()
}
