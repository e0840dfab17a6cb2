/*
 * Shows the details of one alternative connection, with its date, its duration and an embedded
 * connection-details child fragment, and lets the user choose it. The arguments written by
 * newInstance are read back in onViewCreated and handed to viewModel.openAlternativeDetails. Three
 * LiveData observers, registered in onCreateView, carry the view model's output: searchState
 * drives the bound text, the progress dialog and the child fragment; detailsParameter opens
 * dialogs; uiState either finishes the activity or launches a re-authentication intent, whose
 * result returns through handleResult. The view model is started and stopped in step with onStart
 * and onStop.
 */
package db.vendo.android.vendigator.view.alternativensuche

import android.app.Activity
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment
import de.hafas.android.db.huawei.R
import ui.extensions.viewBindingLazy
import app.ui.binding2.AlternativeDetailsBinding
import miveto.AlternativeDetailsViewModel
import miveto.AlternativeSelectionState
import miveto.MiveToEvent
import miveto.TravelPreference
import miveto.ConnectionDetailsParameter
import app.connection.BeldalinTarget
import app.beldalin.ui.AlternativeDetailsUiModel
import navigation.DeviceAuthIntents
import app.ui.common.ProgressDialogFragment
import java.util.UUID

class AlternativenDetailsFragment : AlternativenSucheLayoutFragment(R.layout.fragment_alternativen_details) {

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes and
     * keeps feeding the observers below.
     */
    private val viewModel: AlternativeDetailsViewModel by viewModels<AlternativeDetailsViewModel>()

