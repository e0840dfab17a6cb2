/*
 * Shows a Compose screen driven by StornoAddressViewModel and turns that view model's events into
 * navigation: an address editor activity, a bank-details fragment, error dialogs, a progress
 * dialog, or finishing the host activity with a result. The arguments built by newInstance are
 * copied into the view model in onViewCreated, before the observers are attached and the refresh
 * starts. Results come back by two routes. The address editor answers through the activity-result
 * launcher, and the bank-details fragment answers through a fragment result listener registered in
 * onCreate. Both pass their values to the view model, whose screen state the Compose content
 * observes.
 */
package db.vendo.android.vendigator.view.quameza

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.ui.common.ProgressDialogFragment
import storno.FormAction
import storno.LoadingDialogState
import app.mivanor.StornoAddressViewModel
import app.mivanor.StornoAction
import app.mivanor.StornoDialogState
import screens.stornoAdditionalInformationScreen
import compose.createComposeView
import de.hafas.android.db.huawei.R
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressEntryContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType

class StornoAdditionalInformationFragment : InjectableQuameZaFragment() {

    companion object Companion {
        /**
         * Bundle keys shared only by newInstance, which writes them, and onViewCreated, which
         * reads them back.
         */
        private const val KUWU_ID = "StornoAdditionalInformationFragment_kuwu_id"
        private const val REPORTING_ID = "StornoAdditionalInformationFragment_reporting_id"
        private const val PORTAL_ID = "StornoAdditionalInformationFragment_portal_id"
        private const val STORNO_OPTION_ID = "StornoAdditionalInformationFragment_storno_option_id"
        private const val KAUFTICKET_AUFTRAGSNUMMER = "StornoAdditionalInformationFragment_auftragsnummer"

        /**
         * portalId and reportingId may be null and are stored as null in the bundle; onViewCreated
         * later turns them into empty strings.
         */
        fun newInstance(
            auftragsnummer: String,
            lornenoId: String,
            portalId: String?,
            reportingId: String?,
            stornoOptionId: String,
        ): StornoAdditionalInformationFragment =
            StornoAdditionalInformationFragment().apply {
                arguments = bundleOf(
                    KAUFTICKET_AUFTRAGSNUMMER to auftragsnummer,
                    KUWU_ID to lornenoId,
                    PORTAL_ID to portalId,
                    REPORTING_ID to reportingId,
                    STORNO_OPTION_ID to stornoOptionId,
                )
            }
    }

    private val viewModel by viewModels<StornoAddressViewModel>()

