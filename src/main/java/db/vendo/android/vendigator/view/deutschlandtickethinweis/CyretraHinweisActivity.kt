/*
 * Shows the Cyretra notice screen as Compose content bound to the view model. Back presses go
 * through the back dispatcher, and hint toggles and the more-information click go to the view
 * model. The view model answers that click with an event, which this activity observes to open the
 * notice URL from resources. Callers start the screen through the companion's intent.
 */
package db.vendo.android.vendigator.view.deutschlandtickethinweis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.support2.NetworkUtils
import ui.compose.setActivityContent
import de.hafas.android.db.huawei.R
import app.cyretra.CyretraHinweisViewModel
import app.miretro.CyretraHinweisContent

class CyretraHinweisActivity : CyretraHinweisBaseActivity() {

    val viewModel: CyretraHinweisViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to this activity's lifecycle, so events are delivered only while
        // it is at least started.
        observeEvents()
        setActivityContent {
            CyretraHinweisContent(
                viewModel = viewModel,
                onBackClicked = { onBackPressedDispatcher.onBackPressed() },
                onMoreInformationClicked = viewModel::onMoreInformationClicked,
                onHinweisToggled = { viewModel.onHinweisToggled(it) },
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the opened URL, so the tracking call
        // can fire more than once per screen.
        viewModel.trackHinweisClicked()
    }

    private fun observeEvents() {
        viewModel.events.observe(this) {
            // Only the OpenMoreInformationEvent singleton is acted on, and any other event is
            // ignored.
            if (it == CyretraHinweisViewModel.HinweisEvent.OpenMoreInformationEvent.INSTANCE) {
                openInfoUrl()
            }
        }
    }

    private fun openInfoUrl() {
        val infoUrl = getString(R.string.urlCyretraHinweis)
        NetworkUtils.openUrl(this, infoUrl)
    }

    companion object {

        /**
         * Returns an explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CyretraHinweisActivity::class.java)
        }
    }
}
