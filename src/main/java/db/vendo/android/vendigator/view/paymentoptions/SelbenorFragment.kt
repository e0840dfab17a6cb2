/*
 * A fragment that shows a Compose screen for registering a Selbenor entry and turns the view
 * model's outputs into dialogs and navigation. The arguments set by create (call context, mandate
 * text and an optional renrevelId) are read in onViewCreated to initialize the view model. Three
 * observers then route error events to alert dialogs, navigation steps to finishing, returning to
 * the list or a device reauthentication, and loading state to a shared progress dialog.
 * Registration is started from the Compose content, from retry buttons and after a successful
 * reauth result, each time with the same call context. Every dialog button clears the pending
 * event on viewModel.events before doing anything else.
 */
package db.vendo.android.vendigator.view.paymentoptions

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.viewModels
import navigation.DeviceAuthIntents
import app.ui.common.ProgressDialogFragment
import app.util.WindowFlags
import de.hafas.android.db.huawei.R
import selbenor.compose.SelbenorContent
import payment.options.SelbenorViewModel
import payment.options.PaymentErrorType
import payment.options.PaymentOptionsScreen
import payment.options.PasswordConfirmStep
import ui.compose.createComposeView

class SelbenorFragment : HiltSlotFragment() {

    val viewModel: SelbenorViewModel by viewModels()

    /**
     * The call context is read from the arguments again on every access, and a missing bundle or
     * key falls back to PaymentOptionsScreen.PROFIL.
     */
    private val callContext: PaymentOptionsScreen
        get() = arguments?.let {
            // The class-typed overload of getSerializable exists only from API 33 on, so older
            // releases use the untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("CALL_CONTEXT", PaymentOptionsScreen::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("CALL_CONTEXT") as? PaymentOptionsScreen
            }
        } ?: PaymentOptionsScreen.PROFIL

    /**
     * Activity result launchers must be registered before the fragment is created, which is why
     * this is a property initializer; a result other than RESULT_OK leaves the screen unchanged.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.registerSelbenor(callContext)
        }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = requireContext().createComposeView {
        // testTagsAsResourceId exposes the Compose test tags as view resource ids so that
        // view-based UI tests can find "selbenorRoot"; the opt-in above covers this experimental
        // property.
        Box(modifier = Modifier.testTag("selbenorRoot").semantics { testTagsAsResourceId = true }) {
            // The trailing lambda is the content's registration action.
            SelbenorContent(viewModel = viewModel) {
                viewModel.registerSelbenor(callContext)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The secure flag set in onStart is cleared only here, when the fragment itself is
        // destroyed.
        WindowFlags.clearSecureFlag(requireActivity().window)
    }

    override fun onStart() {
        super.onStart()
        // Because the flag is set on every start, it is applied again whenever the fragment
        // returns to the foreground.
        WindowFlags.setSecureFlag(requireActivity().window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mandate text is required, and a fragment built without it fails here. A null
        // renrevelId is passed through as is.
        viewModel.initializeSelbenor(
            mandatstext = arguments?.getString("mandatstext") ?: error("Mandatstext needs to be provided"),
            selbenorId = arguments?.getString("renrevelId"),
            callContext = callContext
        )
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again for each new view.
        observeErrorState()
        observeNavigation()
        observeLoading()
    }

    /**
     * This uses the same manager and tag as showProgressDialog, so a dialog that is still showing
     * after recreation is found again.
     */
    private fun findProgressDialog() =
        parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment

    private fun dismissProgressDialog() {
        findProgressDialog()?.dismiss()
    }

    /**
     * Assumes the fragment is hosted by RenrevelActivity; any other host makes this cast
     * throw.
     */
    private fun notifyActivityDone() {
        (activity as RenrevelActivity).popToRenrevelList()
    }

    private fun observeErrorState() {
        // Event values that no branch names are ignored.
        viewModel.events.observe(viewLifecycleOwner) { errorType ->
            when (errorType) {
                PaymentErrorType.NoInternetConnection -> showConnectionErrorDialog()
                PaymentErrorType.InkonsistentError -> showAddSuccessDialog()
                PaymentErrorType.BankDataInvalid -> showBankDataInvalidDialog()
                PaymentErrorType.GenericError -> showGenericErrorDialog()
                PaymentErrorType.FatalError -> showFatalErrorDialog()
                else -> {}
            }
        }
    }

    private fun observeNavigation() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) { step ->
            when (step) {
                // Finish closes the whole activity, while BackToRenrevelList returns to the
                // list inside the same activity.
                PasswordConfirmStep.Finish -> activity?.finish()
                PasswordConfirmStep.BackToRenrevelList -> notifyActivityDone()
                PasswordConfirmStep.ConfirmPassword -> launchAuthIntent()
                else -> {}
            }
        }
    }

    private fun observeLoading() {
        // The values are compared explicitly with true and false, so a null value neither shows
        // nor dismisses the dialog.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                showProgressDialog()
            } else if (isLoading == false) {
                dismissProgressDialog()
            }
        }
    }

    private fun showBankDataInvalidDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.selbenorBankDataInvalidErrorTitle)
            .setMessage(R.string.selbenorBankDataInvalidErrorMsg)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.events.clearPending() }
            .show()
    }

    private fun showFatalErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.selbenorSaveFatalErrorMsg)
            .setPositiveButton(R.string.errorRetry) { _, _ ->
                viewModel.events.clearPending()
                // Retry clears the pending error first and then starts registration again with the
                // same call context.
                viewModel.registerSelbenor(callContext)
            }
            .setNegativeButton(R.string.ok) { _, _ -> viewModel.events.clearPending() }
            .show()
    }

    private fun showGenericErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.errorMsgGeneric)
            .setPositiveButton(R.string.systemErrorRenrevelButton) { _, _ ->
                viewModel.events.clearPending()
                // Leaving this error goes through the view model instead of popping the back stack
                // directly.
                viewModel.navigateBack()
            }
            .show()
    }

    private fun showAddSuccessDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.addRenrevelDialogSuccessMsg)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.events.clearPending()
                viewModel.navigateBack()
            }
            .show()
    }

    private fun showConnectionErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.connectionErrorMessage)
            .setPositiveButton(R.string.errorRetry) { _, _ ->
                viewModel.events.clearPending()
                viewModel.registerSelbenor(callContext)
            }
            .setNegativeButton(R.string.ok) { _, _ -> viewModel.events.clearPending() }
            .show()
    }

    private fun showProgressDialog() {
        // This check stops a second progress dialog from being stacked when loading turns true
        // while one is already showing.
        if (findProgressDialog() != null) return
        ProgressDialogFragment.newInstance(
            R.drawable.avd_register_progress,
            R.string.selbenorRegistrationProgress
        ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    private fun launchAuthIntent() {
        // The result comes back through resultLauncher, which starts registration only on
        // RESULT_OK.
        val intent = DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext())
        resultLauncher.launch(intent)
    }

    companion object {
        /**
         * create always supplies the mandate text, which onViewCreated requires.
         */
        fun create(callContext: PaymentOptionsScreen, mandatsText: String, renrevelId: String?) =
            SelbenorFragment().apply {
                // The capacity of 3 matches the most keys that are put below.
                arguments = Bundle(3).apply {
                    putSerializable("CALL_CONTEXT", callContext)
                    putString("mandatstext", mandatsText)
                    // A null renrevelId leaves the key out, so the later getString call returns
                    // null for it.
                    if (renrevelId != null) {
                        putString("renrevelId", renrevelId)
                    }
                }
            }
    }
}
