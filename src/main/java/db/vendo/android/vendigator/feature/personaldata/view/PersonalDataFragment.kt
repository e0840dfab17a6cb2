/*
 * Shows and edits a person's name, birthday, main address and email summary for one
 * PersonalDataContext taken from the arguments, and leaves all state to PersonalDataViewModel. The
 * view model pushes UI models, per-field validation errors, button enablement, progress
 * visibility, flow steps and error events through LiveData streams, which observeViewModel
 * subscribes once the view exists. User input flows back through listeners bound in onStart and
 * removed in onStop. A flow step leads to the address-validation screen, the country list, an
 * activity launched for a result, or a finished result handed back with navigateUp. Arguments must
 * be built with createArguments.
 */
package db.vendo.android.vendigator.feature.personaldata.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import java.time.LocalDate
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.profile.address.BirthdayFormBinder
import app.profile.address.bindAddress
import app.profile.address.bindAddressForm
import app.profile.address.clearTextListeners
import app.profile.address.setAddressExtraError
import app.profile.address.setCityError
import app.profile.address.setStreetError
import app.profile.address.setZipCodeError
import app.profile.address.ProfileNameFormBinder
import app.support2.AppIcons
import app.support2.AppStrings
import app.address.CountryListUiModel
import databinding.FragmentPersonalDataBinding
import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.view.address.AddressValidationFragment
import db.vendo.android.vendigator.feature.personaldata.view.address.CountryListFragment
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationType
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.CountrySelectionContext
import app.dialog.ErrorDialog
import ui.extensions.hide
import ui.extensions.hideKeyboard
import ui.extensions.setTextOrHide
import ui.extensions.show
import ui.extensions.viewBinding
import util.visibilityOf
import navigation.DeviceAuthIntents
import app.ui.common.ProgressDialogFragment
import resources.LayoutIds
import resources.PersonalDataLayoutIds
import resources.ProfileConstants
import personaldata.ui.PersonalDataUiModel
import personaldata.ui.ValidationError
import app.checkout.ui.AddressFlowState
import app.checkout.ui.PersonalDataError
import app.checkout.ui.PersonalDataViewModel
import app.checkout.ui.PersonalDataViewModelImpl

