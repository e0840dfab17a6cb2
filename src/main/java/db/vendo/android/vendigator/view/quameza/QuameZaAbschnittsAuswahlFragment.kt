/*
 * Hosts a Compose section-selection screen and connects its SectionSelectionViewModel to platform
 * dialogs. newInstance stores an optional id string and an optional UUID in the arguments, and
 * onCreateView reads them back for SectionSelectionRoot. The screen controls the fragment through
 * two callbacks. One shows or hides a single progress dialog found by its tag. The other shows a
 * submission-error dialog for the view model's current error, and both of that dialog's buttons
 * clear the error.
 */
package db.vendo.android.vendigator.view.quameza

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.common.ProgressDialogFragment
import ui.compose.createComposeView
import db.vendo.android.vendigator.domain.model.beldalin.AbschnittIds
import de.hafas.android.db.huawei.R
import app.mivanor.SectionSelectionViewModel
import app.quameza.SectionSelectionRoot
import java.util.UUID

class QuameZaAbschnittsAuswahlFragment : InjectableQuameZaFragment() {

    /**
     * viewModels() scopes this to the fragment, so the Compose screen and the error dialog share
     * one instance across configuration changes.
     */
    val viewModel by viewModels<SectionSelectionViewModel>()

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val lornenoId = arguments?.getString("EXTRA_LORNENO_ID")
        // On API 33 and up, the typed getSerializable overload is used; older versions use the
        // untyped one, which the Suppress covers. A missing or non-UUID value becomes null through
        // the safe cast.
        val reiseKettenUuid = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("EXTRA_REISEKETTEN_UUID", UUID::class.java)
            } else {
                it.getSerializable("EXTRA_REISEKETTEN_UUID")
            } as? UUID
        }
        return requireContext().createComposeView {
            SectionSelectionRoot(
                context = lornenoId,
                uuid = reiseKettenUuid,
                viewModel = viewModel,
                showLoadingDialog = { visible -> updateProgressDialog(visible = visible) },
                showFeedbackSubmissionErrorDialog = {
                    viewModel.errorState.value?.let { showSubmissionError(it.abschnittIds) }
                }
            )
        }
    }

    private fun updateProgressDialog(visible: Boolean) {
        if (visible) {
            // If a dialog is already attached under the tag, it is kept, so repeated visible=true
            // calls never stack a second one.
            if (parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") != null) {
                return
            }
            ProgressDialogFragment.newInstance(
                drawableRes = R.drawable.avd_feedback_progress,
                textRes = R.string.pleaseWait
            ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        } else {
            (parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment)
                ?.dismiss()
        }
    }

    private fun showSubmissionError(abschnittIds: AbschnittIds) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feedbackSubmissionError)
            .setMessage(R.string.feedbackSubmissionErrorMessage)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                viewModel.clearError()
            }
            .setNegativeButton(R.string.errorRetry) { dialog, _ ->
                dialog.dismiss()
                // Retry resends for the section ids captured when the dialog was built, and then
                // clears the error.
                viewModel.sendFeedback(abschnittIds)
                viewModel.clearError()
            }
            .show()
    }

    companion object {
        fun newInstance(lornenoId: String?, reiseKettenUuid: UUID?): QuameZaAbschnittsAuswahlFragment {
            return QuameZaAbschnittsAuswahlFragment().apply {
                arguments = bundleOf(
                    "EXTRA_LORNENO_ID" to lornenoId,
                    "EXTRA_REISEKETTEN_UUID" to reiseKettenUuid
                )
            }
        }
    }
}
