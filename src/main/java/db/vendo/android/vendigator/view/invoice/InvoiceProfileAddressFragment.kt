/*
 * Shows a customer's name, company and address as an editable form and keeps a view model in step
 * with every edit. onCreate registers the LiveData observers and passes the fragment arguments to
 * the view model once. onViewCreated builds the spinner adapters and click handlers. Each
 * profileData emission refills the form through bindProfileData with its listeners detached; after
 * that, user edits flow back through sendFormData into fillAddressFields. The view model answers
 * with per-field errors, a loading flag, save errors shown as dialogs, and navigation events that
 * start login, address validation or finish the activity with a result.
 */
package db.vendo.android.vendigator.view.invoice

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.viewModels
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.domain.model.reise.BuchungsKundenDaten
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationType
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.CountrySelectionContext
import app.binding.FragmentProfileAddressBinding
import app.address.CountryListUiModel
import navigation.DeviceAuthIntents
import app.dialog.ErrorDialog
import app.dialog.showSimpleErrorDialog
import ui.extensions.*
import app.ui.common.ProgressDialogFragment
import address.AddressSaveError
import address.ProfileAddressView
import address.ProfileNavigationEvent
import address.RechnungsadresseViewModel
import personaldata.ui.ProfileAccountUiModel
import personaldata.ui.ValidationError
import personaldata.ui.getPreferredAddress
import de.hafas.android.db.huawei.R

/**
 * The fragment reads no form state of its own: it mirrors view model emissions into views and
 * forwards input, so the view model decides what the form shows.
 */
class InvoiceProfileAddressFragment : InvoiceBaseFragment(R.layout.fragment_profile_address) {

    /**
     * viewModels scopes the view model to this fragment, so it survives configuration changes;
     * that is why onCreate passes arguments to it only when savedInstanceState is null.
     */
    val viewModel: ProfileAddressView by viewModels<RechnungsadresseViewModel>()

    private val binding by viewBindings(FragmentProfileAddressBinding::bind) { }
    /**
     * Both adapters are created in onViewCreated and refilled on each bindProfileData; lateinit is
     * enough because LiveData delivers profileData only once the fragment is STARTED, which comes
     * after onViewCreated.
     */
    private lateinit var academicTitleAdapter: ArrayAdapter<Any>
    private lateinit var formOfAddressAdapter: ArrayAdapter<Any>

