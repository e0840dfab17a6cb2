/*
 * Observers read the connection state, the loading flags and four single-event streams; setters
 * configure the call context, class and ticket status; load fills the state; and the remaining
 * methods take the screen's taps. The impl reads class, ticket status and call context only when
 * it maps the connection, so a changed value shows after the next load, refresh or start.
 */
package viewmodel

import androidx.lifecycle.LiveData
import app.auth.SingleEventLiveData
import app.connection.BeldalinTarget
import app.connection.VerbindungState
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.reise.TicketStatus
import traininfo.TrainInformationTab
import traininfo.TrainInformationType
import java.time.ZonedDateTime

/**
 * Presenting logic of the connection details screen (VerbindungsdetailsFragment): loads the connection the screen
 * was opened for, keeps its state and turns the user's actions into navigation, activity and error events.
 */
interface VerbindungsdetailsViewModel {
    fun getVerbindungState(): LiveData<VerbindungState>
    fun getLoadingState(): LiveData<MerkenLoadingState>
    fun getErrorEvents(): SingleEventLiveData<VerbindungsdetailsEvent>
    fun getNavigationEvents(): SingleEventLiveData<NavigationEvent>
    fun getActivityEvents(): SingleEventLiveData<ActivityEvent>
    fun getTutorialEvent(): SingleEventLiveData<ReiseMerkenTutorial>

    /**
     * Decides the primary button, whether saving is offered, and whether expand and collapse
     * forward to Quameza instead of changing the list.
     */
    fun setCallContext(callContext: BeldalinTarget)
    fun getCallContext(): BeldalinTarget
    fun setKlasse(klasse: Klasse)
    fun getKlasse(): Klasse
    fun setTicketStatus(ticketStatus: TicketStatus?)
    fun setTagesbestpreisSuche(tagesbestpreisSuche: Map<String, Any?>?)
    fun getVerbindungsId(): String

    /**
     * The impl uses only verbindungsId, turning a null one into an empty string, and looks up the
     * kept journey in the background; it does not use the other ids.
     */
    fun load(verbindungsId: String?, reconContext: String?, tripUuid: String?, kciTicketRefId: String?)
    fun refreshVerbindung(verbindungsId: String)
    fun restoreScrollPosition(position: Int)
    fun start()
    fun stop()

    /**
     * An arrived connection gives ReiseMerkenPastError and a guest gives AnonymReiseMerken;
     * onNichtAnmeldenClicked then keeps the journey on the device instead.
     */
    fun merkeReise()
    fun entmerkeReise()
    fun isMerkenTracked(): Boolean
    fun trackMerken()
    fun onAnmeldenClicked()
    fun onNichtAnmeldenClicked()
    fun onTutorialClosed()
    fun updateNotificationState()
    fun setNotificationPermissionGranted(granted: Boolean)

    fun onRueckfahrtZeitSelected(dateTime: ZonedDateTime, zeitpunktArt: ZeitpunktArt)
    /**
     * Throws IllegalStateException unless onRueckfahrtZeitSelected ran first.
     */
    fun getRueckfahrtParams(): Any
    fun onShareClicked()
    fun onOptionSelected(item: String?)
    fun onHinweisClicked()
    fun onTicketClicked(ticket: Any)
    fun onDallaToClicked()
    fun onPreisErmittelnClicked()
    fun onSitzplatzreservierungClicked()
    fun onVerbindungWaehlenRueckClicked()

    /**
     * items is the list shown now and position must be that of the section row; collapse does
     * nothing if the section's end lies before that row.
     */
    fun onExpand(items: List<*>, position: Int, verbindungsId: String, abschnittIndex: Int)
    fun onCollapse(items: List<*>, position: Int, verbindungsId: String, abschnittIndex: Int)
    fun onHaltClicked(position: Int)
    fun onWellerexClicked(position: Int)
    fun onMeldungClicked(abschnittIndex: Int?, haltIndex: Int?)
    fun onAuslastungClicked(index: Int)
    fun onMapClicked(position: Int)
    fun onAttributeClicked(position: Int)
    fun onTrainInformationClicked(position: Int, trainInformations: TrainInformationType, tab: TrainInformationTab)
    fun onItemClicked(item: Any?)
    fun onVerbindungSelected(items: List<*>, verbindungsId: String, reconContext: String?, tripUuid: String?, position: Int)
}
