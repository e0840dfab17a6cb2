/*
 * Shows an address form and keeps it in step with a view model, which is opened once per fresh
 * creation with the address type, optional starting address and entry context read from the
 * arguments. The view model drives the screen through LiveData streams observed in
 * observeViewModel: they rebind the form, set field errors, toggle buttons and sections, show
 * error and progress dialogs and start navigation. Edits flow back the other way: the text and
 * spinner listeners rebuild the whole account model from the widgets and hand it to updateAccount.
 * Results from the validation and country screens arrive through one-shot listeners on the
 * activity's fragment manager, and this screen answers its caller under "requestCodeAddress"
 * before popping itself.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.address.CountryListUiModel
import app.dialog.ErrorDialog
import app.profile.ui.*
import app.support2.AppColors
import app.support2.AppStrings
import app.ui.common.ProgressDialogFragment
import addressselection.PersonalDataView
import addressselection.AddressEditViewModelImpl
import addressselection.AddressValidationState
import addressselection.FieldState
import addressselection.PersonalDataError
import addressselection.ProgressState
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData
import db.vendo.android.vendigator.feature.personaldata.databinding.FragmentProfileAddressBinding
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressEntryContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationType
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.CountrySelectionContext
import navigation.DeviceAuthIntents
import personaldata.ui.ProfileAccountUiModel
import personaldata.ui.ValidationError
import resources.FragmentLayouts
import resources.NavigationIds
import resources.ProfileColors
import resources.ProfileStrings
import ui.extensions.clearError
import ui.extensions.showError
import ui.extensions.toVisibility
import ui.extensions.viewBinding

class AddressFragment : HiltAddressFragment(FragmentLayouts.profileAddress) {
    /**
     * Typed as the PersonalDataView interface while viewModels creates an AddressEditViewModelImpl
     * scoped to this fragment, so every call below goes through that interface.
     */
    val viewModel: PersonalDataView
            by viewModels<AddressEditViewModelImpl>()
    private val binding by viewBinding(FragmentProfileAddressBinding::bind)
    /**
     * Created in onViewCreated; as lateinit properties, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var formOfAddressAdapter: ArrayAdapter<String>
    private lateinit var academicTitleAdapter: ArrayAdapter<String>
    private lateinit var streetPostfachAdapter: ArrayAdapter<String>

    /**
     * Computed on every read, not cached. Falls back to OFFICIAL when there are no arguments, the
     * key is absent, or the stored value is not an AddressType.
     */
    private val addressType: AddressType
        get() = (
                arguments?.let {
                    @Suppress("DEPRECATION")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 the typed getSerializable is used. Older releases use the
                        // untyped call with a safe cast, so a value of another type becomes null
                        // and then takes the default.
                        it.getSerializable(
                            "addressTypeExtra",
                            AddressType::class.java,
                        )
                    } else {
                        it.getSerializable("addressTypeExtra") as? AddressType
                    }
                }
                    ?: AddressType.OFFICIAL
                )

    /**
     * Unlike the other two arguments this has no default: a missing "addressOverrideExtra" key
     * yields null, which createArguments produces by leaving the key out.
     */
    private val addressOverride: AddressData?
        get() = arguments?.let {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("addressOverrideExtra", AddressData::class.java)
            } else {
                it.getSerializable("addressOverrideExtra") as? AddressData
            }
        }

    /**
     * Falls back to PROFIL when the argument is missing or of another type, by the same API split
     * as addressType.
     */
    private val entryContext: AddressEntryContext
        get() = arguments?.let {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("addressEntryContextExtra", AddressEntryContext::class.java)
            } else {
                it.getSerializable("addressEntryContextExtra") as? AddressEntryContext
            }
        } ?: AddressEntryContext.PROFIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh creation opens the entry; when state is being restored the call is skipped,
        // so restoring does not reset what the view model already holds.
        if (savedInstanceState == null) {
            viewModel.openAddressEntry(addressType, addressOverride, entryContext)
        }
    }

    override fun onStart() {
        super.onStart()
        // A hidden fragment is still started by the framework, so the guard keeps start() from
        // running while this screen is not shown.
        if (!isHidden) {
            viewModel.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are rebuilt for each new view. The form-of-address and title adapters are left
        // empty here and are passed to the binding in applyFormState.
        formOfAddressAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item
        )
        formOfAddressAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        academicTitleAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item
        )
        academicTitleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        streetPostfachAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item
        )
        streetPostfachAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Order matters: street is position 0 and Postfach position 1, and emitUpdatedAddress
        // derives postfachSelected from position 1.
        streetPostfachAdapter.addAll(
            listOf(
                getString(ProfileStrings.profile_address_street),
                getString(ProfileStrings.profile_address_postfach),
            )
        )

        // set listeners
        bindListeners()

        // set observers
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Every observer uses viewLifecycleOwner, so all are removed when the view is
            // destroyed and re-added in the next onViewCreated. Each emitted account rebinds the
            // whole form.
            observeEvents().observe(viewLifecycleOwner) {
                applyFormState(it)
            }

            // Null values are ignored, so a null emission leaves the edit mode as it was.
            observeDialogs().observe(viewLifecycleOwner) {
                it?.let {
                    binding.setAddressEditMode(it)
                }
            }

            // Each validation result touches only its own field. The Int-based variants carry a
            // message resource or null to clear, and the Boolean ones switch a fixed message on or
            // off.
            observeAddressState().observe(viewLifecycleOwner) { error ->
                when (error) {
                    is ValidationError.ValidationCompanyName -> setCompanyNameError(error.showError)
                    is ValidationError.ValidationAddressExtra -> setExtraInputError(error.errorText)
                    is ValidationError.ValidationEmailAddress -> setEmailError(error.errorText)
                    is ValidationError.ValidationFirstName -> setFirstNameError(error.showError)
                    is ValidationError.ValidationLastName -> setSurnameError(error.showError)
                    is ValidationError.ValidationStreet -> setStreetError(error.showError)
                    is ValidationError.ValidationCity -> setCityError(error.showError)
                    is ValidationError.ValidationZipCode -> setZipCodeError(error.errorText)
                }
            }

            // The boolean from this stream becomes the primary button's enabled state.
            observeNavigation().observe(viewLifecycleOwner) {
                this@AddressFragment.setSaveEnabled(it)
            }

            // Each error maps to one dialog. Every button of every dialog calls clearPending on
            // the tracker before acting. For example, BackendNotAvailableError passes its
            // supportErrorId into the message dialog.
            getTracker().observe(viewLifecycleOwner) { event ->
                when (event) {
                    is PersonalDataError.NoNetworkError -> showSubmitDialog()
                    is PersonalDataError.GenericError -> showSaveErrorDialog()
                    is PersonalDataError.OptimisticLockingError -> showTitleDialog()
                    is PersonalDataError.IncompleteNameError -> showConfirmationDialog()
                    is PersonalDataError.BackendNotAvailableError ->
                        showMessageDialog(event.supportErrorId)

                    is PersonalDataError.MissingRecipientError -> showLeavePrompt()
                    is PersonalDataError.ConfirmDeleteBillingAddress -> showDiscardPrompt()
                    is PersonalDataError.ConfirmDeleteDeliveryAddress -> showRetryPrompt()
                }
            }

            // A save progress picks its colour from isBusinessCustomer, and a delete progress uses
            // a fixed colour. Both share one tag, so HideProgress dismisses whichever is showing.
            observeMessages().observe(viewLifecycleOwner) { message ->
                when (message) {
                    is ProgressState.ShowSaveProgress -> setProgressVisible(message.isBusinessCustomer)
                    is ProgressState.ShowDeleteProgress -> showProgressDialog()
                    is ProgressState.HideProgress -> hideProgressDialog()
                }
            }

            observeViewState().observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is AddressValidationState.NavigateToAddressValidation -> {
                        // Only AddressValidationType.SAVE counts as a save validation. Any other
                        // type is treated as SELECTION when the arguments are built in
                        // navigateToValidation.
                        navigateToValidation(
                            viewState.callContext,
                            viewState.addressType,
                            viewState.validationResult,
                            viewState.inputAccount,
                            viewState.validationType == AddressValidationType.SAVE
                        )
                    }

                    is AddressValidationState.ReturnSelection -> {
                        returnSelectedAddress(
                            viewState.accountData.addressViewUiModel,
                            viewState.accountData.nameUiModel
                        )
                    }

                    is AddressValidationState.ConfirmPassword -> launchAddressPicker()
                }
            }

            observeErrors().observe(viewLifecycleOwner) { errors ->
                binding.statusSection.root.visibility = (errors != FieldState.HIDDEN).toVisibility()
                // The section is visible unless the state is HIDDEN, and the switch is on only for
                // ENABLED. The switch is written only when it differs, and a write fires the
                // listener from bindListeners, which reports the value through setSaveEnabled.
                val isEnabled = errors == FieldState.ENABLED
                if (isEnabled != binding.statusSection.statusSwitch.isChecked) {
                    binding.statusSection.statusSwitch.isChecked = isEnabled
                }
            }

            // Boolean emissions are turned into a visibility for the title and for the delete
            // button below.
            observeProgress().observe(viewLifecycleOwner) {
                binding.titleText.visibility = it.toVisibility()
            }

            observeValidation().observe(viewLifecycleOwner) {
                binding.profileAddressDelete.visibility = it.toVisibility()
            }
        }
    }

    /**
     * Writing into the widgets would fire the text watcher and send a half-bound form back through
     * emitUpdatedAddress and updateAccount. That is why listeners come off first and go back on
     * only after every section is bound.
     */
    private fun applyFormState(account: ProfileAccountUiModel) {
        // remove address listeners while the form is rebound
        binding.removeInputListeners(textWatcher)

        // bind delete button
        binding.bindAddressDelete(account)

        // bind title
        binding.bindTitle(account)

        // bind name section
        binding.bindNameFromAddress(formOfAddressAdapter,
            academicTitleAdapter,
            account
        )

        // bind email section
        binding.bindEmail(account.addressViewUiModel.emailModel)

        // bind company section
        binding.bindSecondaryCompany(account.addressViewUiModel.pkCompanyUiModel)
        binding.bindCompany(account.addressViewUiModel.gkCompanyUiModel)

        // bind address section
        binding.bindAddressSection(streetPostfachAdapter, account)

        // set address listener again
        binding.addInputListeners(textWatcher, itemSelectedListener)
    }

    /**
     * The back button clears the pending error and calls onBackPressed. OK clears it and leaves
     * through navigateBack, which sends an empty "requestCodeAddress" result.
     */
    private fun showMessageDialog(message: String) {
        ErrorDialog.instance.showErrorDialog(
            requireContext(),
            childFragmentManager,
            message,
            ProfileStrings.profile_newsletters_error_warning, AppStrings.data_error, null, false,
            AppStrings.back,
            {
                viewModel.getTracker().clearPending()
                viewModel.onBackPressed()
            },
            AppStrings.ok,
            {
                viewModel.getTracker().clearPending()
                navigateBack()
            }, null
        )
    }

    /**
     * Used for ConfirmDeleteBillingAddress, while showRetryPrompt serves
     * ConfirmDeleteDeliveryAddress. Both share showConfirmDialog and differ only in message.
     */
    private fun showDiscardPrompt() {
        showConfirmDialog(ProfileStrings.profile_newsletters_error_orderexists)
    }

    private fun showRetryPrompt() {
        showConfirmDialog(ProfileStrings.profile_newsletters_error_no_companymail)
    }

    /**
     * Confirming calls deleteAddress, whose progress comes back through observeMessages.
     * Cancelling only dismisses, and both paths clear the pending error first.
     */
    private fun showConfirmDialog(messageRes: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(ProfileStrings.profile_newsletters_error)
            .setMessage(messageRes)
            .setPositiveButton(AppStrings.delete) { _, _ ->
                viewModel.getTracker().clearPending()
                viewModel.deleteAddress()
            }
            .setNegativeButton(AppStrings.cancel) { dialog, _ ->
                viewModel.getTracker().clearPending()
                dialog.dismiss()
            }
            .show()
    }

    private fun showProgressDialog() {
        // Looks up the shared tag before showing, so a second delete progress is not stacked on
        // one already shown.
        if (progressDialog == null) {
            ProgressDialogFragment.newInstance(
                AppColors.progressIcon,
                ProfileStrings.profile_newsletter_progress
            )
                .show(parentFragmentManager, PROGRESS_DIALOG_FRAGMENT)
        }
    }

    /**
     * Shown for IncompleteNameError; OK only clears the pending error and stays on the form.
     */
    private fun showConfirmationDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(ProfileStrings.profile_personal_validate_error1)
            .setMessage(ProfileStrings.profile_personal_validate_error2)
            .setPositiveButton(AppStrings.ok) { _, _ ->
                viewModel.getTracker().clearPending()
            }
            .show()
    }

    /**
     * Shown for MissingRecipientError; like the dialog above, OK only clears the pending error.
     */
    private fun showLeavePrompt() {
        AlertDialog.Builder(requireContext())
            .setTitle(ProfileStrings.profile_voucher_error_social_message_sent)
            .setMessage(ProfileStrings.profile_voucher_error_social_message_duplicate_recipient)
            .setPositiveButton(AppStrings.ok) { _, _ ->
                viewModel.getTracker().clearPending()
            }
            .show()
    }

    /**
     * Shown for NoNetworkError. OK keeps the user on the form, while back clears the error and
     * calls onBackPressed.
     */
    private fun showSubmitDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(AppStrings.data_error)
            .setPositiveButton(AppStrings.ok) { dialog, _ ->
                viewModel.getTracker().clearPending()
                dialog.dismiss()
            }
            .setNegativeButton(AppStrings.back) { _, _ ->
                viewModel.getTracker().clearPending()
                viewModel.onBackPressed()
            }
            .show()
    }

    /**
     * Shown for OptimisticLockingError; the only button leaves the screen through navigateBack.
     */
    private fun showTitleDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(ProfileStrings.profile_password_forget_alert)
            .setPositiveButton(AppStrings.ok) { _, _ ->
                viewModel.getTracker().clearPending()
                navigateBack()
            }
            .show()
    }

    /**
     * Shown for GenericError; OK dismisses and keeps the form open for another attempt.
     */
    private fun showSaveErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(AppStrings.accessibility_announce_uploaded_profile)
            .setPositiveButton(AppStrings.ok) { dialog, _ ->
                viewModel.getTracker().clearPending()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Resolved by tag on every read from parentFragmentManager, where both progress dialogs are
     * shown. It is null when none is attached or when the tagged fragment is of another type.
     */
    private val progressDialog: ProgressDialogFragment?
        get() {
            return parentFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT)
                    as? ProgressDialogFragment
        }

    private fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * For example, isBusinessCustomer true gives ProfileColors.resourceId, otherwise
     * AppColors.progressIcon. A dialog already present under the tag is kept, even if its colour
     * differs.
     */
    private fun setProgressVisible(isBusinessCustomer: Boolean) {
        val color = if (isBusinessCustomer) {
            ProfileColors.resourceId
        } else {
            AppColors.progressIcon
        }

        if (progressDialog == null) {
            ProgressDialogFragment.newInstance(
                color,
                ProfileStrings.profileAccountUpdateBusinessCustomer
            )
                .show(parentFragmentManager, PROGRESS_DIALOG_FRAGMENT)
        }
    }

    /**
     * Starts the re-authentication intent from DeviceAuthIntents through the launcher registered
     * below.
     */
    private fun launchAddressPicker() {
        addressPickerLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the fragment reaches STARTED. Cancelled or failed results are ignored.
     */
    private val addressPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // a successful result is handled like pressing back
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onBackPressed()
        }
    }

    private fun setSaveEnabled(enabled: Boolean) {
        binding.primaryButton.isEnabled = enabled
    }

    /**
     * Rebuilds the whole account from the current widget values on every edit or spinner
     * selection. If the events stream holds no account yet, nothing is sent.
     */
    private fun emitUpdatedAddress() {
        val currentAccount = viewModel.observeEvents().value ?: return
        val currentName = currentAccount.nameUiModel
        val nameModel = currentName.copy(
            firstName = binding.nameSection.firstNameEditText.text.toString(),
            lastName = binding.nameSection.lastNameEditText.text.toString(),
            selectedFormOfAddressIndex = binding.nameSection.formOfAddressSpinner.selectedItemPosition,
            selectedAcademicTitleIndex = binding.nameSection.academicTitleSpinner.selectedItemPosition
        )
        val addressState = currentAccount.addressViewUiModel
        val addressModel = addressState.copy(
            postfachSelected = binding.thirdSection.streetTypeSpinner.selectedItemPosition == 1,
            postfach = binding.thirdSection.postfachEditText.text.toString(),
            street = binding.thirdSection.streetEditText.text.toString(),
            addressExtra = binding.thirdSection.addressAdditionEditText.text.toString(),
            zipCode = binding.thirdSection.zipCodeEditText.text.toString(),
            city = binding.thirdSection.cityEditText.text.toString(),
            emailModel = currentAccount.addressViewUiModel.emailModel?.run {
                // Optional sections are rebuilt only when the account already has them; a null
                // model stays null. The model's own isRequired, isShowHeader and hintId are passed
                // positionally, with the typed text as the fourth argument.
                copy(isRequired, isShowHeader, hintId, binding.secondSection.emailEditText.text.toString())
            },
            pkCompanyUiModel = currentAccount.addressViewUiModel.pkCompanyUiModel?.run {
                copy(fieldTitle, isRequired, hintId, binding.secondaryCompanySection.companyNameEditText.text.toString())
            },
            gkCompanyUiModel = currentAccount.addressViewUiModel.gkCompanyUiModel?.run {
                copy(fieldTitle, isRequired, hintId, binding.firstSection.companyNameEditText.text.toString())
            }
        )
        // Positional copy: the new name model, both button texts unchanged, then the new address
        // model.
        val updatedAccount = currentAccount.copy(
            nameModel, currentAccount.deleteButtonText, currentAccount.primaryButtonText,
            addressModel
        )
        viewModel.updateAccount(updatedAccount)
    }

    /**
     * Sends an empty result under "requestCodeAddress" on the activity's manager, unlike
     * returnSelectedAddress, which fills that key with the address and name before popping.
     */
    private fun navigateBack() {
        requireActivity().supportFragmentManager.setFragmentResult(
            "requestCodeAddress",
            Bundle()
        )
        findNavController().popBackStack()
    }

    /**
     * A non-null resource is shown as the error and null clears it; the email and zip code setters
     * follow the same rule.
     */
    private fun setExtraInputError(errorText: Int?) {
        if (errorText != null) {
            binding.thirdSection.addressAdditionLayout.showError(errorText)
        } else {
            binding.thirdSection.addressAdditionLayout.clearError()
        }
    }

    /**
     * Boolean setters such as this one and the street setter show one fixed message when true and
     * clear the error when false.
     */
    private fun setCityError(error: Boolean) {
        if (error) {
            binding.thirdSection.cityLayout.showError(ProfileStrings.gini_payment_error_code_122)
        } else {
            binding.thirdSection.cityLayout.clearError()
        }
    }

    /**
     * Only company sections whose model exists in getInputAccount are touched. When both models
     * are present, both layouts get the same error or clear.
     */
    private fun setCompanyNameError(error: Boolean) {
        if (error) {
            if (viewModel.getInputAccount().addressViewUiModel.gkCompanyUiModel != null) {
                binding.firstSection.companyLayout.showError(ProfileStrings.gini_payment_error_code_122)
            }
            if (viewModel.getInputAccount().addressViewUiModel.pkCompanyUiModel != null) {
                binding.secondaryCompanySection.companyLayout.showError(ProfileStrings.gini_payment_error_code_122)
            }
        } else {
            if (viewModel.getInputAccount().addressViewUiModel.gkCompanyUiModel != null) {
                binding.firstSection.companyLayout.clearError()
            }
            if (viewModel.getInputAccount().addressViewUiModel.pkCompanyUiModel != null) {
                binding.secondaryCompanySection.companyLayout.clearError()
            }
        }
    }

    private fun setEmailError(errorText: Int?) {
        if (errorText != null) {
            binding.secondSection.emailLayout.showError(errorText)
        } else {
            binding.secondSection.emailLayout.clearError()
        }
    }

    /**
     * Sets the layout's error text directly instead of using showError, and null removes it; the
     * surname setter works the same way.
     */
    private fun setFirstNameError(error: Boolean) {
        if (error) {
            binding.nameSection.firstNameLayout.error = getString(ProfileStrings.profileAccountCountry)
        } else {
            binding.nameSection.firstNameLayout.error = null
        }
    }

    private fun setSurnameError(error: Boolean) {
        if (error) {
            binding.nameSection.lastNameLayout.error = getString(ProfileStrings.profileAccountCountry)
        } else {
            binding.nameSection.lastNameLayout.error = null
        }
    }

    private fun setStreetError(error: Boolean) {
        if (error) {
            binding.thirdSection.streetLayout.showError(ProfileStrings.gini_payment_error_code_122)
        } else {
            binding.thirdSection.streetLayout.clearError()
        }
    }

    private fun setZipCodeError(errorText: Int?) {
        if (errorText != null) {
            binding.thirdSection.zipCodeLayout.showError(errorText)
        } else {
            binding.thirdSection.zipCodeLayout.clearError()
        }
    }

    private fun navigateToValidation(
        context: AddressValidationContext,
        type: AddressType,
        result: ValidationResult,
        inputAccount: ProfileAccountUiModel,
        isSaveValidation: Boolean
    ) {
        // The listener is bound to the activity's manager and lifecycle, so it outlives this
        // fragment's view while the validation screen is on top. Registering again for the same
        // key replaces the earlier listener.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "requestCodeValidateAddress",
            requireActivity()
        ) { _, bundle ->
            @Suppress("DEPRECATION")
            val selectedAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "extraSelectAddress",
                    ProfileAddressUiModel::class.java
                )
            } else {
                bundle.getSerializable("extraSelectAddress") as? ProfileAddressUiModel
            }
            // A result without a selected address is dropped, yet the listener is still cleared,
            // so later results on this key reach no one.
            selectedAddress?.let {
                viewModel.fillAddress(it)
            }
            // Clears the key on the activity's manager, where the listener was set.
            requireActivity().supportFragmentManager.clearFragmentResultListener("requestCodeValidateAddress")
        }
        // The input account's address and name models go along, so the validation screen can work
        // on what the user typed.
        findNavController().navigate(
            NavigationIds.address_validation_action,
            AddressValidationFragment.createArguments(
                context,
                type,
                result,
                if (isSaveValidation) AddressValidationType.SAVE else AddressValidationType.SELECTION,
                inputAccount.addressViewUiModel,
                inputAccount.nameUiModel
            )
        )
    }

    /**
     * Opens the country list and receives the chosen country through a listener on the activity's
     * manager, bound to the activity's lifecycle.
     */
    private fun navigateToCountryList() {
        // Like the validation listener, this one is cleared once its result has arrived.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_CODE_COUNTRY",
            requireActivity()
        ) { _, bundle ->
            @Suppress("DEPRECATION")
            val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "KEY_COUNTRYLIST_MODEL",
                    CountryListUiModel::class.java
                )
            } else {
                bundle.getSerializable("KEY_COUNTRYLIST_MODEL") as? CountryListUiModel
            }
            // When the bundle has no country, error throws IllegalStateException, so the clear on
            // the next line is not reached for that result.
            country?.let {
                viewModel.showAddressSelection(it)
            } ?: error("Requested Country and got nothing")
            requireActivity().supportFragmentManager.clearFragmentResultListener("REQUEST_CODE_COUNTRY")
        }

        // As a when expression over the enum, this must cover every AddressEntryContext, so a new
        // constant fails compilation until it is mapped here. BUCHUNG and STORNO both map to the
        // BUCHUNG country context.
        val countrySelectionContext = when (entryContext) {
            AddressEntryContext.PROFIL -> CountrySelectionContext.PROFIL
            AddressEntryContext.BUCHUNG, AddressEntryContext.STORNO -> CountrySelectionContext.BUCHUNG
        }

        findNavController().navigate(
            NavigationIds.country_list_action,
            CountryListFragment.createArguments(countrySelectionContext)
        )
    }

    /**
     * The caller reads "extraSelectAddress" and "extraSelectName" from the "requestCodeAddress"
     * result, the same key navigateBack sends empty.
     */
    private fun returnSelectedAddress(
        addressModel: ProfileAddressUiModel,
        nameModel: ProfileNameUiModel
    ) {
        requireActivity().supportFragmentManager.setFragmentResult(
            "requestCodeAddress",
            bundleOf(
                "extraSelectAddress" to addressModel,
                "extraSelectName" to nameModel
            )
        )
        findNavController().popBackStack()
    }

    /**
     * The country field and its end icon both open the country list. The primary button calls
     * refresh, and the delete button calls clearErrors.
     */
    private fun bindListeners() {
        binding.thirdSection.countryEditText.setOnClickListener {
            navigateToCountryList()
        }
        binding.thirdSection.addressEndIconLayout.setEndIconOnClickListener {
            navigateToCountryList()
        }
        binding.primaryButton.setOnClickListener {
            viewModel.refresh()
        }
        binding.profileAddressDelete.setOnClickListener {
            viewModel.clearErrors()
        }
        // Also fires when observeErrors writes the switch, so programmatic changes are reported to
        // the view model as well.
        binding.statusSection.statusSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSaveEnabled(isChecked)
        }
    }

    /**
     * One instance is shared by all text fields, so applyFormState can remove it and add it back
     * by identity.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            // nothing
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // nothing
        }

        // Any edit in any field sends the full rebuilt account, not just the changed field.
        override fun afterTextChanged(editable: Editable?) {
            emitUpdatedAddress()
        }
    }

    /**
     * Spinner selections go through the same full rebuild as text edits; clearing a selection
     * sends nothing.
     */
    private val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            emitUpdatedAddress()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // nothing
        }
    }

    companion object {
        /**
         * Shared tag used both to show the progress dialogs and to find them again for the
         * duplicate check and for dismissal.
         */
        private const val PROGRESS_DIALOG_FRAGMENT = "PROGRESS_DIALOG_FRAGMENT"

        /**
         * The keys written here must match the ones the addressType, addressOverride and
         * entryContext getters read.
         */
        fun createArguments(
            addressType: AddressType,
            data: AddressData?,
            entryContext: AddressEntryContext
        ) = Bundle().apply {
            putSerializable("addressTypeExtra", addressType)
            // A null address leaves the key out, so addressOverride reads back as null.
            if (data != null) {
                putSerializable("addressOverrideExtra", data)
            }
            putSerializable("addressEntryContextExtra", entryContext)
        }
    }
}
