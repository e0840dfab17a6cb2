/*
 * Hosts a Compose screen driven by DallatoViewModel. In onViewCreated it reads a connection id, a
 * call context and a selection flag from the activity intent, then asks the view model to load
 * offers. Navigation events from the view model pass through onViewAction to host-activity
 * methods, reached by casting the activity to WeldeRenActivity or BookingFlowNavigator.
 * Authentication runs through three activity-result launchers whose callbacks reload offers, start
 * abo or show an error. A Preisstufe fragment result sends indices back to the view model, and the
 * pending LiveData toggles a progress dialog.
 */
package veldevio

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.Box
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.booking5.BookingFlowNavigator
import app.booking5.navigateToBeldalin
import app.booking5.showSystemError
import app.booking5.WeldeRenExit
import support.showMessage
import dallato.DallatoViewModel
import dallato.NavigationEvent
import booking.errors.ErrorDialogState
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R
import uiutil.clearProgress
import ui.extensions.dismissProgressDialog
import ui.extensions.showProgressDialog
import login.LoginDecisionFragment
import ui.compose.createComposeView
import auth.DeviceAuthIntents

/** Renders [dallaToUi] from the [DallatoViewModel]. */
class DallaToFragment : HiltFragmentBase() {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment, not the
     * view.
     */
    val viewModel: DallatoViewModel by viewModels()

    /**
     * Assigned only in onViewCreated when the intent carries an id; the launcher callbacks read
     * it.
     */
    private lateinit var verbindungsId: String

