/*
 * Each button kind fixes its label's string resource through the superclass constructor, so a
 * screen reads text without branching on the kind; only Ticket carries data, an untyped ticket
 * object.
 */
package app.connection

import androidx.annotation.StringRes
import de.hafas.android.db.huawei.R

/** The primary button of the connection details screen (VerbindungState.VerbindungUiModel), with its label. */
sealed class ActionButton(@StringRes val text: Int) {
    /**
     * Being a data class, two Ticket buttons are equal when their tickets are equal.
     */
    data class Ticket(val ticket: Any) : ActionButton(R.string.verbindungsdetailsTicket)
    object DallaToButton : ActionButton(R.string.verbindungsdetailsDallaTo)
    object PreisErmittelnButton : ActionButton(R.string.verbindungsdetailsPreisErmitteln)
    object SitzplatzreservierungButton : ActionButton(R.string.bookSeatOnly)
    object VerbindungWaehlenRueckButton : ActionButton(R.string.verbindungsdetailsVerbindungWaehlenRueck)
}
