/*
 * Edits a contact email address: the text field shows the view model's email, each edit and each
 * save click are passed to the view model, and LiveData from the view model drives the screen.
 * Observers toggle the footer and the confirm button, navigate back through the host activity
 * according to the DisplayMode stored in the arguments, launch a confirmation activity, and show
 * alert dialogs for events and a progress dialog while saving. Each dialog button handler clears
 * the pending event. Factory.create writes the mode that onViewCreated passes to setMode, and
 * viewModel.start runs on every onStart.
 */
package account

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import app.login.AddressScreen
import app.login.ContactMailViewModel
import app.login.DisplayMode
import app.login.EmailEvent
import app.login.NavigationEvent
import app.ui.common.ProgressDialogFragment
import db.vendo.android.vendigator.databinding.FragmentEditContactMailBinding
import app.booking5.BookingFlowSteps
import app.profile.BeldalinNavigation
import de.hafas.android.db.huawei.R
import navigation.DeviceAuthIntents
import ui.extensions.toVisibility
import ui.extensions.viewBindingLazy
import logging.AppLogger

class EditContactMailFragment : HiltFragmentBaseD(R.layout.fragment_edit_contact_mail) {

    /**
     * Declared as AddressScreen but created as a fragment-scoped ContactMailViewModel by the
     * viewModels delegate.
     */
    val viewModel: AddressScreen by viewModels<ContactMailViewModel>()

