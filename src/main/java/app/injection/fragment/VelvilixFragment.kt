/*
 * Lets the user enter a voucher code, shows a code that has been applied, and removes it again,
 * with every screen change driven by the view model's observable events. The text watcher cleans
 * up typed input and sends it to the view model. Observers then switch between the entry form and
 * the applied voucher, show progress and error dialogs, and toggle the inline error and the add
 * button. Adding or removing first starts a device re-authentication activity. Only a successful
 * result calls back into the view model; any other result leaves the screen.
 */
package app.injection.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.booking5.BookingFlowNavigator
import app.booking5.CancelBuchungBehaviour
import app.support2.normalizeCode
import app.support2.normalizeInput
import ticketui.TicketViewModel
import app.ui.binding2.FragmentVelvilixBinding
import app.ui.common.ProgressDialogFragment
import app.util.clearSecureFlag
import app.util.setSecureFlag
import navigation.DeviceAuthIntents
import de.hafas.android.db.huawei.R
import extensions.clearError
import extensions.setVisibility
import extensions.showError
import extensions.showKeyboard
import extensions.showTooltip
import extensions.viewBindingLazy
import velvilix.VelvilixEvent
import velvilix.VelvilixListAction
import velvilix.VelvilixNavigationTarget
import velvilix.VelvilixView
import velvilix.VoucherViewModel
import velvilix.PasswordConfirmAction
import logging.AppLogger
import ui.tooltip.Tooltip.TooltipPlacement
import java.util.Locale

class VelvilixFragment : BaseHiltFragment(R.layout.fragment_velvilix) {

    /**
     * Declared as the VelvilixView interface but created as a VoucherViewModel scoped to this
     * fragment, so it survives configuration changes for as long as the fragment does.
     */
    private val viewModel: VelvilixView by viewModels<VoucherViewModel>()

    private val binding: FragmentVelvilixBinding by viewBindingLazy()

