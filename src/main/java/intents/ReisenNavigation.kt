package intents

import android.os.Bundle
import db.vendo.android.vendigator.view.main.MainActivity

/**
 * Opens the journeys overview tab of the main screen with the given arguments, e.g. a deep link
 * ("reisenUebersichtDeeplink") the overview acts on when it starts.
 */
object ReisenNavigation {
    fun openReisenUebersicht(activity: MainActivity, arguments: Bundle) {
        activity.openReisenUebersicht(arguments)
    }
}