    // The binding is created reflectively through the generated static bind method.
    private val binding: FragmentEditContactMailBinding by viewBindingLazy(
        {
            // requireView() throws when there is no view, so the binding can only be read while
            // the fragment has a view.
            FragmentEditContactMailBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, requireView()) as FragmentEditContactMailBinding
        },
        { viewLifecycleOwner }
    )

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it is created.
     */
    private val passwordConfirmationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onPasswordConfirmationResult(result)
    }

    /**
     * Re-read from the arguments on every access. Missing arguments, or a value that is not a
     * DisplayMode, make checkNotNull throw IllegalStateException. On API 33 and later the typed
     * getSerializable is used; earlier releases use the untyped call with a safe cast.
     */
    private val callContext: DisplayMode
        get() = checkNotNull(
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable("CALL_CONTEXT", DisplayMode::class.java)
                } else {
                    args.getSerializable("CALL_CONTEXT") as? DisplayMode
                }
            }
        ) { "Call Context has to be provided!" }

    /**
     * Looked up by tag on each access, so a dialog that is already showing is still found after
     * the fragment is recreated; null when none is showing.
     */
    private val progressDialog: ProgressDialogFragment?
        get() = parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment

    private fun onPasswordConfirmationResult(result: ActivityResult) {
        // RESULT_OK repeats the same setCity call as the save button, with the current field text.
        // Any other code, including a cancel, is only logged.
        when (result.resultCode) {
            Activity.RESULT_OK ->
                viewModel.setCity(binding.emailEdit.changeMailInputEdit.text.toString())
            else ->
                AppLogger.log("Password confirmation aborted or not successful.")
        }
    }

    companion object Factory {
        fun create(
            callContext: DisplayMode = DisplayMode.DEFAULT,
        ): EditContactMailFragment {
            return EditContactMailFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one callContext reads.
                    putSerializable("CALL_CONTEXT", callContext)
                }
            }
        }
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    private fun onSaveClicked(view: View) {
        // The clicked view is ignored; only the current field text is passed.
        viewModel.setCity(binding.emailEdit.changeMailInputEdit.text.toString())
    }

    private fun showEmailValidationError() {
        AlertDialog
            .Builder(requireContext())
            .setTitle(R.string.error)
            .setMessage(R.string.emailValidationError)
            .setPositiveButton(R.string.ok, this::onEmailValidationErrorOk)
            .show()
    }

    private fun onEmailValidationErrorOk(di: DialogInterface, i: Int) {
        di.dismiss()
        viewModel.events.clearPending()
    }

    private fun showUpdateMailAlert() {
        AlertDialog
            .Builder(requireContext())
            .setTitle(R.string.updateMailAlertTitle)
            .setMessage(R.string.updateMailAlertMessage)
            .setPositiveButton(R.string.updateMailPositiveButton, this::onUpdateMailConfirmed)
            .setNegativeButton(R.string.cancel, this::onUpdateMailCancelled)
            .show()
    }

    private fun onUpdateMailConfirmed(di: DialogInterface, i: Int) {
        // Passes the current text with the flag set to true, then clears the pending event.
        viewModel.setPostal(binding.emailEdit.changeMailInputEdit.text.toString(), true)
        viewModel.events.clearPending()
    }

    private fun onUpdateMailCancelled(di: DialogInterface, i: Int) {
        di.dismiss()
        viewModel.events.clearPending()
    }

    private fun showSystemError() {
        AlertDialog
            .Builder(requireContext())
            .setTitle(R.string.error)
            .setMessage(R.string.systemErrorMessageTryAgain)
            .setPositiveButton(R.string.ok, this::onSystemErrorOk)
            .show()
    }

    private fun onSystemErrorOk(di: DialogInterface, i: Int) {
        di.dismiss()
        viewModel.events.clearPending()
    }

    private fun showProgressDialog() {
        // Skips showing a second dialog when savedState emits true while one is already shown.
        if (progressDialog == null) {
            ProgressDialogFragment
                .newInstance(
                    drawableRes = R.drawable.avd_register_progress,
                    textRes = R.string.updateMailProgress
                )
                .show(
                    parentFragmentManager,
                    "PROGRESS_DIALOG_FRAGMENT"
                )
        }
    }

    private fun launchPasswordConfirmation() {
        val intent = DeviceAuthIntents.createIntent(requireContext())
        passwordConfirmationLauncher.launch(intent)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return from the confirmation activity.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener(this::onSaveClicked)

        // setText also fires the TextWatcher below, so every emitted email is passed back to
        // setStreet as well.
        viewModel.emailState.observe(viewLifecycleOwner) { email ->
            binding.emailEdit.changeMailInputEdit.setText(email)
        }

        binding.emailEdit.changeMailInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Called for every change, whether typed or set from emailState.
                viewModel.setStreet(s.toString())
            }
        })

        viewModel.cityState.observe(viewLifecycleOwner) { cityVisible ->
            binding.footer.visibility = cityVisible.toVisibility()
        }

        viewModel.countryState.observe(viewLifecycleOwner) { allowConfirm ->
            binding.confirmButton.isEnabled = allowConfirm
        }

        viewModel.zipState.observe(viewLifecycleOwner) { navigationEvent ->
            when (navigationEvent) {
                // DEFAULT casts the host activity to BeldalinNavigation and BUCHUNG casts it to
                // BookingFlowSteps. A host that does not implement the matching type throws
                // ClassCastException. Other modes do nothing.
                NavigationEvent.Back.INSTANCE ->
                    when (callContext) {
                        DisplayMode.DEFAULT ->
                            (activity as BeldalinNavigation).navigateToSort()
                        DisplayMode.BUCHUNG ->
                            (activity as BookingFlowSteps).navigateToTicketKauf()
                        else -> Unit
                    }
                // Launches the intent from DeviceAuthIntents; the result returns through
                // onPasswordConfirmationResult.
                NavigationEvent.ConfirmPassword.INSTANCE ->
                    launchPasswordConfirmation()
                else -> Unit
            }
        }

        // Each known event opens one alert dialog, and that dialog's buttons clear the pending
        // event. Unknown events are ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                EmailEvent.GenericError.INSTANCE ->
                    showSystemError()
                EmailEvent.KontaktadresseInvalidError.INSTANCE ->
                    showEmailValidationError()
                EmailEvent.ChangeEmailNewsletterReminder.INSTANCE ->
                    showUpdateMailAlert()
                else -> Unit
            }
        }

        // true shows the progress dialog and false dismisses it, if one is found.
        viewModel.savedState.observe(viewLifecycleOwner) { saving ->
            if (saving) showProgressDialog() else dismissProgressDialog()
        }

        // Called only after every observer is attached, using the mode read from the arguments.
        viewModel.setMode(callContext)
    }
}
