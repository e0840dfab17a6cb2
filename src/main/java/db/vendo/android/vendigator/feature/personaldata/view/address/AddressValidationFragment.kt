/*
 * Shows the outcome of an address check: the address the user entered and, when there is one, a
 * suggested address. The user can choose between them and the result is handed back to the caller.
 * createArguments builds the argument bundle and onViewCreated reads it back with the same keys.
 * It passes those values to the view model through showValidationResult and observes four LiveData
 * streams: progress redraws the screen, navigation shows save-error dialogs, validationResults
 * returns or closes, and events shows or hides a progress dialog. Results go to the activity's
 * supportFragmentManager under "requestCodeValidateAddress", and then the fragment pops itself off
 * the navigation back stack.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import addressselection.AddressEditViewModel
import addressselection.AddressEntryMode
import addressselection.AddressNavEvent
import addressselection.AddressValidationView
import addressselection.ProgressEvent
import addressselection.SaveError
import navigation.DeviceAuthIntents
import app.support2.AppStrings
import common.CommonAnimations
import db.vendo.android.vendigator.feature.personaldata.databinding.FragmentProfileAddressValidationBinding
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationType
import app.dialog.ErrorDialog
import ui.extensions.gone
import ui.extensions.invisible
import ui.extensions.viewBinding
import ui.extensions.visibilityOf
import ui.extensions.visible
import resources.FeatureAnimations
import resources.Layouts
import resources.Strings
import app.ui.common.ProgressDialogFragment
import app.address.AddressValidationUiModel

/**
 * The layout resource is passed to the superclass constructor, and binding reads its views from
 * that layout.
 */
internal class AddressValidationFragment : HiltAddressValidationFragment(Layouts.fragmentProfileAddressValidation) {

    /**
     * This is set only in onViewCreated from the "CALL_CONTEXT" argument. The optimistic-lock
     * dialog, BackAfterSuccess handling and returnSelection read it, so touching it before the
     * view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var callContext: AddressValidationContext

    /**
     * Each access goes through the lazy delegate, so the view model is created on first use and
     * the same instance is returned afterwards.
     */
    val personalDataView: AddressValidationView
        get() = viewModelDelegate.value

    private val binding by viewBinding<FragmentProfileAddressValidationBinding>()

    /**
     * This is registered as a field initializer, during construction and before the fragment is
     * created, as the Activity Result API requires. It is launched by launchDeviceAuth, and only
     * RESULT_OK continues with navigateBack; any other result code leaves the screen as it is.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            personalDataView.navigateBack()
        }
    }

    /**
     * This is assigned once in init, because it is built from suppliers that need this fragment
     * instance.
     */
    private val viewModelDelegate: Lazy<AddressValidationView>