    /**
     * All four launchers are registered as property initializers, since registerForActivityResult
     * must be called before the fragment is created; registering them later in the lifecycle
     * throws.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLoginResult(it) }
    private val registrationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onRegistrationResult(it) }
    private val billingAddressLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAddressSelected(it) }
    private val countryChooserLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCountrySelected(it) }

    //
    //  CUSTOMERDATA
    //
    private fun observeNavigation() {
        // Each emission rebuilds the whole form, so a second emission overwrites anything the user
        // typed into the bound fields.
        viewModel.profileData.observe(this) {
            bindProfileData(profileAccount = it)
        }
        // This Boolean works as the loading flag: true shows the progress dialog (at most one, see
        // showProgressDialog), false dismisses it.
        viewModel.addressErrors.observe(this) { loading ->
            if (loading) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
        // The keyboard is hidden before any event is handled; events not listed in the when fall
        // into else and do nothing.
        viewModel.navigationEvents.observe(this) { navigation ->
            view?.let { hideKeyboard(view = it) }
            when(navigation) {
                is ProfileNavigationEvent.FinishWithRechnung -> {
                    val intent = Intent().apply {
                        putExtra("RESULT_EXTRA_RECHNUNG", navigation.file)
                    }
                    // setResult must come before finish so the caller receives the file under
                    // RESULT_EXTRA_RECHNUNG.
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
                is ProfileNavigationEvent.NavigateToConfirmPassword -> launchLogin(navigation.updateCustomerData)
                is ProfileNavigationEvent.NavigateToAddressValidation ->
                    launchBillingAddressValidation(navigation.validationResult, navigation.inputAddress)
                else -> {}
            }
        }
    }

    //
    //  ERRORS
    //
    private fun observeEvents() {
        // Each AddressSaveError subtype maps to exactly one dialog, and every button or dismiss
        // handler of those dialogs calls validationState.clearPending.
        viewModel.validationState.observe(this) { event ->
            when(event) {
                is AddressSaveError.CreationNotPossible -> showOpenInvoiceError(event.supportErrorId)
                is AddressSaveError.SavingFailed -> showStorageError()
                is AddressSaveError.SystemError -> showSystemError(event.updateCustomerData, event.supportErrorId)
                is AddressSaveError.AddressConflictError -> showConflictDialog()
                is AddressSaveError.ServiceUnavailableError -> showCustomerDataError(event.updateCustomerData)
                is AddressSaveError.ConnectionError -> showConnectionError(event.updateCustomerData)
            }
        }
    }

    //
    //  STATE
    //
    private fun observeFormState() {
        // addressState drives the button whose click calls saveAddress.
        viewModel.addressState.observe(this) {
            setSubmitEnabled(it)
        }
        // Name, street, city and company errors carry only a flag and get the fixed
        // textValidationError text; extra, zip code and mail carry their own text resource, or
        // null to clear.
        viewModel.saveState.observe(this) { errors ->
            when (errors) {
                is ValidationError.ValidationFirstName -> updateFirstNameError(errors.showError)
                is ValidationError.ValidationLastName -> updateLastNameError(errors.showError)
                is ValidationError.ValidationStreet -> updateStreetError(errors.showError)
                is ValidationError.ValidationAddressExtra -> updateExtraError(errors.errorText)
                is ValidationError.ValidationZipCode -> updateZipCodeError(errors.errorText)
                is ValidationError.ValidationCity -> updateCityError(errors.showError)
                is ValidationError.ValidationCompanyName -> updateCompanyNameError(errors.showError)
                is ValidationError.ValidationEmailAddress -> updateMailError(errors.errorText)
            }
        }
    }

    /**
     * apply returns its non-null receiver, so the ?: branch runs only when errorTextRes is null;
     * e.g. null clears the field's error, a resource id shows that text.
     */
    internal fun updateExtraError(errorTextRes: Int?) {
        errorTextRes ?. apply {
            showError(binding.personSection.profileAddressExtraInput, errorTextRes)
        } ?: clearError(binding.personSection.profileAddressExtraInput)
    }

    /**
     * The only button finishes the activity, so after this error the user can't retry from the
     * form.
     */
    internal fun showOpenInvoiceError(message: String) {
        ErrorDialog.instance.showSimpleErrorDialog(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            exceptionMessage = message,
            title = R.string.error,
            messageId = R.string.openRechnungNotPossibleErrorMessage,
            positiveText = R.string.ok,
            positiveAction = {
                activity?.finish()
                viewModel.validationState.clearPending()
            }
        )
    }

