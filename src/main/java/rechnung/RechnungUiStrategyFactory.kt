/*
 * create builds a private strategy from a Type's screen, a fragment and an activity check, and the
 * invoice presenter then calls into it. Every dialog and the progress dialog reach the fragment's
 * context or child fragment manager, so the fragment must be attached when they run; isAvailable
 * reports that for the caller to check first. Dialogs with a retry call presenter.openRechnung
 * again. The billing-address step hands its file to presenter.handleInvoiceFile.
 */
package rechnung

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.di2.DarkModeUtils
import app.zalvimex.Screen
import db.vendo.android.vendigator.domain.model.reise.BuchungsKundenDaten
import db.vendo.android.vendigator.view.invoice.RechnungAddressActivity
import de.hafas.android.db.huawei.R
import java.io.File
import ui.extensions.dismissProgressDialog
import ui.extensions.showProgressDialog

/**
 * The invoice download's UI for a screen (a fragment): its progress dialog, the error dialogs (with a retry
 * where the presenter can start again), and the downloaded PDF handed to a viewer app. [Type] names the screen
 * for tracking.
 */
object RechnungUiStrategyFactory {

    /**
     * Each constant carries the Screen that screenName reports; create reads nothing else from it.
     */
    enum class Type(val screen: Screen) {
        REISEDETAILS(Screen.TICKETDETAILS_REISEPLAN),
        MFK_DETAILS(Screen.MFK_DETAILS_GUTHABEN),
        MFK_DETAILS_ABGELAUFEN(Screen.MFK_DETAILS_ABGELAUFENES_GUTHABEN),
        BUCHUNGBESTAETIGUNG(Screen.BESTAETIGUNG),
    }

    /**
     * Each call builds a new strategy, and isActive is kept as a function that is asked again on
     * every isAvailable.
     */
    fun create(type: Type, fragment: Fragment, isActive: () -> Boolean): RechnungUiStrategy =
        FragmentRechnungUiStrategy(type.screen, fragment, isActive)

    private class FragmentRechnungUiStrategy(
        private val screen: Screen,
        private val fragment: Fragment,
        private val isActive: () -> Boolean,
    ) : RechnungUiStrategy {

        override fun screenName() = screen

        // Both must hold: an added fragment whose isActive returns false still counts as
        // unavailable.
        override fun isAvailable() = fragment.isAdded && isActive()

        // The progress dialog lives in the child fragment manager, so it belongs to this fragment,
        // and hideLoading dismisses it there.
        override fun showLoading() = fragment.childFragmentManager.showProgressDialog(R.drawable.avd_register_progress, R.string.loadRechnung)

        override fun hideLoading() = fragment.childFragmentManager.dismissProgressDialog()

        /**
         * An invoice never issued: the billing-address screen shows the address booked with the order; once the
         * customer confirms it there, the invoice is issued to it and comes back as a file, which opens here.
         */
        override fun showBookingDataDialog(presenter: RechnungPresenter, auftragsnummer: String, buchungsKundenDaten: BuchungsKundenDaten, extra: String?) {
            // lateinit lets the result callback reach its own launcher, which exists only once
            // register has returned.
            lateinit var launcher: ActivityResultLauncher<Triple<BuchungsKundenDaten, String, String?>>
            // Registering with an explicit key and no lifecycle owner is allowed after the
            // fragment has started, but the entry then stays until unregister is called, so the
            // callback unregisters after its one result; the order number in the key keeps each
            // order's entry apart.
            launcher = fragment.requireActivity().activityResultRegistry.register(
                "rechnungAddress$auftragsnummer", RechnungAddressActivity.RechnungAddressContract(),
            ) { file ->
                launcher.unregister()
                // A null result ends the flow with no call to the presenter and nothing shown.
                file?.let { presenter.handleInvoiceFile(it) }
            }
            // The triple follows the launcher's type order: booking data, order number, then
            // extra.
            launcher.launch(Triple(buchungsKundenDaten, auftragsnummer, extra))
        }

        // Same title and message as showServiceUnavailable, but without a retry button.
        override fun showTokenExpired(presenter: RechnungPresenter, auftragsnummer: String) =
            dialog(R.string.systemError, fragment.getString(R.string.openRechnungSystemErrorMessage))

        // The retry starts the whole download again through presenter.openRechnung.
        override fun showNetworkError(presenter: RechnungPresenter, auftragsnummer: String) =
            dialog(R.string.connectionErrorTitle, fragment.getString(R.string.connectionErrorMessage)) { presenter.openRechnung() }

        override fun showServiceUnavailable(presenter: RechnungPresenter, auftragsnummer: String) =
            dialog(R.string.systemError, fragment.getString(R.string.openRechnungSystemErrorMessage)) { presenter.openRechnung() }

        // The correlation id goes on its own line under the message text, with no retry offered.
        override fun showCreationNotPossible(correlationId: String) =
            dialog(R.string.error, fragment.getString(R.string.openRechnungNotPossibleErrorMessage) + "\n" + correlationId)

        // Same title and text as showFileError, also without a retry.
        override fun showSavingFailed() = dialog(R.string.error, fragment.getString(R.string.openRechnungStorageErrorMessage))

        override fun showGenericError(presenter: RechnungPresenter, auftragsnummer: String, correlationId: String) =
            dialog(R.string.systemError, fragment.getString(R.string.openRechnungSystemErrorMessage) + "\n" + correlationId) { presenter.openRechnung() }

        // True only when some installed app handles the PDF view intent; startActivity without a
        // handler throws ActivityNotFoundException, so openFile needs a true answer first.
        override fun canOpenFile(file: File) =
            viewIntent(file).resolveActivity(fragment.requireContext().packageManager) != null

        override fun openFile(file: File) = fragment.startActivity(viewIntent(file))

        override fun showFileError() = dialog(R.string.error, fragment.getString(R.string.openRechnungStorageErrorMessage))

        // setDataAndType keeps the data URI the helper set while forcing the type to
        // application/pdf; setType alone would clear the data.
        private fun viewIntent(file: File) = DarkModeUtils.createFileOpenIntent(fragment.requireContext(), file).also {
            it.setDataAndType(it.data, "application/pdf")
        }

        // OK only closes the dialog; a retry, when one is given, becomes the negative button.
        private fun dialog(title: Int, message: String, retry: (() -> Unit)? = null) {
            val builder = AlertDialog.Builder(fragment.requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
            retry?.let { builder.setNegativeButton(R.string.errorRetry) { _, _ -> it() } }
            // The dialog is built and shown in one call and no reference to it is kept, so nothing
            // here dismisses it later.
            builder.show()
        }
    }
}
