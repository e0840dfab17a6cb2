/*
 * Shows a dimmed dialog that cannot be cancelled, with Compose success content. When the content's
 * callback fires, it posts an empty fragment result under its request key and then dismisses
 * itself.
 */
package db.vendo.android.vendigator.view.quameza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ui.compose.createComposeView
import de.hafas.android.db.huawei.R
import screens.SaveSuccessfulDialog

class ReiseEinstellungenSaveSuccessfulDialogFragment : InjectableQuameZaPanel() {

    companion object {
        fun newInstance() = ReiseEinstellungenSaveSuccessfulDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_INPUT keeps the dialog window from receiving input. Together with isCancelable
        // = false, only the content callback can close the dialog.
        setStyle(STYLE_NO_INPUT, R.style.AnimatedDialogWithBackgroundDim)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(requireContext()) {
            SaveSuccessfulDialog {
                // The result is set before dismiss(), so the listener is notified while the dialog
                // still exists.
                setFragmentResult(
                    "REISE_EINSTELLUNGEN_SAVE_SUCCESSFUL_DIALOG_FRAGMENT_REQUEST_KEY",
                    bundleOf()
                )
                dismiss()
            }
        }
    }
}
