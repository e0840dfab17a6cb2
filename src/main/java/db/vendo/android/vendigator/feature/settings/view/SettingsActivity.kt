/*
 * Shows the settings screens as a Compose navigation graph and passes it finish so the graph can
 * close the activity.
 */
package db.vendo.android.vendigator.feature.settings.view

import android.os.Bundle
import androidx.navigation.compose.rememberNavController
import app.settings.compose.SettingsNavGraph
import ui.compose.setActivityContent

class SettingsActivity : SettingsBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent {
            SettingsNavGraph(
                rememberNavController(),
                ::finish,
            )
        }
    }

    companion object
}
