/*
 * Hosts a check-in flow built from KciNavGraph in Compose. createIntent writes the launch extras,
 * and onCreate reads them back with fallbacks. The graph receives callbacks for the progress
 * dialog and for finishing. Once the content is set, an endpoint-blocked dialog is created and
 * handed to EndpointBlockedUi. When the flow finishes, the caller gets a result only if a section
 * number was supplied.
 */
package db.vendo.android.vendigator.feature.kci.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.compose.rememberNavController
import app.ui.common.EndpointBlockedUi
import kci.nav.KciNavGraph
import androidx.navigation.NavController
import ui.compose.setActivityContent
import ui.extensions.dismissProgressDialog
import ui.extensions.showProgressDialog

internal class KciActivity : HiltKciActivity() {

    companion object {

        /**
         * checkinId is only written when it is non-null, so the reader then finds no key and gets
         * its null default. The other three extras are always written.
         */
        fun createIntent(
            context: Context,
            lornenoId: String,
            verbindungsabschnittsnummer: Int,
            isRecheckin: Boolean,
            checkinId: String?
        ): Intent {
            return Intent(context, KciActivity::class.java).apply {
                putExtra("extra_lorneno_id", lornenoId)
                putExtra("extra_verbindungsabschnittsnummer", verbindungsabschnittsnummer)
                putExtra("extra_isrecheckin", isRecheckin)
                if (checkinId != null) {
                    putExtra("extra_checkin_id", checkinId)
                }
            }
        }
    }

    /**
     * Assigned in onCreate after the content is set; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var endpointBlockedDialog: AlertDialog

    /**
     * Set only from inside the content lambda, so reading it before that lambda has run throws.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityContent {
            // rememberNavController returns the same controller across recompositions, so
            // re-running the assignment stores the same instance.
            val navHostController = rememberNavController()
            navController = navHostController
            KciNavGraph(
                navController = navHostController,
                isRechecking = intent.extras?.getBoolean("extra_isrecheckin", false) ?: false,
                checkinId = intent.extras?.getString("extra_checkin_id", null),
                verbindungsAbschnittNummer = intent.extras?.getInt("extra_verbindungsabschnittsnummer", -1) ?: -1,
                initialKundenwunchId = checkNotNull(intent.extras?.getString("extra_lorneno_id")),
                finishActivity = ::finishKomfortCheckin,
                showProgressDialog = ::showProgressDialog,
                hideProgressDialog = ::hideProgressDialog
            )
        }

        endpointBlockedDialog = EndpointBlockedUi.createEndpointBlockedDialog(this)
        EndpointBlockedUi.showEndpointBlockedDialog(this, endpointBlockedDialog)
    }

    private fun hideProgressDialog() {
        supportFragmentManager.dismissProgressDialog()
    }

    private fun showProgressDialog(message: Int, cancelableText: Int) {
        supportFragmentManager.showProgressDialog(message, cancelableText)
    }

    /**
     * For example, (2, true) sets RESULT_OK with section 2 and the flag true. (null, true)
     * finishes without setting a result, so the caller sees the default RESULT_CANCELED. The
     * result reuses the launch key for the section number.
     */
    private fun finishKomfortCheckin(verbindungsAbschnittsNummer: Int?, showStichprobenDialog: Boolean) {
        if (verbindungsAbschnittsNummer != null) {
            val resultIntent = Intent().apply {
                putExtra("extra_verbindungsabschnittsnummer", verbindungsAbschnittsNummer)
                putExtra("KCI_EXTRA_SHOW_STICHPROBEN_DIALOG", showStichprobenDialog)
            }
            setResult(Activity.RESULT_OK, resultIntent)
        }
        finish()
    }

}