    // The binding is created through its static bind method, looked up by reflection.
    private val binding by viewBindingLazy(
        {
            // The call is passed as a null receiver because bind is static; requireView throws if
            // the binding is first read before the view exists or after it is destroyed.
            AlternativeDetailsBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, requireView()) as AlternativeDetailsBinding
        },
        { viewLifecycleOwner },
    )

    /**
     * Registered in a field initializer, so it is in place before the fragment reaches STARTED,
     * which registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(StartActivityForResult(), ::handleResult)

    /**
     * Set only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rkUuid: UUID
    private var verbindungsId: String? = null

    /**
     * Ends the host activity with RESULT_OK, unlike showPastTravelError, which ends it with
     * RESULT_CANCELED.
     */
    private fun finishWithResult() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Receives the result of the re-authentication screen: success closes this screen through the
     * view model, and any other result code, including a cancel, is handled as a back press.
     */
    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.closeScreen()
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    // region Actions

    private fun observeActions() {
        // Each state is handled once; after clearPending is called, a matching branch opens
        // exactly one dialog.
        viewModel.detailsParameter.observe(viewLifecycleOwner) { state ->
            viewModel.detailsParameter.clearPending()

            when (state) {
                is AlternativeSelectionState.AlternativeSelectionHint -> showHinweisDialog()
                is AlternativeSelectionState.PastJourneyError -> showPastTravelError()
                is AlternativeSelectionState.GenericError -> showErrorDialog()
            }
        }
    }

    // endregion

    // region Navigation

    private fun observeNavigation() {
        // CloseMiveTo ends the activity with a result, and StartConfirmPasswordSync hands control
        // to launchIntentForResult.
        viewModel.uiState.observe(viewLifecycleOwner) { event ->
            when (event) {
                is MiveToEvent.CloseMiveTo -> finishWithResult()
                is MiveToEvent.StartConfirmPasswordSync -> launchIntentForResult()
            }
        }
    }

    // endregion

    // region Logic

    private fun observeState() {
        // One emission can update the text, swap the child fragment and toggle the progress dialog
        // together; a null uiModel or a null parameter leaves that part of the screen as it was.
        viewModel.searchState.observe(viewLifecycleOwner) { uiState ->
            uiState.uiModel?.let { bindDetails(it) }
            uiState.verbindungsdetailsParameter?.let { showConnectionDetailsFragment(it) }
            // Every emission either shows or dismisses the dialog, so the flag alone decides
            // whether it is visible.
            if (uiState.isShowProgressDialog)
                showProgressDialog()
            else
                dismissProgressDialog()
        }
    }

    private fun bindDetails(details: AlternativeDetailsUiModel) {
        binding.date.text = details.verbindungsDate
        binding.duration.text = details.verbindungsDuration
    }

    // endregion

    // region UI

    private fun showErrorDialog() {
        context?.let { AlertDialog.Builder(it)
            .setTitle(R.string.alternativeDetailsErrorDialogTitle)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(R.string.retry) { _, _ -> viewModel.closeScreen() }
            .setCancelable(false)
            .show()
        }
    }

    /**
     * The submit button dismisses the dialog and then asks the view model to close the screen,
     * while cancel only dismisses it.
     */
    private fun showHinweisDialog() {
        context?.let { AlertDialog.Builder(it)
            .setTitle(R.string.alternativeDetailsHinweisDialogTitle)
            .setMessage(R.string.alternativeDetailsHinweisDialogMessage)
            .setPositiveButton(R.string.alternativeDetailsHinweisDialogSubmitButton) { dialog, _ ->
                dialog.dismiss()
                viewModel.closeScreen()
            }
            .setNegativeButton(R.string.alternativeDetailsHinweisDialogCancelButton) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
        }
    }

    private fun showProgressDialog() {
        // searchState can emit a true flag many times, so this tag lookup keeps a second dialog
        // from stacking on the first.
        if (findProgressDialog() != null) return
        ProgressDialogFragment.newInstance(
            R.drawable.avd_purchase_progress,
            R.string.alternativeDetailsProgressDialogMessage,
        ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    private fun dismissProgressDialog() {
        findProgressDialog()?.dismiss()
    }

    /**
     * The same tag as in showProgressDialog, in the parent fragment manager, ties the show and
     * dismiss paths to one dialog.
     */
    private fun findProgressDialog(): ProgressDialogFragment? =
        parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment

    private fun showPastTravelError() {
        context?.let { AlertDialog.Builder(it)
            .setTitle(R.string.alternativeDetailsReiseInVergangenheitError)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // Tells the caller the alternative was not taken, then closes the screen.
                activity?.run {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
            .setCancelable(false)
            .show()
        }
    }

    /**
     * The child is always built with BeldalinTarget.Quameza(false) and the class from the
     * parameter.
     */
    private fun showConnectionDetailsFragment(details: ConnectionDetailsParameter) {
        val alternativeDetailsFragment = VerbindungsdetailsFragment.newInstance(
            details.verbindungsId,
            BeldalinTarget.Quameza(false),
            klasse = details.klasse
        )
        // replace, not add, so each new parameter swaps out the earlier child instead of stacking
        // children in the container.
        childFragmentManager.beginTransaction()
            .replace(R.id.verbindungsDetailsContainer, alternativeDetailsFragment)
            .commit()
    }
    // endregion

    private fun launchIntentForResult() {
        val context = requireContext()
        resultLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(context))
    }

    // region Override

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The observers are registered before the base class returns the view; each is bound to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        observeNavigation()
        observeState()
        observeActions()

        return super.onCreateView(inflater, container, savedInstanceState)
    }
    
    override fun onStart() {
        super.onStart()
        // The start call follows super.onStart and the stop call in onStop comes before
        // super.onStop, so the view model runs only while the fragment is started.
        viewModel.start()
    }

    override fun onStop() {
        viewModel.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getSerializable is used; older versions cast the untyped value
        // with as?, so a missing or wrong-typed UUID becomes null and the method returns before
        // any view model call or click listener is set up.
        val rkUuidUnsafe = requireArguments().run {
            if (SDK_INT >= TIRAMISU)
                getSerializable(SAVED_KEY_RK_UUID, UUID::class.java)
            else
                @Suppress("DEPRECATION")
                getSerializable(SAVED_KEY_RK_UUID) as? UUID
        } ?: return
        rkUuid = rkUuidUnsafe
        verbindungsId = requireArguments().getString(SAVED_KEY_CONNECTION_ID, null)
        // A missing or mistyped preference falls back to LORNENO instead of failing.
        val context = requireArguments().run {
            if (SDK_INT >= TIRAMISU)
                getSerializable(SAVED_KEY_CONTEXT, TravelPreference::class.java)
            else
                @Suppress("DEPRECATION")
                getSerializable(SAVED_KEY_CONTEXT) as? TravelPreference
        } ?: TravelPreference.LORNENO
        // The class travels as its enum name, for example "KLASSE_2", and is restored with
        // valueOf; if the key is missing, it falls back to KLASSE_2.
        val klasse = requireArguments().getString(SAVED_KEY_KLASSE)?.let { Klasse.valueOf(it) } ?: Klasse.KLASSE_2
        // Without a connection id the activity is finished, with no result set.
        verbindungsId?.let { viewModel.openAlternativeDetails(it, rkUuid, context, klasse) } ?: activity?.finish()

        binding.waehlenButton.setOnClickListener {
            viewModel.showLoading()
        }
    }

    // endregion

    // region Static

    companion object {
        fun newInstance(
            rkUuid: UUID,
            verbindungsId: String,
            context: TravelPreference,
            klasse: Klasse
        ) =
            AlternativenDetailsFragment().apply {
                // The capacity of 4 matches the four entries written below, each under the same
                // key that onViewCreated reads.
                arguments = Bundle(4).apply {
                    putSerializable(SAVED_KEY_RK_UUID, rkUuid)
                    putString(SAVED_KEY_CONNECTION_ID, verbindungsId)
                    putSerializable(SAVED_KEY_CONTEXT, context)
                    putString(SAVED_KEY_KLASSE, klasse.name)
                }
            }
        private const val SAVED_KEY_RK_UUID = "AlternativenSucheFragment_RK_UUID"
        private const val SAVED_KEY_CONNECTION_ID = "AlternativenSucheFragment_VERBINDUNGS_ID"
        private const val SAVED_KEY_CONTEXT = "AlternativenSucheFragment_CONTEXT"
        private const val SAVED_KEY_KLASSE = "AlternativenSucheFragment_KLASSE"
    }

    // endregion
}
