package account

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.booking5.BookingFlowSteps
import app.di2.DarkModeUtils
import app.login.BookingMode
import app.login.EditProfileScreen
import app.login.PersonalDataViewModel
import app.ui.binding2.FragmentProfileDataBinding
import app.ui.common.ProgressDialogFragment
import app.ui.model.ProfileDataUiModel
import navigation.DeviceAuthIntents
import de.hafas.android.db.huawei.R
import db.vendo.android.vendigator.view.main.MainActivity
import util.ToastFactory
import util.ViewBindingDelegates
import ui.extensions.show as makeVisible
import ui.extensions.toVisibility
import dialog.showInfoDialog

/**
 * Hosts the profile data form: its views forward each edit and spinner choice to viewModel, and it
 * renders what viewModel's LiveData streams emit (form content, validation, progress, one-off
 * results and follow-up actions).
 */
class ProfileDataFragment : HiltFragmentBaseF(R.layout.fragment_profile_data) {

    companion object {
        /**
         * The mode is stored under the "CALL_CONTEXT" key, the same key getModeArgument reads
         * back; callers that omit it get BookingMode.DEFAULT.
         */
        fun newInstance(
            callContext: BookingMode = BookingMode.DEFAULT
        ): ProfileDataFragment {
            return ProfileDataFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("CALL_CONTEXT", callContext)
                }
            }
        }
    }

    // === Lazy ===

    val viewModel: EditProfileScreen by viewModels<PersonalDataViewModel>()

    private val binding by ViewBindingDelegates.viewBinding(
        fragment = this,
        viewBind = FragmentProfileDataBinding::bind,
        lifecycleOwner = { viewLifecycleOwner }
    )

    /**
     * Both adapters are lateinit because they need a context. populateForm reads them, so
     * onViewCreated assigns them before it registers the observers that call populateForm.
     */
    private lateinit var formOfAddressAdapter: ArrayAdapter<String>
    private lateinit var academicTitleAdapter: ArrayAdapter<String>

    /**
     * The argument is read again on every access rather than cached. A fragment created without
     * newInstance has no "CALL_CONTEXT" entry, so any read throws IllegalStateException, including
     * the one made by setMode in onViewCreated.
     */
    private val callContext: BookingMode
        get() = arguments?.getModeArgument() ?: error("Call Context has to be provided!")


    override fun onStart() {
        super.onStart()
        // A fragment hidden through a transaction still reaches onStart, so viewModel.start runs
        // only while the fragment is visible.
        if (!isHidden) viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        formOfAddressAdapter = ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_spinner_item
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        academicTitleAdapter = ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_spinner_item
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        // Each model emitted on lastNameState rebuilds the whole form through populateForm.
        viewModel.lastNameState.observe(viewLifecycleOwner) { populateForm(it) }
        viewModel.uiState.observe(viewLifecycleOwner) { applyValidationState(it) }
        // Each result is matched to its own feedback: a toast for GenericError and SaveSuccess, a
        // dialog for OptimisticLock and NotEditable.
        viewModel.events.observe(viewLifecycleOwner) { error ->
            when (error) {
                EditProfileScreen.EditError.GenericError -> showGenericError()
                EditProfileScreen.EditError.OptimisticLock -> showOptimisticLockError()
                EditProfileScreen.EditError.SaveSuccess -> showSaveSuccess()
                EditProfileScreen.EditError.NotEditable -> showNotEditableDialog()
            }
            // clearPending is asked for after every dispatch, whichever branch ran. The
            // NotEditable dialog also asks for it when it is dismissed.
            viewModel.events.clearPending()
        }
        // Here firstNameState carries a busy flag. true opens the progress dialog and false
        // dismisses it.
        viewModel.firstNameState.observe(viewLifecycleOwner) { inProgress ->
            if (inProgress) showProgress() else dismissProgressDialog()
        }

        // PasswordConfirm starts re-authentication, and its result can resubmit the form.
        // NavigateBack leaves the screen according to the hosting activity.
        viewModel.emailState.observe(viewLifecycleOwner) { action ->
            when (action) {
                EditProfileScreen.EditAction.PasswordConfirm -> launchPasswordConfirm()
                EditProfileScreen.EditAction.NavigateBack -> navigateBack()
            }
        }

        // Set mode
        viewModel.setMode(callContext)

        // The listeners are attached after the observers and after setMode.
        setupListeners()
    }

    // === Listeners ===

    private fun setupListeners() {
        // The button's enabled state is set only by applyValidationState.
        binding.nextButton.setOnClickListener { viewModel.submit() }

        // After each edit, the full current text is passed to the view model, not the changed
        // range. The lastNameInput and profileDataEmailInput watchers below follow the same
        // pattern with their own setters.
        binding.firstNameInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = viewModel.setFirstName(s.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.lastNameInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = viewModel.setLastName(s.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.profileDataEmailInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = viewModel.setEmail(s.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The spinner reports the selected position, an index into formOfAddressPickerNames. No
        // item text is passed.
        binding.titlesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.showMessageRes(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Passes the position in model.academicTitles to setMessageRes.
        binding.academicTitlesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.setMessageRes(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    // === Rendering ===

    private fun populateForm(model: ProfileDataUiModel) {
        // The adapter is cleared before it is filled, so each new model replaces the old names
        // rather than adding to them. selectedFormOfAddressIndex must be a position within the new
        // list.
        formOfAddressAdapter.clear()
        formOfAddressAdapter.addAll(model.formOfAddressPickerNames)
        binding.titlesSpinner.adapter = formOfAddressAdapter
        binding.titlesSpinner.setSelection(model.selectedFormOfAddressIndex)

        // Like the form-of-address adapter, this one is cleared first, so each new model
        // replaces the titles already shown.
        academicTitleAdapter.clear()
        academicTitleAdapter.addAll(model.academicTitles)
        binding.academicTitlesSpinner.adapter = academicTitleAdapter
        binding.academicTitlesSpinner.setSelection(model.selectedAcademicTitleIndex)

        // setText fires the TextWatchers added in setupListeners, so these values also reach
        // setFirstName and setLastName.
        binding.firstNameInput.editText?.setText(model.firstName)
        binding.lastNameInput.editText?.setText(model.lastName)

        // There is no else branch. When the flag is false, the email field, footer text and button
        // label are left as they already are.
        if (model.showEmailAndGuestBookingHint) {
            binding.profileDataEmailInput.editText?.setText(model.email)
            binding.profileDataEmailInput.makeVisible()
            binding.footer.setText(R.string.emailUsedForBookingConfirmationHint)
            binding.nextButton.setText(R.string.btnNext)
        }

        // The header follows the same flag as the email block. The footer has its own flag, so it
        // can show its default text without the email hint.
        binding.header.visibility = model.showEmailAndGuestBookingHint.toVisibility()
        binding.footer.visibility = model.showFooter.toVisibility()
    }

    /**
     * Every emission updates all three field errors together. Valid fields get their error cleared
     * rather than left untouched.
     */
    private fun applyValidationState(state: EditProfileScreen.EditUiState) {
        binding.nextButton.isEnabled = state.nextEnabled
        // The connection error is only ever shown here. A later false value does not hide it.
        if (state.showUnknownError) showConnectionError()
        showNameError(state.firstNameValid)
        showLastNameError(state.lastNameValid)
        showEmailError(state.emailValid)
    }

    private fun showEmailError(valid: Boolean) {
        // Passing null clears the error. For example, valid = false shows emailValidationError,
        // and a later valid = true removes it.
        binding.profileDataEmailInput.setError(if (valid) null else getString(R.string.emailValidationError))
    }

    private fun showLastNameError(valid: Boolean) {
        binding.lastNameInput.setError(if (valid) null else getString(R.string.nameValidationError))
    }

    private fun showNameError(valid: Boolean) {
        binding.firstNameInput.setError(if (valid) null else getString(R.string.nameValidationError))
    }

    private fun showGenericError() {
        // create returns a nullable toast, and show is skipped when it returns null.
        ToastFactory.create(context, R.string.errorMsgGeneric, Toast.LENGTH_SHORT)?.show()
    }

    private fun showSaveSuccess() {
        ToastFactory.create(context, R.string.successMsgSavePersonalData, Toast.LENGTH_SHORT)?.show()
    }

    private fun showConnectionError() {
        with(binding.description) {
            setText(R.string.connectionErrorMessage)
            setTextColor(ContextCompat.getColor(context, R.color.red))
            visibility = View.VISIBLE
        }
    }

    private fun showOptimisticLockError() {
        // If the fragment is detached, context is null, no dialog is built and only a warning is
        // logged. Pressing OK goes back only when the host is a MainActivity.
        val dialog = context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.additonalPersonalDataOptimisticLockErrorMsg)
                .setPositiveButton(R.string.ok) { _, _ ->
                    (activity as? MainActivity)?.onBackPressed()
                }
                .show()
        }
        if (dialog == null) {
            timber.log.Timber.Forest.w("context should not be null")
        }
    }

    private fun showNotEditableDialog() {
        // requireContext throws if the fragment is detached when this event arrives.
        requireContext().showInfoDialog(
            title = R.string.tortatraErrorFieldNotEditable,
            message = R.string.tortatraErrorFieldNotEditableDescription,
            positiveLabel = R.string.tortatraErrorFieldNotEditableOk,
            cancelable = true
        ) { viewModel.events.clearPending() }
    }

    private fun showProgress() {
        // The tag lookup makes repeated busy signals open at most one dialog. Because the dialog
        // lives in parentFragmentManager, dismissProgressDialog can find it by the same tag.
        if (findProgressDialog() == null) {
            ProgressDialogFragment
                .newInstance(
                    drawableRes = R.drawable.avd_register_progress,
                    textRes = R.string.additionalPersonalDataUpdateKundeProgressMsg
                )
                .show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    private fun dismissProgressDialog() {
        findProgressDialog()?.dismiss()
    }
    /**
     * Returns null when nothing carries the tag or the tagged fragment is not a
     * ProgressDialogFragment.
     */
    private fun findProgressDialog() =
        parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment

    // === Password confirm ===

    private val passwordConfirmLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.submit()
        else timber.log.Timber.Forest.i("Password confirmation aborted or not successful.")
    }

    /**
     * The result returns to passwordConfirmLauncher. RESULT_OK submits the form again, and any
     * other code is only logged. The launcher is a property initializer because
     * registerForActivityResult must be called before the fragment is started.
     */
    private fun launchPasswordConfirm() {
        passwordConfirmLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    // === Navigation ===

    private fun navigateBack() {
        // Hosts that are neither BookingFlowSteps nor MainActivity get no navigation.
        when (val activity = activity) {
            is BookingFlowSteps -> {
                // For example, a fragment created with BookingMode.BUCHUNG calls
                // navigateToTicketKauf. BookingMode.DEFAULT and every other mode call
                // continueWeldeRen(false).
                if (callContext == BookingMode.BUCHUNG)
                    activity.navigateToTicketKauf()
                else
                    activity.continueWeldeRen(false)
            }
            is MainActivity -> activity.popPreviousFragment(false)
        }
    }

    // === Helpers ===

    private fun Bundle.getModeArgument(): BookingMode? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            /**
             * The typed overload exists from Android 13. On older versions a value of another type
             * becomes null through the safe cast, and callContext then throws.
             */
            getSerializable("CALL_CONTEXT", BookingMode::class.java)
        else
            getSerializable("CALL_CONTEXT") as? BookingMode
}
