/*
 * Shows VelbeFenScreen for a Fahrt carried in the launch Intent. createIntent stores the possibly
 * null Fahrt as an extra, and onCreate reads it back in a way that depends on the API level. The
 * navigation icon is routed to the back-press dispatcher.
 */
package db.vendo.android.vendigator.feature.velbefen.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.list.lazy.VelbeFenScreen
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Fahrt
import ui.compose.setActivityContent

class VelbeFenActivity : HiltVelbeFenActivity() {

    companion object {
        private const val EXTRA_FAHRT = "EXTRA_FAHRT"

        fun createIntent(context: Context, fahrt: Fahrt?): Intent =
            Intent(context, VelbeFenActivity::class.java)
                .putExtra(EXTRA_FAHRT, fahrt)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getSerializableExtra overload only exists from API 33 on
        val fahrt: Fahrt? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_FAHRT, Fahrt::class.java)
        } else {
            // The safe cast yields null for a missing or mismatched extra. The screen is set
            // either way and receives null.
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_FAHRT) as? Fahrt
        }
        setActivityContent {
            // Going through onBackPressedDispatcher lets registered back callbacks run before the
            // default finish.
            VelbeFenScreen(
                fahrt = fahrt,
                navIconOnClick = onBackPressedDispatcher::onBackPressed
            )
        }
    }
}