class PersonalDataFragment : HiltPersonalDataFragment(PersonalDataLayoutIds.personalData) {
    /**
     * Created lazily on first access. One ViewModelStoreOwner lazy, resolved without
     * synchronisation, is shared by the store, extras and factory getters, so all three work
     * against the same owner.
     */
    val viewModel: PersonalDataViewModel by run {
        val fragmentGetter = FragmentGetter(this)
        val viewModelStoreOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerGetter(fragmentGetter))
        createViewModelLazy(
            PersonalDataViewModelImpl::class,
            ViewModelStoreGetter(viewModelStoreOwner),
            CreationExtrasGetter(null, viewModelStoreOwner),
            ViewModelFactoryGetter(this, viewModelStoreOwner)
        )
    }
    private val binding by viewBinding(FragmentPersonalDataBinding::bind)
    private lateinit var nameAcademicTitleAdapter: ArrayAdapter<String>
    private lateinit var nameFormOfAddressAdapter: ArrayAdapter<String>
    private lateinit var birthdayPickerDialog: DatePickerDialog
    /**
     * Looked up again on every read. The safe cast yields null both when no fragment has the tag
     * and when the tagged fragment is not a ProgressDialogFragment.
     */
    private val findProgressDialog get() = parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment
    private fun dismissProgressDialog() = findProgressDialog?.dismiss()
    /**
     * Read from the arguments on every access. API 33 and later use the typed getSerializable,
     * while older versions cast the untyped result. The !! throws NullPointerException if the
     * arguments or the CALL_CONTEXT entry are missing.
     */
    private val personalDataContext: PersonalDataContext
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable("CALL_CONTEXT", PersonalDataContext::class.java)!! else (arguments?.getSerializable("CALL_CONTEXT") as? PersonalDataContext)!!

    /**
     * Registered in the property initializer because registerForActivityResult must run before the
     * fragment is started. Every result is routed to onContactPicked.
     */
    private val contactLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onContactPicked(result)
        }

    /**
     * Opens address validation for the OFFICIAL address and listens for the address chosen there,
     * then hands that address to the view model.
     */
    private fun navigateToAddressValidation(input: AddressFlowState.AddressSelection) {
        // register for result
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "requestCodeValidateAddress",
            requireActivity()
        ) { _, bundle ->
            val bundleAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("extraSelectAddress", ProfileAddressUiModel::class.java)
            } else {
                bundle.getSerializable(
                    "extraSelectAddress"
                ) as? ProfileAddressUiModel
            }
            // A missing or wrongly typed bundle entry is ignored, but the listener is still
            // cleared below.
            bundleAddress?.let {
                viewModel.showAddressValidation(
                    personalDataContext,
                    bundleAddress
                )
            }
            // Removing the listener after the first delivery makes it one-shot. Each navigation
            // registers a fresh one, which replaces any listener left under the same key.
            requireActivity().supportFragmentManager.clearFragmentResultListener("requestCodeValidateAddress")
        }
        // Used as an expression, so it must cover every PersonalDataContext constant. A new
        // constant will not compile until it gets a branch here and in navigateToCountryList.
        val addressValidationContext = when (personalDataContext) {
            PersonalDataContext.BOOK_FOR_ANOTHER_PERSON_BUCHUNGSPARAMETER, PersonalDataContext.BOOK_FOR_ANOTHER_PERSON -> AddressValidationContext.BUCHUNG_MELDEADRESSE
            PersonalDataContext.PELTELIN -> AddressValidationContext.PELTELIN
            PersonalDataContext.RENREVEL_PROFIL, PersonalDataContext.RENREVEL_BUCHUNG -> AddressValidationContext.RENREVEL_MELDEADRESSE
        }
        val bundle =
            AddressValidationFragment.createArguments(
                callContext = addressValidationContext,
                addressType = AddressType.OFFICIAL,
                validationResult = input.validationResult,
                validationType = AddressValidationType.SAVE,
                inputAddress = input.inputAddress,
                inputName = null
            )
        findNavController().navigate(
            LayoutIds.addressValidationDestination,
            bundle
        )
    }

    private fun launchContactPicker() {
        // The launched activity's outcome arrives in onContactPicked.
        contactLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    /**
     * Opens the country list. The picked country's name goes to selectionCallback, which the
     * address form supplies in onStart, before the model itself is passed to the view model.
     */
    private fun navigateToCountryList(selectionCallback: (String) -> Unit) {
        // register for result
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_CODE_COUNTRY",
            requireActivity()
        ) { _, bundle ->
            val uiModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "KEY_COUNTRYLIST_MODEL",
                    CountryListUiModel::class.java
                )
            } else {
                bundle.getSerializable("KEY_COUNTRYLIST_MODEL") as? CountryListUiModel
            }
            // Nothing runs when the result carries no CountryListUiModel. The listener is cleared
            // afterwards either way.
            uiModel?.let {
                selectionCallback(it.name)
                viewModel.showError(uiModel)
            }
            requireActivity().supportFragmentManager.clearFragmentResultListener("REQUEST_CODE_COUNTRY")
        }
        val countrySelectionContext = when (personalDataContext) {
            PersonalDataContext.BOOK_FOR_ANOTHER_PERSON_BUCHUNGSPARAMETER, PersonalDataContext.BOOK_FOR_ANOTHER_PERSON -> CountrySelectionContext.BUCHUNG
            PersonalDataContext.PELTELIN -> CountrySelectionContext.PELTELIN
            PersonalDataContext.RENREVEL_PROFIL, PersonalDataContext.RENREVEL_BUCHUNG -> CountrySelectionContext.RENREVEL
        }
        val bundle = CountryListFragment.createArguments(countrySelectionContext)
        findNavController().navigate(
            LayoutIds.countryListDestination,
            bundle
        )
    }

    private fun onContactPicked(result: ActivityResult) {
        // Only RESULT_OK triggers openPersonalData. A cancelled or failed result leaves the screen
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.openPersonalData(personalDataContext)
        }
    }

    private fun observeViewModel() {
        // Every UI model emission rebinds the whole form through bindUiState.
        viewModel.observeAddressInput().observe(viewLifecycleOwner, FunctionObserver { personalDataUiModel -> bindUiState(personalDataUiModel) })
        viewModel.observeErrors().observe(viewLifecycleOwner, FunctionObserver { addressInputValidationErrorResult ->
            val adressInputBinding = binding.hauptadressePersonalDataInput
            // Only the four address-field errors are handled here; any other ValidationError is
            // ignored. Zip code and address extra receive error text, while street and city
            // receive only a show flag.
            when (addressInputValidationErrorResult) {
                is ValidationError.ValidationAddressExtra -> {
                    adressInputBinding.setAddressExtraError(addressInputValidationErrorResult.errorText)
                }

                is ValidationError.ValidationZipCode -> {
                    adressInputBinding.setZipCodeError(addressInputValidationErrorResult.errorText)
                }

                is ValidationError.ValidationStreet -> {
                    adressInputBinding.setStreetError(addressInputValidationErrorResult.showError)
                }

                is ValidationError.ValidationCity -> {
                    adressInputBinding.setCityError(addressInputValidationErrorResult.showError)
                }

                else -> Unit
            }
        })

        // Despite the stream's name, its values are ValidationErrors, and only first-name and
        // last-name errors reach the name form.
        viewModel.observeLoading().observe(viewLifecycleOwner, FunctionObserver { addressInputValidationErrorResult ->
            val nameBinding = binding.personalDataName
            when (addressInputValidationErrorResult) {
                is ValidationError.ValidationFirstName -> {
                    ProfileNameFormBinder.setFirstNameError(nameBinding, addressInputValidationErrorResult.showError)
                }

                is ValidationError.ValidationLastName -> {
                    ProfileNameFormBinder.setLastNameError(nameBinding, addressInputValidationErrorResult.showError)
                }

                else -> Unit
            }
        })


        // Each emission is passed to the birthday form as its validation state, together with the
        // collapsed birthday view.
        viewModel.observeAddressSuggestions().observe(viewLifecycleOwner, FunctionObserver {
            BirthdayFormBinder.bindValidation(
                binding.personalDataBirthday,
                it,
                binding.personalDataBirthdayCollapsed
            )
        })
        // The emitted boolean is the only thing that enables or disables the primary button from
        // the view model.
        viewModel.observeSaveResult().observe(viewLifecycleOwner, FunctionObserver { isSaveEnabled ->
            binding.personalDataPrimaryButton.isEnabled = isSaveEnabled
        })
        // true shows the progress dialog and false dismisses it. Both calls do nothing when the
        // dialog is already in the requested state.
        viewModel.observeEvents().observe(viewLifecycleOwner, FunctionObserver { showProgress ->
            if (showProgress) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })
        viewModel.observeValidationResult().observe(viewLifecycleOwner, FunctionObserver { validationResult ->
            view?.hideKeyboard()
            when (validationResult) {
                is AddressFlowState.AddressSelection -> {
                    navigateToAddressValidation(validationResult)
                }

                is AddressFlowState.ConfirmPassword -> {
                    launchContactPicker()
                }

                is AddressFlowState.FlowDone -> {
                    // hand the fragment's arguments back as the result
                    requireActivity().supportFragmentManager.run {
                        // The bundle returned is the one built by createArguments, so the receiver
                        // gets back the CALL_CONTEXT it sent.
                        setFragmentResult(
                            "savedPersonalData",
                            requireArguments()
                        )
                    }
                    findNavController().navigateUp()
                }
            }
        })
        // Every dialog opened from here clears the pending navigation value when one of its
        // buttons is pressed.
        viewModel.navigation.observe(viewLifecycleOwner, FunctionObserver {

            when (it) {

                is PersonalDataError.OptimisticLockingError -> {
                    showLeaveDialog()
                }

                is PersonalDataError.NoInternetConnection -> {
                    showConfirmDialog()
                }

                is PersonalDataError.BackendNoAvailable -> {
                    // The backend error's errorId becomes the dialog's message text.
                    showMessageDialog(it.errorId)
                }

                is PersonalDataError.GenericError -> {
                    showResetDialog()

                }
            }
        })
    }

    /**
     * The negative button clears the pending error and retries through openPersonalData. The
     * positive button only clears it.
     */
    private fun showMessageDialog(error: String) {
        // The message, server id, send switch and send action keep their defaults (mask bits 16, 32, 64, 2048).
        ErrorDialog.`showErrorDialog$default`(
            ErrorDialog.instance,
            requireContext(),
            childFragmentManager,
            error,
            ProfileConstants.errorDialogTitle,
            0, null, false,
            AppStrings.negativeButton,
            {
                viewModel.navigation.clearPending()
                viewModel.openPersonalData(personalDataContext)
            },
            AppStrings.positiveButton,
            {
                viewModel.navigation.clearPending()
            },
            null, 2160, null
        )
    }

    /**
     * Binds one complete PersonalDataUiModel to every section. The birthday picker and both
     * spinner adapters must already exist when this runs.
     */
    private fun bindUiState(uiState: PersonalDataUiModel) {
        // The elvis branch runs only when the hint text is null, which hides the header. The
        // footer below follows the same rule.
        uiState.headerHintText?.let {
            binding.personalDataHeader.setText(it)
            binding.personalDataHeader.show()
        } ?: binding.personalDataHeader.hide()

        uiState.footerHintText?.let {
            binding.personalDataFooter.setText(it)
            binding.personalDataFooter.show()
        } ?: binding.personalDataFooter.hide()

        binding.personalDataPrimaryButton.setText(uiState.primaryButtonTitle)

        binding.personalDataSecondaryButton.setTextOrHide(uiState.secondaryButtonTitle)
        // The click listener is set again on every bind and always calls loadProfile with the
        // current context.
        binding.personalDataSecondaryButton.setOnClickListener {
            viewModel.loadProfile(personalDataContext)
        }
        // birthdayPickerDialog is lateinit and is created in onStart. View-lifecycle LiveData
        // delivers values only after onStart has run, so the dialog exists by the time this line
        // is reached.
        BirthdayFormBinder.bindBirthday(
            binding.personalDataBirthday,
            uiState.birthday,
            birthdayPickerDialog,
            binding.personalDataBirthdayCollapsed
        )
        ProfileNameFormBinder.bindNameModel(
            binding.personalDataName,
            uiState.name,
            binding.personalDataNameCollapsed,
            nameAcademicTitleAdapter,
            nameFormOfAddressAdapter
        )
        binding.hauptadressePersonalDataInput.bindAddress(
            uiState.hauptadresse,
            binding.personalDataHauptadresseCollapsed
        )
        ProfileNameFormBinder.bindNameError(
            binding.personalDataEmailCollapsed,
            uiState.emailUiModel
        )
        binding.personalDataPrefilledWarning.visibility = visibilityOf(uiState.showPrefilledWarning)
    }

    /**
     * Shown for GenericError. Its single button only clears the pending error.
     */
    private fun showResetDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(AppStrings.resetDialogTitle)
            .setMessage(AppStrings.resetDialogMessage)
            .setPositiveButton(AppStrings.positiveButton) { _, _ ->
                viewModel.navigation.clearPending()
            }
            .show()
    }

    /**
     * Shown for OptimisticLockingError. Confirming clears the error and leaves the screen.
     */
    private fun showLeaveDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(ProfileConstants.leaveDialogMessage)
            .setPositiveButton(AppStrings.positiveButton) { _, _ ->
                viewModel.navigation.clearPending()
                findNavController().navigateUp()
            }
            .show()
    }

    private fun showProgressDialog() {
        // The tag check keeps repeated true emissions from stacking several progress dialogs on
        // parentFragmentManager.
        if (findProgressDialog == null) {
            ProgressDialogFragment
                .newInstance(AppIcons.progressDrawable, ProfileConstants.progressDialogMessage)
                .show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    /**
     * Shown for NoInternetConnection. The negative button retries with openPersonalData, and the
     * positive button only clears the error.
     */
    private fun showConfirmDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(AppStrings.confirmDialogMessage)
            .setPositiveButton(AppStrings.positiveButton) { dialog, which ->
                viewModel.navigation.clearPending()
            }
            .setNegativeButton(AppStrings.negativeButton) { dialog, which ->
                viewModel.navigation.clearPending()
                viewModel.openPersonalData(personalDataContext)
            }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, not after recreation from saved state, so onClose receives
        // the call context once per fresh instance.
        if (savedInstanceState == null) {
            val callContext = personalDataContext
            viewModel.onClose(callContext)
        }
    }

    override fun onStart() {
        super.onStart()
        // A new picker is created on each start. The chosen value is cast to LocalDate, which
        // throws ClassCastException if it is anything else.
        birthdayPickerDialog = BirthdayFormBinder.setupDatePicker(binding.personalDataBirthday) { picked ->
            val positiveDate = picked as LocalDate
            viewModel.setBirthDate(positiveDate)
            // DatePicker months are zero-based, so ordinal fits: March has ordinal 2, and
            // 2024-03-15 becomes updateDate(2024, 2, 15).
            birthdayPickerDialog.datePicker.updateDate(positiveDate.year, positiveDate.month.ordinal, positiveDate.dayOfMonth)
        }
        // The first lambda opens the country list and forwards the picked name to the form's
        // callback. The second passes the form's address to submitAddress.
        binding.hauptadressePersonalDataInput.bindAddressForm(
            { onSelected -> navigateToCountryList { onSelected(it) } },
            { viewModel.submitAddress(it) }
        )
        // Each change pushes all four name values to the view model. The casts throw if the binder
        // supplies other types.
        ProfileNameFormBinder.bindTextListeners(binding.personalDataName) { salutationPos, academicTitlePos, firstname, lastname ->
            viewModel.showMessage(salutationPos as Int, academicTitlePos as Int, firstname as String, lastname as String)
        }
        viewModel.showDetails(personalDataContext)
    }

    override fun onStop() {
        // Undoes the listener binding from onStart so that a restart does not attach the same
        // listeners twice.
        ProfileNameFormBinder.unbindTextListeners(binding.personalDataName)
        binding.hauptadressePersonalDataInput.clearTextListeners()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The primary button hides the keyboard, then asks the view model to process the data for
        // the current context.
        binding.personalDataPrimaryButton.setOnClickListener {
            view.hideKeyboard()
            viewModel.openPersonalData(personalDataContext)
        }
        // Both adapters must be created before observeViewModel, because the first UI model binds
        // them through bindUiState.
        nameAcademicTitleAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        nameFormOfAddressAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        observeViewModel()
    }

    companion object {
        /**
         * The only way to build these arguments. personalDataContext throws when CALL_CONTEXT is
         * missing.
         */
        fun createArguments(callContext: PersonalDataContext): Bundle = Bundle().apply { putSerializable("CALL_CONTEXT", callContext) }
    }
}