    init {
        // View model scoped to this fragment as its own store owner
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE,
            AddressViewModelStoreOwnerSupplier(AddressFragmentSupplier(this))
        )
        viewModelDelegate = createViewModelLazy(
            AddressEditViewModel::class,
            AddressViewModelStoreSupplier(ownerLazy),
            AddressCreationExtrasSupplier(null, ownerLazy),
            AddressViewModelFactorySupplier(this, ownerLazy)
        )
    }

    /**
     * An empty bundle under the shared request key means "no selection". returnSelection sends the
     * same key with address data, so a listener on the key can tell the two apart by the bundle
     * contents.
     */
    private fun closeWithEmptyResult() {
        requireActivity().supportFragmentManager.setFragmentResult(
            "requestCodeValidateAddress",
            Bundle()
        )
        findNavController().popBackStack()
    }

    /**
     * This fills both address blocks from the UI model and returns the entered address. Each
     * indicator starts from its model's selected flag, and INVISIBLE rather than GONE keeps the
     * row layout stable when the indicator is swapped.
     */
    private fun showAddressValidation(
        item: AddressValidationUiModel,
    ): AddressValidationUiModel.Address {
        with(binding) {
            addressText.setText(item.messageId)
            saveButton.setText(item.primaryButtonTitleId)

            val address = item.suggestedAddress
            // With no suggestion, the suggestion row and its divider are removed, so only the
            // entered address remains.
            if (address == null) {
                addressValidationSuggestionContainer.gone()
                addressValidationDivider.gone()
            } else {
                labelText.setText(address.street)
                hintText.setText(address.zipCity)
                addressValidationSuggestionSelectedIndicator.visibility =
                    visibilityOf(address.selected, View.INVISIBLE)

                addressValidationSuggestionContainer.visible()
                addressValidationSuggestionContainer.setOnClickListener { view ->
                    view.isClickable = address.isSelectable
                    if (address.isSelectable) {
                        personalDataView.setAddressEntryMode(AddressEntryMode.SUGGESTED)
                        addressValidationSuggestionSelectedIndicator.visible()
                        addressValidationEnteredSelectedIndicator.invisible()
                    }
                }
                addressValidationDivider.visible()
            }

            val headerData = item.inputAddress

            // The header block shows the entered address's street and zipCity lines.
            nameText.setText(headerData.street)
            phoneText.setText(headerData.zipCity)
            addressValidationEnteredSelectedIndicator.visibility =
                visibilityOf(headerData.selected, View.INVISIBLE)
            headerLayout.setOnClickListener { view ->
                view.isClickable = headerData.isSelectable
                if (headerData.isSelectable) {
                    personalDataView.setAddressEntryMode(AddressEntryMode.ENTERED)
                    addressValidationSuggestionSelectedIndicator.invisible()
                    addressValidationEnteredSelectedIndicator.visible()
                }
            }
            return headerData
        }
    }

    /**
     * The tag matches the one showProgress uses, and the lookup is in parentFragmentManager
     * because that is where the dialog is shown.
     */
    private fun findProgressDialog(): ProgressDialogFragment? {
        return parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT")
                as? ProgressDialogFragment
    }

    private fun dismissProgressDialog() {
        // When no progress dialog is showing, the safe call does nothing.
        findProgressDialog()?.dismiss()
    }

    private fun observeNavigation() {
        // Each SaveError subtype maps to its own dialog. The pending navigation event is cleared
        // only from the dialog buttons, so it stays pending while a dialog is open.
        personalDataView.navigation.observe(viewLifecycleOwner) { navEvent ->
            when (navEvent) {
                is SaveError.SaveBackendNotAvailableError -> showSaveErrorDialog(
                    errorReference = navEvent.supportErrorId
                )
                is SaveError.SaveGenericError -> showGenericErrorDialog()
                is SaveError.SaveOptimisticLockError -> showOptimisticLockDialog()
                is SaveError.SaveNoNetworkError -> showRetryDialog()
            }
        }
    }

    private fun showSaveErrorDialog(errorReference: String) {
        // The action passed after AppStrings.ok clears the pending event and navigates back. The
        // one after AppStrings.cancel clears it and closes with an empty result instead.
        ErrorDialog.instance.showErrorDialog(
            requireContext(),
            childFragmentManager,
            errorReference,
            Strings.saveErrorTitle,
            AppStrings.cancel, null, false, AppStrings.ok,
            {
                personalDataView.apply {
                    navigation.clearPending()
                    navigateBack()
                }
            }, AppStrings.cancel,
            {
                personalDataView.apply {
                    navigation.clearPending()
                    closeWithEmptyResult()
                }
            }, null
        )
    }

    private fun showGenericErrorDialog() {
        // This has a single OK button, which clears the pending event and leaves the user on this
        // screen.
        AlertDialog.Builder(requireContext())
            .setMessage(AppStrings.genericErrorMessage)
            .setPositiveButton(AppStrings.ok) { dialog, _ ->
                personalDataView.navigation.clearPending()
                dialog.dismiss()
            }
            .show()
    }

    private fun showRetryDialog() {
        // OK only clears the pending event and keeps the screen open. Cancel clears it and
        // navigates back.
        AlertDialog.Builder(requireContext())
            .setMessage(AppStrings.noNetworkMessage)
            .setPositiveButton(AppStrings.ok) {
                    dialog, _ ->
                personalDataView.navigation.clearPending()
                dialog.dismiss()
            }
            .setNegativeButton(AppStrings.cancel) { _, _ ->
                personalDataView.run {
                    navigation.clearPending()
                    navigateBack()
                }
            }
            .show()
    }

    private fun showOptimisticLockDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(Strings.optimisticLockMessage)
            .setPositiveButton(AppStrings.ok) { _, _ ->
                personalDataView.navigation.clearPending()
                // For the six listed contexts, confirming hides the view model's progress. Any
                // other context only clears the pending event.
                when (callContext) {
                    AddressValidationContext.BUCHUNG_MELDEADRESSE,
                    AddressValidationContext.BUCHUNG_LIEFERADRESSE,
                    AddressValidationContext.RENREVEL_MELDEADRESSE,
                    AddressValidationContext.PELTELIN,
                    AddressValidationContext.PROFILE_UPDATE,
                    AddressValidationContext.BUCHUNG_RECHNUNGSADRESSE ->
                        personalDataView.hideProgress()
                    else -> Unit
                }
            }
            .show()
    }

    private fun observeEvents() {
        // A Saving event shows the progress dialog, and a HideProgress event dismisses it.
        personalDataView.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ProgressEvent.HideProgress -> dismissProgressDialog()
                is ProgressEvent.Saving -> showProgress(event.isGeschaeftskunde)
            }
        }
    }

    private fun showProgress(isGeschaeftskunde: Boolean) {
        // Business customers (isGeschaeftskunde) get their own animation; everyone else gets the
        // default progress animation.
        val textId = if (isGeschaeftskunde)
            FeatureAnimations.businessCustomerProgress
        else CommonAnimations.defaultProgress
        // The dialog is shown only when none with the tag exists, so repeated Saving events never
        // stack progress dialogs.
        if (findProgressDialog() == null) {
            ProgressDialogFragment.newInstance(
                textId,
                Strings.savingProgressText
            ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    private fun returnSelection(
        address: ProfileAddressUiModel,
        name: ProfileNameUiModel?
    ) {
        // The bundle carries the chosen address, the possibly null profile name and the call
        // context, so the receiver knows which flow it came from.
        requireActivity().supportFragmentManager.setFragmentResult(
            "requestCodeValidateAddress",
            bundleOf(
                "extraSelectAddress" to address,
                "extraSelectName" to name,
                "CALL_CONTEXT" to callContext
            )
        )
        findNavController().popBackStack()
    }

    private fun observeValidationResults() {
        // BackToAddressInput closes with an empty result. ReturnSelection sends the event's
        // address together with the view model's profileName. ConfirmPassword starts device
        // re-authentication, and its result comes back through activityResultLauncher.
        personalDataView.validationResults.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AddressNavEvent.BackToAddressInput -> {
                    closeWithEmptyResult()
                }
                is AddressNavEvent.BackAfterSuccess -> {
                    // BackAfterSuccess does not pop this screen. For the listed contexts it only
                    // hides the view model's progress, and other contexts do nothing.
                    when (callContext) {
                        AddressValidationContext.PELTELIN,
                        AddressValidationContext.BUCHUNG_RECHNUNGSADRESSE,
                        AddressValidationContext.BUCHUNG_LIEFERADRESSE,
                        AddressValidationContext.RENREVEL_MELDEADRESSE,
                        AddressValidationContext.PROFILE_UPDATE,
                        AddressValidationContext.BUCHUNG_MELDEADRESSE
                        -> personalDataView.hideProgress()
                        else -> Unit
                    }

                }
                is AddressNavEvent.ReturnSelection -> returnSelection(event.address, personalDataView.profileName)
                is AddressNavEvent.ConfirmPassword -> launchDeviceAuth()
            }
        }
    }

    private fun launchDeviceAuth() {
        activityResultLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On API 33 (TIRAMISU) and above, the typed getSerializable overload is used; older
        // versions cast the untyped result. A missing or mistyped CALL_CONTEXT throws
        // IllegalStateException.
        callContext = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("CALL_CONTEXT", AddressValidationContext::class.java)
            } else {
                bundle.getSerializable("CALL_CONTEXT") as? AddressValidationContext
            }
        } ?: error("Call Context has to be provided!")

        val validationType = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("validationType", AddressValidationType::class.java)
            } else {
                bundle.getSerializable("validationType") as? AddressValidationType
            }
        }
        val addressType = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("addressType", AddressType::class.java)
            } else {
                bundle.getSerializable("addressType") as? AddressType
            }
        }
        val validationResult = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("validationResult", ValidationResult::class.java)
            } else {
                bundle.getSerializable("validationResult") as? ValidationResult
            }
        }
        val inputAddress = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("inputAddress", ProfileAddressUiModel::class.java)
            } else {
                bundle.getSerializable("inputAddress") as? ProfileAddressUiModel
            }
        }
        // inputName is optional: createArguments leaves the key out for a null name, so this reads
        // back as null.
        val inputName = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("inputName", ProfileNameUiModel::class.java)
            } else {
                bundle.getSerializable("inputName") as? ProfileNameUiModel
            }
        }

        // The four required values fail fast with IllegalStateException. After this check Kotlin
        // smart-casts them to non-null for showValidationResult.
        if (validationType == null || addressType == null || validationResult == null || inputAddress == null) {
            error("Incomplete data")
        }

        binding.cancelButton.setOnClickListener {
            personalDataView.showCancel()
        }
        // Save does not store anything here; it calls navigateBack, and the view model's events
        // then drive progress, errors and results.
        binding.saveButton.setOnClickListener {
            personalDataView.navigateBack()
        }

        // All observers are attached before showValidationResult passes the arguments to the view
        // model.
        observeValidation(personalDataView)
        observeNavigation()
        observeValidationResults()
        observeEvents()

        personalDataView.showValidationResult(
            validationType,
            addressType,
            validationResult,
            inputAddress,
            inputName
        )
    }

    private fun observeValidation(personalDataView: AddressValidationView) {
        // Each progress emission redraws the whole screen from validationUiModel, which also
        // replaces both click listeners.
        personalDataView.progress.observe(viewLifecycleOwner) { data ->
            showAddressValidation(data.validationUiModel)
        }
    }

    companion object {

        /**
         * The keys written here must match those read in onViewCreated. For example, a null
         * inputName is not stored, and the fragment then passes a null name to
         * showValidationResult.
         */
        fun createArguments(
            callContext: AddressValidationContext,
            addressType: AddressType,
            validationResult: ValidationResult,
            validationType: AddressValidationType,
            inputAddress: ProfileAddressUiModel,
            inputName: ProfileNameUiModel?,
        ): Bundle {
            return Bundle().apply {
                putSerializable("CALL_CONTEXT", callContext)
                putSerializable("validationType", validationType)
                putSerializable("addressType", addressType)
                putSerializable("validationResult", validationResult)
                putSerializable("inputAddress", inputAddress)
                if (inputName != null) {
                    putSerializable("inputName", inputName)
                }
            }
        }
    }
}
