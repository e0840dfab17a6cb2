/*
 * Shows a full-screen system error built from an ErrorDialogState, an optional support error id
 * and an email flag, all stored in the arguments by newInstance. onViewCreated reads them and
 * fills the image, title, message and button texts. It may also change the action bar title and
 * ask a booking-flow host for a login prompt. Finally it announces the text for accessibility and
 * reports the error to the view model. The report button hands the state to the presenter, and the
 * send-message button either shares a report through ErrorDialog or opens a
 * SendMessageDialogFragment.
 */
package app.hilt2

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics2.SystemErrorViewModel
import app.booking5.BookingFlowNavigator
import app.dialog.ErrorDialog
import app.sendmessage.SendMessageDialogFragment
import app.ui.binding2.FragmentSystemerrorBinding
import booking.errors.ErrorDialogState
import booking.errors.Subscriber
import de.hafas.android.db.huawei.R
import ui.extensions.viewBindingLazy

class SystemErrorFragment : BaseHiltFragment(R.layout.fragment_systemerror) {

    // The binding's static bind method is looked up reflectively on the fragment's view
    private val binding by viewBindingLazy(
        {
            // requireView throws if the binding is first read before the fragment has a view.
            FragmentSystemerrorBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, requireView()) as FragmentSystemerrorBinding
        },
        { viewLifecycleOwner }
    )
    private val viewModel: SystemErrorViewModel by viewModels()

    /**
     * This is assigned only by newInstance and is not kept in the arguments. A screen restored
     * without it (after the process was ended) leaves the report button's click unanswered.
     */
    var presenter: Subscriber? = null

    /**
     * Hands the shown state to the presenter, which decides what the report button does.
     */
    private fun onReportClick(error: ErrorDialogState, it: View) {
        presenter?.handleEvent(error)
    }

    /**
     * showEmail picks between sharing a report that carries the id and timestamp shown on screen
     * and opening a SendMessageDialogFragment in the child fragment manager.
     */
    private fun onSendMessageClick(
        showEmail: Boolean,
        context: Context,
        supportErrorId: String,
        timestamp: String,
        it: View,
    ) {
        if (showEmail) {
            ErrorDialog.instance.shareReport(
                context,
                supportErrorId,
                timestamp,
                null,
            )
        } else {
            val dialog = SendMessageDialogFragment()
            dialog.show(childFragmentManager, "sendMessageTag")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        // Same API 33 split as for parcelables: missing arguments or a value of another type leave
        // errorType null, which ends in the IllegalStateException below.
        val errorType = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("EXTRA_ERROR", ErrorDialogState::class.java)
            } else {
                getSerializable("EXTRA_ERROR") as? ErrorDialogState
            }
        }
        val supportErrorId = arguments?.getString("SUPPORT_ERROR_ID")
        // Falls back to false when there are no arguments; getBoolean also returns false for a
        // missing key.
        val showEmail = arguments?.getBoolean("EXTRA_SHOW_EMAIL") ?: false
        if (errorType != null) {
            val title = resources.getText(errorType.titleRes)
            binding.errorImage.setImageResource(errorType.iconRes)
            binding.titleText.text = title
            binding.systemErrorButton.text = resources.getText(errorType.buttonRes)
            binding.systemErrorButton.setOnClickListener { onReportClick(errorType, it) }

            // -1 marks a state without a secondary title; otherwise the host's action bar title is
            // replaced, unless the activity is not an AppCompatActivity or has no action bar.
            if (errorType.secondaryTitleRes != -1) {
                val actionBar = (activity as? AppCompatActivity)?.supportActionBar
                actionBar?.title = getString(errorType.secondaryTitleRes)
            }

            // The login prompt is requested only when the hosting activity implements
            // BookingFlowNavigator.
            if (!errorType.isShowClose) {
                (activity as? BookingFlowNavigator)?.showLoginPrompt()
            }

            // Declared var because the support text may be appended below.
            var message = resources.getText(errorType.messageRes)
            val context = context
            // With a null context neither branch runs, so the support views keep the state set in
            // the layout and the send button gets no listener.
            if (context != null) {
                if (supportErrorId != null) {
                    // The timestamp is taken once, so the one shown on screen and the one passed
                    // to the shared report match.
                    val timestamp = ErrorDialog.instance.getTimestamp()
                    binding.correlationId.visibility = View.VISIBLE
                    binding.timestamp.visibility = View.VISIBLE
                    binding.correlationId.text = getString(R.string.errorSupportErrorId, supportErrorId)
                    binding.timestamp.text = getString(R.string.errorSupportTimestamp, timestamp)
                    binding.sendMessageButton.setOnClickListener {
                        onSendMessageClick(
                            showEmail,
                            context,
                            supportErrorId,
                            timestamp,
                            it
                        )
                    }
                    // For a message "A.", the result is "A." followed by one space and the
                    // errorSupportText string.
                    message = "$message ${getString(R.string.errorSupportText)}"
                } else {
                    binding.sendMessageButton.visibility = View.GONE
                    binding.correlationId.visibility = View.GONE
                    binding.timestamp.visibility = View.GONE
                }
            }
            binding.messageText.text = message

            // Title and message are read back from the views, so the announcement includes any
            // appended support text.
            val accessibilityText = "${binding.titleText.text} ${binding.messageText.text}"
            binding.messageText.announceForAccessibility(accessibilityText)
            // Runs on every view creation, so a recreated view reports the error again.
            viewModel.reportSystemError(errorType.isReportable, title.toString())
        } else {
            throw IllegalStateException("No error available")
        }
    }

    companion object ErrorFragmentFactory {

        /**
         * A null supportErrorId hides the send button, the correlation id and the timestamp.
         */
        fun newInstance(
            errorType: ErrorDialogState,
            presenter: Subscriber,
            supportErrorId: String?,
            showEmail: Boolean,
        ): SystemErrorFragment {
            val fragment = SystemErrorFragment()
            val arguments = bundleOf(
                "EXTRA_ERROR" to errorType,
                "SUPPORT_ERROR_ID" to supportErrorId,
                "EXTRA_SHOW_EMAIL" to showEmail
            )

            fragment.arguments = arguments
            fragment.presenter = presenter
            return fragment
        }
    }
}
