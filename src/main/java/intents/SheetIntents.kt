package intents

import android.content.Context
import android.content.Intent
import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsActivity

typealias DeviceAuthIntents = auth.DeviceAuthIntents

/** Opens the details of a connection of the search. */
object TravelSolutionIntents {
    fun createIntent(context: Context, verbindungId: String): Intent =
        Intent(context, VerbindungsdetailsActivity::class.java).putExtra("verbindungId", verbindungId)
}
