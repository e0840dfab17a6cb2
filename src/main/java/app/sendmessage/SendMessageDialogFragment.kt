/*
 * Shows the error report screen as a Compose dialog and passes text edits and the send action to a
 * view model owned by this fragment. Every view model event, and the navigation icon, posts an
 * empty result and then closes the dialog.
 */
package app.sendmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import de.hafas.android.db.huawei.R
import app.errorreport3.ErrorReportViewModel
import ui.compose.createComposeView

class SendMessageDialogFragment : SendMessageFragment() {

    /**
     * ownerProducer returns this fragment, so the view model's lifetime is tied to this dialog.
     */
    val viewModel: ErrorReportViewModel by viewModels<ErrorReportViewModel>(ownerProducer = { this })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.ComposeDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The emitted value is ignored: any event closes the dialog. Using the view lifecycle
        // removes the observer when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) {
            notifyDismissed()
        }
        return requireContext().createComposeView {
            SendMessageScreen(
                uiModel = viewModel.uiState.value,
                onTextChanged = { text -> viewModel.updateText(text) },
                onNavIconClick = { notifyDismissed() },
                onSendMessageClick = { viewModel.sendReport() }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog becomes visible again, so trackError can run more than
        // once per dialog.
        viewModel.trackError()
    }

    // Tells the caller that the dialog was closed, then closes it
    private fun notifyDismissed() {
        setFragmentResult("MessageDialogDismissed", bundleOf())
        dismiss()
    }

    companion object

}