    companion object {
        /**
         * Stores the flag in the arguments; isForceRecon reads it back for the first load.
         */
        fun newInstance(forceRecon: Boolean = false): DallaToFragment {
            return DallaToFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("forceRecon", forceRecon)
                }
            }
        }
    }

    /**
     * Shared by launchTicketPicker and launchShareRequest. On RESULT_OK offers reload with true as
     * the second argument; any other result code is ignored.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadAngebote(verbindungsId, true)
        }
    }

    /**
     * Used by launchLoginRequest. On RESULT_OK it reloads with false; any other result, including
     * cancel, shows OfferReconLoadingError.
     */
    private val loginLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadAngebote(verbindungsId, false)
        } else {
            showError(ErrorDialogState.OfferReconLoadingError)
        }
    }

    /**
     * Used by launchReconRequest. Success starts abo, anything else shows the same error as the
     * login launcher.
     */
    private val reconLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.startAbo()
        } else {
            showError(ErrorDialogState.OfferReconLoadingError)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a key is missing from the bundle, getInt yields 0, so cluster and subcluster 0 are
        // reported.
        setFragmentResultListener("REQUEST_CODE_PREISSTUFE") { requestKey, bundle ->
            val clusterIdx = bundle.getInt("BUNDLE_CLUSTER_IDX")
            val subclusterIdx = bundle.getInt("BUNDLE_SELECTED_SUBCLUSTER_IDX")
            viewModel.onPreisstufeSelected(clusterIdx, subclusterIdx)

            // Removes the stored result under this key after it is handled.
            clearFragmentResult(requestKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return createComposeView(context) {
            Box {
                dallaToUi(viewModel = viewModel)
            }
        }
    }

    override fun onStop() {
        // A hidden fragment skips this, so its progress and view model keep running while it is
        // stopped.
        if (!isHidden) {
            activity?.clearProgress(false)
            viewModel.stop()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the activity as owner rather than viewLifecycleOwner, so this observer
        // stays registered until the activity is destroyed.
        viewModel.events.observe(requireActivity(), actionHandler)
        viewModel.aboLoading.observe(viewLifecycleOwner) {
            (activity as WeldeRenActivity).showAboLoadingDialog(it)
        }

        observeLoading()

        // Load initial data

        val verbindungsId = requireActivity().intent.extras?.getString("verbindungsId", null)
        // Missing extras or a missing key both give false.
        val gewaehltesAngebot = requireActivity().intent.extras?.getBoolean("gewaehltes_angebot", false) ?: false
        // From API 33 the typed getSerializable is used; older versions cast safely. A null or
        // wrong type falls back to CallContext.DEFAULT.
        val callContext = requireActivity().intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("callContext", CallContext::class.java)
            } else {
                extras.getSerializable("callContext") as? CallContext
            }
        } ?: CallContext.DEFAULT

        // Without an id nothing is loaded and the verbindungsId field stays unassigned.
        if (verbindungsId != null) {
            this.verbindungsId = verbindungsId
            // The call context is set before loadAngebote is called.
            viewModel.callContext = callContext
            viewModel.loadAngebote(verbindungsId, isForceRecon(), gewaehltesAngebot)
        }
    }

    private val actionHandler = Observer<NavigationEvent> { onViewAction(it) }

    /**
     * Event names don't always match the helper they call. FinishWeldeRen reaches
     * setProgressVisible(true), which shows the register prompt. Events not listed fall into the
     * empty else branch.
     */
    private fun onViewAction(action: NavigationEvent) {
        when (action) {
            NavigationEvent.ConfirmPassword -> launchLoginRequest()
            NavigationEvent.ConfirmPasswordForAbo -> launchReconRequest()
            NavigationEvent.ConfirmPasswordForReload -> launchShareRequest()
            NavigationEvent.FinishWeldeRen -> setProgressVisible(true)
            NavigationEvent.PopSystemError -> setProgressVisible(false)
            NavigationEvent.LoginAndReload -> launchTicketPicker()
            is NavigationEvent.NavigatorToLoginDecision -> setOfferVisible(action.guestBookingAllowed)
            NavigationEvent.NavigateToDraveVex -> navigateBack()  // jump back to DraveVex
            NavigationEvent.NavigateToAngebotsDetails -> openRoute()
            NavigationEvent.NavigateToGewaehltesAngebot -> (activity as? WeldeRenActivity)?.navigateToGewaehltesAngebot()
            NavigationEvent.NavigateToBeldalin -> onBackRequested()
            is NavigationEvent.OpenFormularangebotUrl -> showToast(action.url, false)
            is NavigationEvent.OpenMcp -> showToast(action.mcpLink, true)
            is NavigationEvent.ShowEmptyState -> showCancelError(action.error)
            is NavigationEvent.ShowSystemError -> showError(action.error)
            is NavigationEvent.NavigateToDallaToPreisstufe -> showSelectionDialog(action)
            is NavigationEvent.OpenAboUrl -> showErrorText(action.url)
            else -> {}
        }
    }

    /**
     * Makes the same call as showCancelError, with the CANCEL_BUCHUNG exit.
     */
    fun showError(error: ErrorDialogState) {
        (activity as? BookingFlowNavigator)?.showSystemError(error, viewModel, WeldeRenExit.CANCEL_BUCHUNG)
    }

    /**
     * Forwards the event's indices and id; the user's choice comes back through the
     * REQUEST_CODE_PREISSTUFE listener.
     */
    private fun showSelectionDialog(action: NavigationEvent.NavigateToDallaToPreisstufe) {
        (activity as? WeldeRenActivity)?.openDallatoPreisstufen(
            clusterIdx = action.clusterIdx,
            verbindungsId = action.verbindungsId,
            subclusterIdx = action.subclusterIdx,
        )
    }

    private fun showCancelError(error: ErrorDialogState) {
        (activity as? BookingFlowNavigator)?.showSystemError(error, viewModel, WeldeRenExit.CANCEL_BUCHUNG)
    }

    /**
     * OpenMcp passes true and also shows the register prompt, while OpenFormularangebotUrl passes
     * false and only shows the message.
     */
    private fun showToast(message: String, finishFlow: Boolean) {
        requireContext().showMessage(message)
        if (finishFlow) {
            (activity as? WeldeRenActivity)?.showRegisterPrompt()
        }
    }

    /**
     * Opens the given URL in the host activity.
     */
    private fun showErrorText(url: String) {
        (activity as WeldeRenActivity).openUrl(url)
    }

    private fun openRoute() {
        (activity as? WeldeRenActivity)?.openAngebotsDetails()
    }

    /**
     * true shows the register prompt and false clears the booking state; a host that is not a
     * BookingFlowNavigator does nothing.
     */
    private fun setProgressVisible(visible: Boolean) {
        (activity as? BookingFlowNavigator)?.let { if (visible) it.showRegisterPrompt() else it.clearBuchungState() }
    }

    private fun navigateBack() {
        (activity as? WeldeRenActivity)?.openDravevex()
    }

    fun onBackRequested() {
        (activity as? WeldeRenActivity)?.navigateToBeldalin()
    }

    fun onCloseRequested() {
        (activity as? BookingFlowNavigator)?.navigateToHomescreen()
    }

    private fun setOfferVisible(guestBookingAllowed: Boolean) {
        (activity as? WeldeRenActivity)?.navigateToLoginDecision(guestBookingAllowed, LoginDecisionFragment.ProceedWith.DALLATO)
    }

    /**
     * Builds the intent with requireAuthentication = false. It shares resultLauncher, so success
     * reloads with true.
     */
    private fun launchTicketPicker() {
        resultLauncher.launch(DeviceAuthIntents.createIntent(requireContext(), requireAuthentication = false))
    }

    fun launchLoginRequest() {
        loginLauncher.launch(DeviceAuthIntents.createIntent(requireContext()))
    }

    /**
     * Same launcher as launchTicketPicker, but with the default authentication intent.
     */
    fun launchShareRequest() {
        resultLauncher.launch(DeviceAuthIntents.createIntent(requireContext()))
    }

    fun launchReconRequest() {
        reconLauncher.launch(DeviceAuthIntents.createIntent(requireContext()))
    }

    private fun showLoading() {
        // Shown through the parent fragment manager, so hideLoading must use the same manager.
        parentFragmentManager.showProgressDialog(de.hafas.android.db.huawei.R.drawable.avd_purchase_progress, R.string.loading)
    }

    private fun hideLoading() {
        parentFragmentManager.dismissProgressDialog()
    }

    private fun observeLoading() {
        // Bound to the view lifecycle. A null value leaves the dialog in its current state.
        viewModel.pending.observe(viewLifecycleOwner) { loading ->
            when (loading) {
                true -> showLoading()
                false -> hideLoading()
                null -> {}
            }
        }
    }

    /**
     * Absent arguments or key give false.
     */
    private fun isForceRecon() = arguments?.getBoolean("forceRecon") ?: false
}
