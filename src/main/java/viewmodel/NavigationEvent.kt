/*
 * Each variant carries only what its destination needs: a connection id, a list position, section
 * or stop indexes, the travel class, a URL or a prepared UI model. The object variants carry
 * nothing, and VerbindungsdetailsViewModelImpl posts all of them to its navigation events.
 */
package viewmodel

import app.station.StationDetailsUiModel
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import infosheet.InfoSheetParams
import traininfo.TrainInformationUiModel

/** Where the connection details screen goes next; VerbindungsdetailsFragment.observeNavigationEvents carries it out. */
sealed class NavigationEvent {
    /**
     * Ticket, price and seat reservation taps send OpenBuchung, while onDallaToClicked alone sends
     * OpenBuchungDirect; both come after the connection is chosen in the search cache.
     */
    data class OpenBuchung(val verbindungsId: String) : NavigationEvent()
    data class OpenBuchungDirect(val verbindungsId: String) : NavigationEvent()
    data class OpenAttribute(val position: Int) : NavigationEvent()
    /**
     * The impl fills abschnittIndex with the tapped row's list position; expanded is true from
     * onExpand and false from onCollapse.
     */
    data class ForwardToQuameza(val abschnittIndex: Int, val expanded: Boolean, val verbindungsId: String) : NavigationEvent()
    object OpenSystemSettings : NavigationEvent()
    data class OpenMap(val verbindungsId: String, val position: Int) : NavigationEvent()
    data class OpenLink(val url: String) : NavigationEvent()
    /**
     * onHinweisClicked sends both indexes as null.
     */
    data class OpenMeldungen(val abschnittIndex: Int?, val haltIndex: Int?, val klasse: Klasse) : NavigationEvent()
    data class SetBottomBarVisible(val visible: Boolean) : NavigationEvent()
    data class OpenTrainInformation(val params: TrainInformationUiModel) : NavigationEvent()
    data class OpenWellerex(val position: Int, val klasse: Klasse) : NavigationEvent()
    data class OpenBahnhofsinfo(val station: StationDetailsUiModel) : NavigationEvent()
    data class OpenWebView(val url: String) : NavigationEvent()
    data class Share(val text: String) : NavigationEvent()
    data class OpenLogin(val hasPermission: Boolean) : NavigationEvent()
    object OpenAccount : NavigationEvent()
    data class ShowInfoSheet(val params: InfoSheetParams) : NavigationEvent()
}