    /**
     * registerForActivityResult has to run before the fragment reaches the created state, so it is
     * done in a field initializer rather than in a click path.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleSelectedAddress)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener already exists when StornoBankverbindungFragment
        // sets its result; the request key and the two bundle keys must match what that fragment
        // puts in.
        setFragmentResultListener("StornoBankverbindungFragment_bankdetails_requestkey") { requestKey, bundle ->
            if (requestKey == "StornoBankverbindungFragment_bankdetails_requestkey") {
                val iban = bundle.getString("StornoBankverbindungFragment_iban_result")
                val kontoinhaber = bundle.getString("StornoBankverbindungFragment_kontoinhaber_result")
                // Either value is null when the result bundle lacks its key, and is passed on
                // unchanged.
                viewModel.updatePayer(iban, kontoinhaber)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(requireContext()) {
        // The state is null until the LiveData first emits, so the screen must handle a null
        // value.
        val screenState = viewModel.screenState.observeAsState()
        stornoAdditionalInformationScreen(viewModel, screenState.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty string. This runs on every view creation, including
        // the return from the bank-details fragment, and writes the same values again.
        viewModel.lornenoId = arguments?.getString(KUWU_ID) ?: ""
        viewModel.auftragsnummer = arguments?.getString(KAUFTICKET_AUFTRAGSNUMMER) ?: ""
        viewModel.reportingId = arguments?.getString(REPORTING_ID) ?: ""
        viewModel.portalId = arguments?.getString(PORTAL_ID) ?: ""
        viewModel.stornoOptionId = arguments?.getString(STORNO_OPTION_ID) ?: ""

        // Observers are bound to the view lifecycle, so they stop while this fragment's view is
        // destroyed behind the bank-details fragment and are attached again on return.
        viewModel.formActions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is FormAction.EditAddressEvent -> openAddressEditor(action.addressType, action.inputAddress)
                is FormAction.EditIbanEvent -> openBankDetails(action.iban, action.accountHolder)
                is FormAction.ToLornenoEvent -> backtoKuwu(action.lornenoId)
            }
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is StornoDialogState.StornoDialogModel -> openErrorDialog(it)
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingDialogState.LoadingDialogUiModel -> openProgressDialog(it)
                is LoadingDialogState.HidingDialogUiModel -> dismissProgressDialog()
            }
        }

        // Because this sits in onViewCreated, the refresh also runs again each time the view is
        // recreated after back navigation.
        viewModel.refreshAuftragsbezogeneReise()
    }

    private fun backtoKuwu(lornenoId: String) {
        val resultIntent = Intent().apply {
            // The extra key belongs to the calling screen's result contract; renaming it on one
            // side only breaks the hand-back of the lorneno id.
            putExtra("StornoOptionenFragment_kuwu_id_storno_result", lornenoId)
        }
        // If the fragment is no longer attached, activity is null and neither a result nor a
        // finish happens.
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    private fun openAddressEditor(addressType: AddressType, inputAddress: AddressData?) {
        val editAddressIntent = PersonalDataActivity.createAddressEditIntent(
            requireContext(),
            addressType,
            inputAddress,
            AddressEntryContext.STORNO,
        )
        // The editor's answer arrives in handleSelectedAddress through the launcher.
        launcher.launch(editAddressIntent)
    }

    private fun openBankDetails(iban: String?, accountHolder: String?) {
        // replace plus addToBackStack destroys this fragment's view, and back navigation restores
        // it, which reruns onViewCreated.
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            R.id.rootContainer,
            StornoBankverbindungFragment.newInstance(kontoinhaber = accountHolder, iban = iban),
            "STORNO_BANKVERBINDUNG_FRAGMENT",
        )?.addToBackStack("STORNO_BANKVERBINDUNG_FRAGMENT")
            ?.commit()
    }

    private fun openErrorDialog(
        model: StornoDialogState.StornoDialogModel,
        onCancelListener: (() -> Unit)? = null,
    ) {
        // Message precedence: a string resource if set, else the plain text, else an empty string.
        val message = model.messageRes?.let { getString(it) } ?: model.messageText ?: ""
        // The dialog is not cancelable, so the user has to press a button. Each button dismisses
        // the dialog first and then forwards its optional event.
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(model.titleRes)
            .setCancelable(false)
            .setOnCancelListener { onCancelListener?.invoke() }
            .setMessage(message)
            .setPositiveButton(model.primaryButton.title) { dialog, _ ->
                dialog.dismiss()
                model.primaryButton.event?.let { handleStornoAction(it) }
            }

        // The negative button is added only when the model has a secondary button.
        model.secondaryButton?.let { buttonModel ->
            builder.setNegativeButton(buttonModel.title) { dialog, _ ->
                dialog.dismiss()
                buttonModel.event?.let { handleStornoAction(it) }
            }
        }
        builder.show()
    }

    private fun openProgressDialog(loadingState: LoadingDialogState.LoadingDialogUiModel) {
        // The tag must match the one dismissProgressDialog searches for, or the dialog cannot be
        // found and closed.
        ProgressDialogFragment.newInstance(
            R.drawable.avd_purchase_progress,
            loadingState.progressMessageRes,
        ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    private fun dismissProgressDialog() {
        val dialog = parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT")
        // The type check means nothing happens when no fragment has the tag or a different
        // fragment holds it.
        if (dialog is ProgressDialogFragment) {
            dialog.dismiss()
        }
    }

    private fun handleStornoAction(stornoButtonEvent: StornoAction) {
        when (stornoButtonEvent) {
            // Only the Storno action reloads options; every other action is ignored here.
            StornoAction.Storno -> viewModel.loadStornoOptionen()
            else -> {}
        }
    }

    private fun handleSelectedAddress(result: ActivityResult) {
        // A cancelled editor or a result without data leaves the view model untouched.
        if (result.resultCode != Activity.RESULT_OK) return
        val resultData = result.data ?: return

        // From API 33 the typed overload is used. Older versions use the deprecated untyped call
        // with a safe cast, so an extra of the wrong type yields null instead of throwing.
        val profileAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resultData.getSerializableExtra(
                "extraSelectAddress",
                ProfileAddressUiModel::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            resultData.getSerializableExtra(
                "extraSelectAddress",
            ) as? ProfileAddressUiModel
        }
        val profileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resultData.getSerializableExtra(
                "extraSelectName",
                ProfileNameUiModel::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            resultData.getSerializableExtra(
                "extraSelectName",
            ) as? ProfileNameUiModel
        }

        // The update needs both the address and the name; if either is missing, nothing is
        // changed.
        if (profileAddress == null || profileName == null) return

        viewModel.updateProfile(profileName, profileAddress)
    }
}