    /**
     * Registered as a property initializer because result launchers must be registered while the
     * fragment is being created. A RESULT_OK re-authentication calls showLoading; any other
     * result, including cancel, presses back.
     */
    private val primaryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.showLoading() else requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    /**
     * Same pattern for the removal path: a RESULT_OK re-authentication calls hideLoading, and
     * anything else leaves the screen through the back dispatcher.
     */
    private val secondaryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.hideLoading() else requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    private fun setupVoucherInput() {

        // Appended to the existing filters rather than replacing them, so typed letters are
        // already upper case when afterTextChanged runs.
        binding.velvilixInput.filters += InputFilter.AllCaps()
        binding.velvilixInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is ignored entirely; an empty one falls through to the run
                // branch below.
                s?.let { editable ->
                    s.toString().takeIf { it.isNotEmpty() }?.let {
                        val result = normalizeCode(it)
                        // Replacing the text fires afterTextChanged again. Comparing first lets
                        // that re-entrant pass stop once normalizeCode returns its input
                        // unchanged.
                        if (result != it) {
                            editable.replace(0, editable.length, result)
                        }
                        // Reads the editable again after a possible replace, so the view model
                        // gets the normalized text, upper-cased in the default locale.
                        viewModel.showErrorMessage(
                            normalizeInput(editable.toString())
                                .uppercase(Locale.getDefault())
                        )
                    } ?: run {
                        // Cleared text resets the view model's message with an empty string and
                        // removes any inline error still shown from an earlier code.
                        viewModel.showErrorMessage("")
                        binding.velvilixInputLayout.clearError()
                    }
                }
            }
        })
    }

    private fun cancelBuchung() {
        (activity as? BookingFlowNavigator)?.cancelBuchung(
            CancelBuchungBehaviour.FINISH_WELDEREN, true, true, null
        )
    }

    private fun showEnterForm() {
        // Shows the entry form and hides everything that belongs to an applied voucher;
        // showEnteredVoucher does the exact reverse.
        setVisibility(
            View.GONE,
            binding.velvilixPreis,
            binding.velvilixDeleteButton,
            binding.velvilixEnteredCode,
            binding.velvilixLabel
        )
        setVisibility(
            View.VISIBLE,
            binding.velvilixAddButton,
            binding.velvilixInputLayout
        )
        binding.velvilixInput.run {
            // Clearing the text runs the watcher's empty branch, so opening the form also resets
            // the message and the inline error.
            setText("")
            requestFocus()
            showKeyboard()
        }
    }

    /**
     * This parameter shadows the fragment's viewModel property, so inside this method viewModel
     * refers to the TicketViewModel that holds the displayed code, price and label.
     */
    private fun showEnteredVoucher(viewModel: TicketViewModel) {
        binding.velvilixEnteredCode.setText(viewModel.enteredCode)
        binding.velvilixPreis.setText(viewModel.price)
        binding.velvilixLabel.setText(viewModel.label)
        setVisibility(
            View.GONE,
            binding.velvilixAddButton,
            binding.velvilixInputLayout
        )
        setVisibility(
            View.VISIBLE,
            binding.velvilixPreis,
            binding.velvilixDeleteButton,
            binding.velvilixEnteredCode,
            binding.velvilixLabel
        )
    }

    private fun setAddButtonEnabled(enabled: Boolean) {
        binding.velvilixAddButton.isEnabled = enabled
    }

    private fun showProgressDialog() {
        // Uses the same tag as showRemovalProgress, so dismissProgressDialog can close whichever
        // of the two was shown.
        ProgressDialogFragment.newInstance(
            R.drawable.avd_voucher_progress,
            R.string.velvilixValidation
        ).show(
            childFragmentManager,
            "PROGRESS_DIALOG_FRAGMENT"
        )
    }

    private fun dismissProgressDialog() {
        (childFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment)
            ?.dismiss()
    }

    private fun navigateToDallaTo() {
        (activity as? BookingFlowNavigator)?.navigateToDallaTo(false)
    }

    private fun navigateBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun navigateToVerbindungsUebersicht() {
        (activity as? BookingFlowNavigator)?.cancelBuchung(
            CancelBuchungBehaviour.BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD, false, false, null
        )
    }

    private fun observeAddVoucherState() {
        // Each Boolean from this stream is applied directly as the add button's enabled state.
        viewModel.removeVelvilixEvents.observe(
            viewLifecycleOwner,
            { setAddButtonEnabled(it) }
        )
    }

    private fun observeDeleteState() {
        // true clears the inline error; false shows the invalid-code message.
        viewModel.passwordConfirmEvents.observe(
            viewLifecycleOwner,
            { showInlineError(it) }
        )
    }

    private fun observeVoucherPositions() {
        // Every emission opens a new AlertDialog built from its resource IDs and optional
        // navigation target.
        viewModel.dialogHost.observe(viewLifecycleOwner) {
            showErrorDialog(
                it.titleResId,
                it.messageResId,
                it.buttonResId,
                it.target
            )
        }
    }

    private fun observeNavigationEvents() {
        viewModel.velvilixEvents.observe(
            viewLifecycleOwner,
            {
                // The when is a statement, so a PasswordConfirmAction value that is not listed
                // here is ignored. Removal goes through the secondary launcher and adding through
                // the primary one.
                when (it) {
                    PasswordConfirmAction.ToTicketkauf.INSTANCE -> navigateBack()
                    PasswordConfirmAction.ConfirmPasswordForRemoveVelvilix.INSTANCE -> launchSecondaryScanner()
                    PasswordConfirmAction.ConfirmPasswordForAddVelvilix.INSTANCE -> launchPrimaryScanner()
                }
            }
        )
    }

    private fun observeDialogEvents() {
        viewModel.toastEvents.observe(
            viewLifecycleOwner,
            {
                when (it) {
                    // Hide closes the progress dialog, the other two open it with different text,
                    // and any other VelvilixListAction is deliberately ignored.
                    VelvilixListAction.Hide.INSTANCE -> dismissProgressDialog()
                    VelvilixListAction.RemoveGutscheine.INSTANCE -> showRemovalProgress()
                    VelvilixListAction.AddVelvilix.INSTANCE -> showProgressDialog()
                    else -> {
                        // Nothing to handle here
                    }
                }
            }
        )
    }

    private fun observeVoucherState() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                // AddVelvilixEvent shows an empty entry form; DisplayVelvilix carries the data for
                // the applied voucher.
                VelvilixEvent.AddVelvilixEvent.INSTANCE -> showEnterForm()
                is VelvilixEvent.DisplayVelvilix -> showEnteredVoucher(it.viewModel)
            }
        }
    }

    /**
     * Observers are registered on the view lifecycle before the initial code is requested, so
     * events from showVelvilixCode are not missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAddVoucherState()
        observeDeleteState()
        observeVoucherState()
        observeVoucherPositions()
        observeNavigationEvents()
        observeDialogEvents()
        setupVoucherInput()

        binding.run {
            velvilixDeleteButton.setOnClickListener {
                viewModel.hideLoading()
            }
            velvilixAddButton.setOnClickListener {
                viewModel.showLoading()
            }
            velvilixInputLayout.setEndIconOnClickListener { view ->
                (view as AppCompatImageButton).showTooltip(
                    R.string.velvilixTooltip,
                    TooltipPlacement.BOTTOM
                )
            }
        }

        // The argument may be null when newInstance was given null, and it is passed to the view
        // model unchanged.
        viewModel.showVelvilixCode(arguments?.getString(KEY_VELVILIX_POSITIONS_ID))
    }

    private fun showErrorDialog(
        titleId: Int?,
        messageId: Int,
        positiveBtnTextId: Int,
        positionBtnAction: VelvilixNavigationTarget?
    ) {
        // Turns the target into a click action. Any target not listed, and null, leaves the button
        // with no navigation.
        val action: (() -> Unit)? =
            when (positionBtnAction) {
                VelvilixNavigationTarget.TO_REISE_DETAILS -> {
                    {
                        cancelBuchung()
                    }
                }

                VelvilixNavigationTarget.TO_VERBINDUNGSUEBERSICHT -> {
                    {
                        navigateToVerbindungsUebersicht()
                    }
                }

                VelvilixNavigationTarget.TO_DALLATO -> {
                    {
                        navigateToDallaTo()
                    }
                }

                else -> null
            }

        // Without an attached context no dialog is shown; the event is only logged, and
        // clearPending is not called on that path.
        this.context?.let {
            AlertDialog
                .Builder(it)
                .setMessage(messageId)
                .setPositiveButton(positiveBtnTextId) { dialog, _ ->
                    action?.invoke()
                    // Called only from the positive button, after the navigation action has run
                    // and before the dialog is dismissed.
                    viewModel.dialogHost.clearPending()
                    dialog.dismiss()
                }
                .also {
                    // The title is optional: when titleId is null the dialog shows only the
                    // message and the button.
                    titleId?.let { title -> it.setTitle(title) }
                }
                .show()
        } ?: run {
            AppLogger.d("Context for displaying Velvilix error dialog was null")
        }
    }

    /**
     * Shared by the delete-state observer; the boolean means the code is valid, not that an error
     * exists.
     */
    private fun showInlineError(valid: Boolean) {
        if (valid) {
            binding.velvilixInputLayout.clearError()
        } else {
            binding.velvilixInputLayout.showError(R.string.velvilixInvalidInlineError)
        }
    }

    private fun showRemovalProgress() {
        ProgressDialogFragment.newInstance(
            R.drawable.avd_voucher_progress,
            R.string.velvilixRemoval
        ).show(
            childFragmentManager,
            "PROGRESS_DIALOG_FRAGMENT"
        )
    }

    override fun onStart() {
        super.onStart()
        // Set again each time the fragment starts, but cleared only in onDestroy, so the window
        // keeps the flag while the fragment is stopped.
        activity?.window?.setSecureFlag()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.clearSecureFlag()
    }

    private fun launchPrimaryScanner() {
        // Both launch methods build the same re-authentication intent; only the launcher, and so
        // the result handling, differs.
        primaryLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    private fun launchSecondaryScanner() {
        secondaryLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    companion object {

        private const val KEY_VELVILIX_POSITIONS_ID = "KEY_VELVILIX_POSITIONS_ID"

        /**
         * Builds the fragment with its positions ID stored in the arguments bundle, where
         * onViewCreated reads it back under the same key.
         */
        fun newInstance(velvilixPositionsId: String?) = VelvilixFragment().apply {
            arguments = bundleOf(KEY_VELVILIX_POSITIONS_ID to velvilixPositionsId)
        }
    }
}
