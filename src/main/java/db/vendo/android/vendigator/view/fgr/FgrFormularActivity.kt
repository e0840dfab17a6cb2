/*
 * Shows a form flow inside this activity. It reads the ids that createIntent put into the extras
 * and asks the SessionLinkViewModel to create a session link against the configured server. It
 * then reacts to the view model's events: an open-form result hands the URL to the injected
 * UrlOpener, and a cancel or success result finishes the activity with the matching result code.
 * When the user comes back later, onNewIntent and onResume pass the returning intent's data string
 * to the view model. The loading LiveData shows or hides a progress dialog.
 */
package db.vendo.android.vendigator.view.fgr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.cyvevio.CyvevioResult
import app.cyvevio.SessionLinkViewModel
import app.formular.UrlOpener
import app.ui.common.ProgressDialogFragment
import config.ServerConfig
import dagger.hilt.android.AndroidEntryPoint
import de.hafas.android.db.huawei.R
import javax.inject.Inject

@AndroidEntryPoint
class FgrFormularActivity : FgrBaseActivity() {
    private val viewModel by viewModels<SessionLinkViewModel>()
    /**
     * Tells the first onResume after creation apart from later ones. Only the later ones, when the
     * user returns from the opened URL, report a return URL.
     */
    private var resumed = false

    @Inject lateinit var fgrRedirector: UrlOpener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the intent has no extras, all four values are null. If the extras exist but lack the
        // flag, Bundle.getBoolean gives false rather than null.
        val lornenoId = intent.extras?.getString(EXTRA_KUNDENWUNSCHID)
        val auftragsnummer = intent.extras?.getString(EXTRA_AUFTRAGSNUMMER)
        val mehrfacheinreichung = intent.extras?.getBoolean(EXTRA_MEHRFACHEINREICHUNG)
        val positionIds = intent.extras?.getStringArray(EXTRA_POSITIONS_IDS)
        val serverUrl = ServerConfig.getServerUrl(this)

        // Observers are registered before creation starts, so the loading and event values the
        // view model posts reach this activity.
        observeViewModel()
        viewModel.startSessionLinkCreation(
            baseUrl = serverUrl,
            lornenoId = lornenoId,
            auftragsnummer = auftragsnummer,
            mehrfacheinreichung = mehrfacheinreichung,
            positionIds = positionIds
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onNewIntent runs before onResume, so replacing the intent here makes onResume read the
        // data of the new intent instead of the launching one.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        if (resumed) {
            // The data string is null when the returning intent carries no data URI, and it is
            // passed on unchanged.
            viewModel.onReturnUrlReceived(intent?.dataString)
        } else {
            resumed = true
        }
    }

    /*
    * BINDING
    */
    private fun observeViewModel() {
        viewModel.events.observe(this, { event ->
            when (event) {
                is CyvevioResult.OpenFormResult -> redirect(event.url)
                is CyvevioResult.ResultCanceled -> cancelFormular()
                is CyvevioResult.ResultSuccess -> confirmFormular()
            }
        })
        viewModel.loading.observe(this, { showProgress ->
            when (showProgress) {
                true -> showProgress()
                false -> hideProgress()
                else -> Unit
            }
        })
    }

    /*
    * neue Activity erzeugen
    */
    companion object {
        private const val EXTRA_KUNDENWUNSCHID = "EXTRA_KUNDENWUNSCHID"
        private const val EXTRA_AUFTRAGSNUMMER = "EXTRA_AUFTRAGSNUMMER"
        private const val EXTRA_MEHRFACHEINREICHUNG = "EXTRA_MEHRFACHEINREICHUNG"
        private const val EXTRA_POSITIONS_IDS = "EXTRA_POSITIONS_IDS"
        private const val TAG_PROGRESS_FRAGMENT_DIALOG = "PROGRESS_DIALOG_FRAGMENT"

        fun createIntent(
            context: Context,
            lornenoId: String,
            auftragsnummer: String,
            mehrfacheinreichung: Boolean,
            positionsIds: List<String>
        ) = Intent(context, FgrFormularActivity::class.java).apply {
            // Starts the activity without a transition animation.
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            putExtra(EXTRA_KUNDENWUNSCHID, lornenoId)
            putExtra(EXTRA_AUFTRAGSNUMMER, auftragsnummer)
            putExtra(EXTRA_MEHRFACHEINREICHUNG, mehrfacheinreichung)
            // The list is stored as an array because onCreate reads it back with getStringArray.
            // The keys must match the ones read there.
            putExtra(EXTRA_POSITIONS_IDS, positionsIds.toTypedArray())
        }
    }

    /*
     *  UI ELEMENTS
     */
    private fun redirect(url: String) {
        redirectToFgr(url)
    }

    private fun redirectToFgr(url: String) {
        fgrRedirector.openUrl(this, url)
    }

    private fun cancelFormular() {
        finishCancelled()
    }

    private fun confirmFormular() {
        finishConfirmed()
    }

    private fun finishCancelled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun finishConfirmed() {
        setResult(RESULT_OK)
        finish()
    }

    /*
    * PROGRESS
    */
    private fun showProgressDialog() {
        ProgressDialogFragment
            .newInstance(R.drawable.avd_document_progress, R.string.fgrLoadFormular)
            .show(supportFragmentManager, TAG_PROGRESS_FRAGMENT_DIALOG)
    }

    private fun hideProgressDialog() {
        (supportFragmentManager.findFragmentByTag(TAG_PROGRESS_FRAGMENT_DIALOG) as? ProgressDialogFragment)?.m0()
    }

    private fun showProgress() {
        // show progress dialog
        showProgressDialog()
    }

    private fun hideProgress() {
        // hide progress dialog
        hideProgressDialog()
    }

}