    /**
     * Only clears the pending event; the form and its contents stay as they were.
     */
    internal fun showStorageError() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.openRechnungStorageErrorMessage)
            .setPositiveButton(R.string.ok) { _: DialogInterface, _: Int ->
                viewModel.validationState.clearPending()
            }.show()
    }

    /**
     * retry receives the event's updateCustomerData: true calls navigateBack, false calls
     * clearErrors. It runs as the dismiss action, so it follows every way of closing the dialog.
     */
    internal fun showSystemError(retry: Boolean, message: String) {
        ErrorDialog.instance.showSimpleErrorDialog(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            exceptionMessage = message,
            title = R.string.systemError,
            messageId = R.string.openRechnungSystemErrorMessage,
            dismissAction = {
                viewModel.validationState.clearPending()
                if (retry) {
                    viewModel.navigateBack()
                } else {
                    viewModel.clearErrors()
                }
            }
        )
    }

    /**
     * The retry button follows the same true/false rule as showSystemError; OK only clears the
     * pending event and leaves the form open.
     */
    internal fun showConnectionError(retry: Boolean) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.connectionErrorTitle)
            .setMessage(R.string.connectionErrorMessage)
            .setNeutralButton(R.string.errorRetry) { dialog, which ->
                viewModel.validationState.clearPending()
                if (retry) {
                    viewModel.navigateBack()
                } else {
                    viewModel.clearErrors()
                }
            }
            .setPositiveButton(R.string.ok) { dialog, which ->
                viewModel.validationState.clearPending()
            }
            .show()
    }

    /**
     * Same retry rule as the connection error, but here OK also finishes the activity.
     */
    internal fun showCustomerDataError(retry: Boolean) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.systemError)
            .setMessage(R.string.openRechnungKundeDatenUnavailable)
            .setNeutralButton(R.string.errorRetry) { dialog, which ->
                viewModel.validationState.clearPending()
                if (retry) {
                    viewModel.navigateBack()
                } else {
                    viewModel.clearErrors()
                }
            }
            .setPositiveButton(R.string.ok) { dialog, which ->
                activity?.finish()
                viewModel.validationState.clearPending()
            }
            .show()
    }

    /**
     * loadRechnung clears errors and keeps the form open; cancel finishes the activity.
     */
    internal fun showConflictDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.systemError)
            .setMessage(R.string.updateKundendatenRechnungConflict)
            .setNeutralButton(R.string.loadRechnung){ dialog, which ->
                viewModel.validationState.clearPending()
                viewModel.clearErrors()
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->
                viewModel.validationState.clearPending()
                activity?.finish()
            }
            .show()
    }

    /**
     * Both branches launch the same intent; only the launcher, and so the result handler, differs:
     * registration OK calls navigateBack, login OK calls clearErrors.
     */
    fun launchLogin(registration: Boolean) {
        val intent = DeviceAuthIntents.createIntent(requireContext())

        if (registration) {
            registrationLauncher.launch(intent)
        } else {
            loginLauncher.launch(intent)
        }
    }

    /**
     * The chosen address comes back through billingAddressLauncher to onAddressSelected.
     */
    internal fun launchBillingAddressValidation(validationResult: ValidationResult, inputAddress: ProfileAddressUiModel) {
        val intent = PersonalDataActivity.createAddressValidationIntent(
            context = requireContext(),
            callContext = AddressValidationContext.RECHNUNGSABRUF,
            addressType = AddressType.BILLING,
            validationType = AddressValidationType.SELECTION,
            validationResult = validationResult,
            inputAddress = inputAddress,
            optionalDefaultTitle = getString(R.string.accountBillingAddress)
        )
        billingAddressLauncher.launch(intent)
    }

    /**
     * Any result code other than RESULT_OK, such as the user backing out, is ignored and leaves
     * the view model's error state unchanged.
     */
    private fun onLoginResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                viewModel.clearErrors()
            }
        }
    }

    private fun onRegistrationResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                viewModel.navigateBack()
            }
        }
    }

    /**
     * Every step of the chain is null-safe: a null result, a code other than RESULT_OK, missing
     * data, or an extra that is absent or of another type all end it without calling showAddress.
     */
    private fun onAddressSelected(result: ActivityResult?) {
        result ?. takeIf { it.resultCode == Activity.RESULT_OK } ?. data ?. apply {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("extraSelectAddress", ProfileAddressUiModel::class.java)
            } else {
                getSerializableExtra("extraSelectAddress") as? ProfileAddressUiModel
            }) ?. apply {
                viewModel.showAddress(this)
            }
        }
    }

    /**
     * The country name is written straight into the field and the model passed to
     * showValidationError; the country field has no text watcher and sendFormData doesn't read it,
     * so it reaches the view model only here.
     */
    private fun onCountrySelected(result: ActivityResult?) {
        result ?. apply {
            if (resultCode == Activity.RESULT_OK) {
                data ?. apply {
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializableExtra("KEY_COUNTRYLIST_MODEL", CountryListUiModel::class.java)
                    } else {
                        getSerializableExtra("KEY_COUNTRYLIST_MODEL") as? CountryListUiModel
                    }) ?. apply {
                        binding.personSection.profileCountry.setText(name)
                        viewModel.showValidationError(this)
                    }
                }
            }
        }
    }

    /**
     * Like the last name, street, city and company handlers: true shows textValidationError on the
     * input, false clears it.
     */
    internal fun updateFirstNameError(showError: Boolean) {
        if (showError) {
            showError(binding.secondSection.profileAddressEditNameFirstNameInput, R.string.textValidationError)
        } else {
            clearError(binding.secondSection.profileAddressEditNameFirstNameInput)
        }
    }

    internal fun updateLastNameError(showError: Boolean) {
        if (showError) {
            showError(binding.secondSection.profileAddressEditNameLastNameInput, R.string.textValidationError)
        } else {
            clearError(binding.secondSection.profileAddressEditNameLastNameInput)
        }
    }

    internal fun updateStreetError(showError: Boolean) {
        if (showError) {
            showError(binding.personSection.profileAddressStreetInput, R.string.textValidationError)
        } else {
            clearError(binding.personSection.profileAddressStreetInput)
        }
    }

    internal fun updateZipCodeError(errorTextRes: Int?) {
        errorTextRes ?. apply {
            showError(binding.personSection.profileZipCodeInput, errorTextRes)
        } ?: clearError(binding.personSection.profileZipCodeInput)
    }

    internal fun updateCityError(showError: Boolean) {
        if (showError) {
            showError(binding.personSection.profileCityInput, R.string.textValidationError)
        } else {
            clearError(binding.personSection.profileCityInput)
        }
    }

    internal fun updateCompanyNameError(showError: Boolean) {
        if (showError) {
            showError(binding.thirdSection.profileCompanyNameInput, R.string.textValidationError)
        } else {
            clearError(binding.thirdSection.profileCompanyNameInput)
        }
    }

    internal fun updateMailError(errorTextRes: Int?) {
        errorTextRes ?. apply {
            showError(binding.summarySection.changeMailInput, errorTextRes)
        } ?: clearError(binding.summarySection.changeMailInput)
    }

    /**
     * deleteButton serves as the submit button: onViewCreated relabels it loadRechnung and its
     * click calls saveAddress.
     */
    internal fun setSubmitEnabled(enabled: Boolean) {
        binding.deleteButton.isEnabled = enabled
    }

    /**
     * Sends a full snapshot of every watched field on each call, so the view model always gets all
     * values together, never a single changed field.
     */
    internal fun sendFormData() {
        // selectedItemPosition is AdapterView.INVALID_POSITION (-1) when a spinner has nothing
        // selected, e.g. an empty adapter, and is passed on as it is.
        val selectedFormOfAddressIndex = binding.secondSection.profileAddressEditNameFormOfAddressSpinner.selectedItemPosition
        val selectedAcademicTitleIndex = binding.secondSection.profileAddressEditNameAcademicTitleSpinner.selectedItemPosition
        val firstName = binding.secondSection.profileAddressEditNameFirstName.text.toString()
        val lastName = binding.secondSection.profileAddressEditNameLastName.text.toString()
        val street = binding.personSection.profileAddressStreet.text.toString()
        val extra = binding.personSection.profileAddressExtra.text.toString()
        val zipCode = binding.personSection.profileZipCode.text.toString()
        val city = binding.personSection.profileCity.text.toString()
        val companyName = binding.thirdSection.profileCompanyName.text.toString()

        viewModel.fillAddressFields(
            titleIndex = selectedFormOfAddressIndex,
            academicTitleIndex = selectedAcademicTitleIndex,
            firstName = firstName,
            lastName = lastName,
            street = street,
            extra = extra,
            zipCode = zipCode,
            city = city,
            companyName = companyName
        )
    }

    fun dismissProgressDialog() {
        findProgressDialog()?.dismiss()
    }

    /**
     * afterTextChanged fires for programmatic setText as well as typing, which is why
     * bindProfileData detaches it; one keystroke in city gives one fillAddressFields call.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            sendFormData()
        }
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
    }

    /**
     * onNothingSelected does nothing, so a spinner losing its selection sends no update.
     */
    private val itemSelectedListener = object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            p0: AdapterView<*>?,
            p1: View?,
            p2: Int,
            p3: Long,
        ) {
            sendFormData()
        }

        override fun onNothingSelected(p0: AdapterView<*>?) { }
    }

    internal fun bindProfileData(profileAccount: ProfileAccountUiModel) {

        // Each setText below would otherwise call sendFormData with the remaining fields still
        // old. Removing first also keeps a field from holding the watcher twice across repeated
        // binds.
        detachTextWatchers()

        //private data
        val name = profileAccount.nameUiModel
        // The header text and its divider both follow name.fieldTitle; a null title hides the
        // divider.
        binding.secondSection.profileAddressHeader.setTextOrEmpty(name.fieldTitle)
        binding.secondSection.profileAddressHeaderDivider.visibility = ((name.fieldTitle != null).asVisibility())

        // The adapter is cleared before addAll, so each further profileData emission replaces the
        // forms of address instead of appending them after the ones already there.
        formOfAddressAdapter.clear()
        formOfAddressAdapter.addAll(name.formsOfAddresses)
        binding.secondSection.profileAddressEditNameFormOfAddressSpinner.adapter = formOfAddressAdapter
        // setSelection may fire itemSelectedListener at once; it is detached with the text watchers,
        // so sendFormData doesn't run while the later fields still hold their old text.
        binding.secondSection.profileAddressEditNameFormOfAddressSpinner.setSelection(name.selectedFormOfAddressIndex)

        // Cleared before addAll for the same reason as the forms of address.
        academicTitleAdapter.clear()
        academicTitleAdapter.addAll(name.academicTitles)
        binding.secondSection.profileAddressEditNameAcademicTitleSpinner.adapter = academicTitleAdapter
        binding.secondSection.profileAddressEditNameAcademicTitleSpinner.setSelection(name.selectedAcademicTitleIndex)

        binding.secondSection.profileAddressEditNameFirstName.setText(name.firstName)
        binding.secondSection.profileAddressEditNameLastName.setText(name.lastName)

        //company data
        val companyData = profileAccount.addressViewUiModel.getPreferredAddress()

        // With no preferred address the company section is hidden, but its field keeps its
        // previous text and sendFormData still reads it.
        if (companyData != null) {
            companyData.fieldTitle?.let {
                binding.thirdSection.profileCompanyHeader.show()
                binding.thirdSection.profileCompanyHeader.setText(it)
            } ?: binding.thirdSection.profileCompanyHeader.hide()
            binding.thirdSection.profileCompanyNameInput.setHint(companyData.hintId)
            binding.thirdSection.profileCompanyName.setText(companyData.name)
            binding.thirdSection.root.show()
        } else {
            binding.thirdSection.root.hide()
        }

        //address data
        setSubmitEnabled(false)
        binding.personSection.root.show()
        binding.personSection.profileAddressTitle.setTextOrEmpty(profileAccount.addressViewUiModel.fieldTitle)
        binding.personSection.profileAddressTitleDivider.visibility =
            ((profileAccount.addressViewUiModel.fieldTitle != null).asVisibility())
        binding.personSection.profileAddressExtra.setText(profileAccount.addressViewUiModel.addressExtra)
        binding.personSection.profileZipCode.setText(profileAccount.addressViewUiModel.zipCode)
        binding.personSection.profileCity.setText(profileAccount.addressViewUiModel.city)
        binding.personSection.profileCountry.setText(profileAccount.addressViewUiModel.country)
        binding.personSection.profileAddressStreet.setText(profileAccount.addressViewUiModel.street)

        // Watchers go back on only after every field is set, so the bind itself sends no
        // fillAddressFields and only later user edits do.
        attachTextWatchers()
    }

    /**
     * Spinner listeners are assigned, replacing any earlier one, while text watchers are added and
     * depend on detachTextWatchers having removed them first.
     */
    private fun attachTextWatchers() {
        binding.secondSection.profileAddressEditNameFormOfAddressSpinner.onItemSelectedListener = itemSelectedListener
        binding.secondSection.profileAddressEditNameAcademicTitleSpinner.onItemSelectedListener = itemSelectedListener
        binding.secondSection.profileAddressEditNameFirstName.addTextChangedListener(textWatcher)
        binding.secondSection.profileAddressEditNameLastName.addTextChangedListener(textWatcher)
        binding.thirdSection.profileCompanyName.addTextChangedListener(textWatcher)
        binding.personSection.profileAddressStreet.addTextChangedListener(textWatcher)
        binding.personSection.profileAddressExtra.addTextChangedListener(textWatcher)
        binding.personSection.profileZipCode.addTextChangedListener(textWatcher)
        binding.personSection.profileCity.addTextChangedListener(textWatcher)
    }

    private fun detachTextWatchers() {
        binding.secondSection.profileAddressEditNameFormOfAddressSpinner.onItemSelectedListener = null
        binding.secondSection.profileAddressEditNameAcademicTitleSpinner.onItemSelectedListener = null
        binding.secondSection.profileAddressEditNameFirstName.removeTextChangedListener(textWatcher)
        binding.secondSection.profileAddressEditNameLastName.removeTextChangedListener(textWatcher)
        binding.thirdSection.profileCompanyName.removeTextChangedListener(textWatcher)
        binding.personSection.profileAddressStreet.removeTextChangedListener(textWatcher)
        binding.personSection.profileAddressExtra.removeTextChangedListener(textWatcher)
        binding.personSection.profileZipCode.removeTextChangedListener(textWatcher)
        binding.personSection.profileCity.removeTextChangedListener(textWatcher)
    }

    /**
     * Show and find share this tag; if no dialog is found, dismissProgressDialog does nothing.
     */
    private fun findProgressDialog(): ProgressDialogFragment? =
        childFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment

    /**
     * The tag check means two loading=true emissions in a row still show only one dialog.
     */
    internal fun showProgressDialog() {
        if (findProgressDialog() == null) {
            ProgressDialogFragment.newInstance(
                drawableRes = R.drawable.avd_register_progress,
                textRes = R.string.pleaseWait
            )
                .show(childFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers use the fragment as owner, so they stay registered for its whole lifetime, not
        // just that of its view.
        observeNavigation()
        observeEvents()
        observeFormState()

        // Only on first creation is the view model filled from arguments; after recreation it
        // keeps its state. A missing argument reaches updateCustomerData as null.
        if (savedInstanceState == null) {

            val customerData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("EXTRA_KUNDENDATEN", BuchungsKundenDaten::class.java)
            } else {
                arguments?.getSerializable("EXTRA_KUNDENDATEN") as? BuchungsKundenDaten
            }

            val auftragsnummer = arguments?.getString("EXTRA_AUFTRAGSNUMMER")

            val anonLornenoId = arguments?.getString("EXTRA_ANON_KUNDENWUNSCHID")

            viewModel.updateCustomerData(
                customerData = customerData,
                auftragsnummer = auftragsnummer,
                anonLornenoId = anonLornenoId
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapters start empty; bindProfileData fills them and assigns them to the spinners.
        academicTitleAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item)
        academicTitleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        formOfAddressAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item)
        formOfAddressAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.deleteButton.setText(R.string.loadRechnung)
        // The keyboard is hidden first; the save outcome arrives later through the observers, not
        // as a return value.
        binding.deleteButton.setOnClickListener {
            hideKeyboard(view = view)
            viewModel.saveAddress()
        }

        binding.personSection.profileAddressExtraInput.setEndIconOnClickListener {
            showInfo(it as AppCompatImageButton, R.string.infotextAddressExtra)
        }
        // Tapping the field and tapping its end icon both open country selection.
        binding.personSection.profileCountry.setOnClickListener {
            launchCountrySelection()
        }

        binding.personSection.profileCountryInput.setEndIconOnClickListener {
            launchCountrySelection()
        }

        binding.secondSection.profileAddressHeader.hide()
        binding.personSection.profileAddressTitle.hide()
        binding.personSection.profileAddressTypeSpinner.hide()

        // Only the street input is shown and read by sendFormData; the post box input stays
        // hidden.
        binding.personSection.profileAddressStreetInput.show()
        binding.personSection.profileAddressPostfachInput.hide()

        //set title
        binding.secondSection.profileAddressEditNameFormOfAddressInput.setHint(R.string.title)

        // The spinner listeners come off during bind, like the text watchers.
        binding.secondSection.profileAddressEditNameFormOfAddressSpinner.onItemSelectedListener = itemSelectedListener
        binding.secondSection.profileAddressEditNameAcademicTitleSpinner.onItemSelectedListener = itemSelectedListener
    }

    /**
     * The result is handled in onCountrySelected.
     */
    private fun launchCountrySelection() {
        val intent = PersonalDataActivity.createCountrySelectionIntent(
            context = requireContext(),
            callContext = CountrySelectionContext.RECHNUNG
        )
        countryChooserLauncher.launch(intent)
    }

    companion object {
        /**
         * The keys must match those read in onCreate; all three values may be null, and onCreate
         * passes the nulls on to the view model.
         */
        fun newInstance(daten: BuchungsKundenDaten?, auftragsnummer: String?, anonLornenoId: String?): InvoiceProfileAddressFragment {
            val invoiceProfileAddressFragment = InvoiceProfileAddressFragment()
            val args = Bundle()
            args.putSerializable("EXTRA_KUNDENDATEN", daten)
            args.putString("EXTRA_AUFTRAGSNUMMER", auftragsnummer)
            args.putString("EXTRA_ANON_KUNDENWUNSCHID", anonLornenoId)
            invoiceProfileAddressFragment.arguments = args
            return invoiceProfileAddressFragment
        }
    }
}
