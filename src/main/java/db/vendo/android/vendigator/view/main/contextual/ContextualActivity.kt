/*
 * Hosts one ContextualFragment under the tag CONTEXTUAL_SUPPORT inside rootContextualContainer. On
 * creation it sets the layout, asks the status delegate to check startup state, then builds and
 * shows the endpoint-blocked dialog before looking at fragments. A fragment is only added when
 * none exists under that tag, so one restored after recreation is not duplicated. Callers build
 * the launch Intent with createIntent, which copies another intent's extras and adds the section
 * number that onCreate reads back.
 */
package db.vendo.android.vendigator.view.main.contextual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.di2.AppStatusDelegate
import de.hafas.android.db.huawei.R
import app.ui.common.EndpointBlockedUi

class ContextualActivity : ContextualActivityBase() {

    private lateinit var endpointBlockedDialog: AlertDialog
    /**
     * Must be assigned before onCreate runs, because onCreate calls it and an unset lateinit
     * throws.
     */
    lateinit var appStatusDelegate: AppStatusDelegate

    private fun findContextualFragment(): ContextualFragment? =
        supportFragmentManager.findFragmentByTag("CONTEXTUAL_SUPPORT") as? ContextualFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contextual_support)
        appStatusDelegate.checkStartupState()
        endpointBlockedDialog = EndpointBlockedUi.createEndpointBlockedDialog(this)
        EndpointBlockedUi.showEndpointBlockedDialog(this, endpointBlockedDialog)
        if (findContextualFragment() != null) return

        val transaction = supportFragmentManager.beginTransaction()
        // Falls back to -1 when the launching intent carries no such extra.
        val verbindungsabschnittsnummer =
            intent.getIntExtra("extra_verbindungsabschnittsnummer", -1)
        // When a stopDepartureTime extra exists, it is passed first with true and the section
        // number; otherwise only forceSync and sectionIndex are given.
        val fragment = if (intent.hasExtra("stopDepartureTime")) {
            ContextualFragment.newInstance(
                intent.getStringExtra("stopDepartureTime"),
                true,
                verbindungsabschnittsnummer
            )
        } else {
            ContextualFragment.newInstance(
                forceSync = true,
                sectionIndex = verbindungsabschnittsnummer
            )
        }
        transaction.add(
            R.id.rootContextualContainer,
            fragment,
            "CONTEXTUAL_SUPPORT"
        )
        transaction.commit()
    }

    companion object ContextualActivityLauncher {
        /**
         * Liefert ein Intent für [ContextualActivity] mit den Extras aus [bundle] und der
         * Verbindungsabschnittsnummer.
         */
        fun createIntent(
            context: Context?,
            bundle: Intent,
            verbindungsabschnittsnummer: Int
        ): Intent {
            val intent = Intent(context, ContextualActivity::class.java)
            intent.putExtras(bundle)
            intent.putExtra(
                "extra_verbindungsabschnittsnummer",
                verbindungsabschnittsnummer
            )
            return intent
        }
    }
}
