/*
 * Shows the KciSuccessfulDialog composable as a dialog and tells the parent when it closes, using
 * a fragment result. Every dismissal, including the one the composable triggers through its
 * onDismiss callback, posts an empty bundle under REQUEST_KEY_KCI_SUCESSFUL_DIALOG. A listener on
 * that key therefore learns only that the dialog went away.
 */
package db.vendo.android.vendigator.view.quameza

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ui.compose.createComposeView
import de.hafas.android.db.huawei.R
import app.quameza.KciSuccessfulDialog

class KciSuccessfulDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_INPUT keeps the dialog window from receiving touches or input focus.
        setStyle(DialogFragment.STYLE_NO_INPUT, R.style.AnimatedDialogWithoutBackgroundDim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return requireContext().createComposeView {
            KciSuccessfulDialog(
                onDismiss = { dismiss() },
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult("REQUEST_KEY_KCI_SUCESSFUL_DIALOG", bundleOf())
    }

    companion object {
        fun newInstance(): KciSuccessfulDialogFragment {
            return KciSuccessfulDialogFragment()
        }
    }
}
