/*
 * Shows a compose screen driven by the view model's uiState and turns its navigation events into
 * calls on the host activity, but only when that activity implements BookingFlowNavigator.
 * Observers are attached in onViewCreated before initialize runs, and onStart and onStop forward
 * to start and stop. Password confirmation events launch a device auth intent through one of two
 * result launchers; a result of RESULT_OK re-initializes the view model, any other result shows a
 * system error. Error display goes through postAction, which runs the action on the UI thread
 * unless a timer is set.
 */
package app.offer.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import app.booking5.BookingFlowNavigator
import app.booking5.CancelBuchungBehaviour
import app.checkout.AppEvent
import app.checkout.DisplayState
import app.checkout.NavigationEvent
import app.checkout.BeldalinViewModel
import checkout.ReiseloesungViewModelImpl
import compose.createComposeView
import de.hafas.android.db.huawei.R
import booking.errors.ErrorDialogState
import auth.DeviceAuthIntents
import navigation.ExternalAppLauncher
import java.util.Timer

/**
 * Fragment hosting the compose screen of the selected offer.
 */
class GewaehltesAngebotFragment : HiltBaseFragment() {
    /**
     * Declared as BeldalinViewModel but created as ReiseloesungViewModelImpl, scoped to this
     * fragment.
     */
    private val viewModel: BeldalinViewModel by viewModels<ReiseloesungViewModelImpl>()
    /**
     * While non-null, postAction stores actions instead of running them; scheduleNavigation
     * cancels and clears it first.
     */
    private var timer: Timer? = null
    /**
     * Holds only the latest deferred action; a newer one replaces it.
     */
    private var pendingAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Before uiState has a value it is null, so the Loading state is shown; every screen
        // callback is a view model method reference.
        return createComposeView(requireContext()) {
            val uiState by viewModel.uiState.observeAsState()
            (uiState ?: DisplayState.Loading).showScreen(
                onStartBooking = viewModel::showSelection,
                onBack = viewModel::navigateBack,
                onErrorDialogAction = viewModel::showDisplayState,
                onResume = viewModel::onResume,
                onHideProgress = viewModel::hideProgress,
                onShowProgress = viewModel::showProgress,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onStop() {
        // The view model is stopped before the fragment's own onStop, the reverse of the order in
        // onStart.
        viewModel.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        observeUiState()
        // Runs after both observers are attached, so the view is already observing when initialize
        // starts.
        viewModel.initialize()
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.initialize()
            else scheduleNavigation(ErrorDialogState.CreateWarenkorbReiseAngebotSystemError)
        }

    /**
     * Same as loginLauncher, reached via ConfirmPasswordFromTicket; a result other than RESULT_OK
     * shows the FromTicket variant of the error.
     */
    private val retryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.initialize()
            else scheduleNavigation(ErrorDialogState.CreateWarenkorbReiseAngebotSystemErrorFromTicket)
        }

    private fun observeEvents() {
        viewModel.navigator.observe(viewLifecycleOwner) {
            // Only AppUpdate is handled here; any other event is ignored.
            if (it == AppEvent.AppUpdate) showOutdatedMessage()
        }
    }

    private fun observeUiState() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and each new view has exactly one observer.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                NavigationEvent.ConfirmPassword -> loginLauncher.launch(
                    DeviceAuthIntents.createDeviceAuthIntent(
                        this.requireContext()
                    )
                )

                NavigationEvent.ConfirmPasswordFromTicket -> retryLauncher.launch(
                    DeviceAuthIntents.createDeviceAuthIntent(
                        this.requireContext()
                    )
                )

                NavigationEvent.ContinueBookingFlow -> closeBookingFlow()
                is NavigationEvent.PopSystemError -> finishFlow(it.inclusive)
                is NavigationEvent.ShowSystemError -> scheduleNavigation(it.error, it.supportErrorId)
                // Go by the calls, not the event names: ToOfferSelection makes the loading
                // indicator visible, ToCrossSellTortatraDetails navigates with success set to
                // true, and ToUpsellDetails calls retryBooking.
                NavigationEvent.ToOfferSelection -> showLoading()
                NavigationEvent.ToCrossSellTortatraDetails -> showSuccess()
                is NavigationEvent.ToTravelSolution -> showDirectionTab(it.isHinfahrt)
                is NavigationEvent.ToReservation -> showDirectionDetail(it.isHinfahrt)
                is NavigationEvent.ToUpsellDetails -> hideLoading()
                is NavigationEvent.NavigateToLoginDecision -> showMessage(it.isGuestBookingAllowed)
            }
        }
    }

    /**
     * Runs the action on the UI thread, or keeps it as pending while a timer is set.
     */
    private fun postAction(value: (() -> Unit)?) {
        if (timer == null) {
            // If the fragment has no activity, nothing runs and pendingAction keeps its value.
            activity?.runOnUiThread {
                value?.invoke()
                pendingAction = null
            }
        } else {
            pendingAction = value
        }
    }

    /**
     * Opens the endpoint-blocked settings only when the user confirms the dialog.
     */
    private fun showOutdatedMessage() =
        ExternalAppLauncher.INSTANCE.showConfirmDialog(
            requireContext(),
            getString(R.string.appOutdatedMessage)
        ) { ExternalAppLauncher.INSTANCE.openEndpointBlockedSettings(requireContext()) }

    /**
     * Builds a lambda and invokes it at once; since the timer is cleared first, postAction runs
     * the action right away. The message becomes supportErrorId: a ShowSystemError event forwards
     * its own id, while a failed login passes null.
     */
    private fun scheduleNavigation(error: ErrorDialogState, message: String? = null) =
        {
            timer?.cancel()
            timer = null
            postAction {
                // The view model itself is passed as flowType.
                when (activity) {
                    else -> (activity as? BookingFlowNavigator)?.showSystemError(
                        error = error,
                        flowType = viewModel,
                        supportErrorId = message
                    )
                }
            }
        }()

    private fun closeBookingFlow() {
        (activity as? BookingFlowNavigator)?.continueWeldeRen()
    }

    /**
     * Cancels the booking flow if [cancel] is set, otherwise dismisses the progress and clears the booking state.
     */
    private fun finishFlow(cancel: Boolean) {
        // With cancel true the flow ends with FINISH_WELDEREN, no confirmation and no forced
        // switch to tickets; otherwise the progress is dismissed before the booking state is
        // cleared.
        if (cancel) {
            (activity as? BookingFlowNavigator)?.cancelBuchung(
                toHome = CancelBuchungBehaviour.FINISH_WELDEREN,
                showConfirmation = false,
                forceToTickets = false
            )
        } else {
            (activity as? BookingFlowNavigator)?.let {
                it.dismissProgress()
                it.clearBuchungState()
            }
        }
    }

    private fun showLoading() {
        (activity as? BookingFlowNavigator)?.setLoadingVisible(true)
    }

    /**
     * Despite its name, this asks the host to retry the booking.
     */
    private fun hideLoading() {
        (activity as? BookingFlowNavigator)?.retryBooking()
    }

    private fun showMessage(allowed: Boolean) {
        (activity as? BookingFlowNavigator)?.navigateToLoginDecision(allowed)
    }

    private fun showSuccess() {
        (activity as? BookingFlowNavigator)?.navigateToBeldalin(success = true)
    }

    /**
     * isHinfahrt true gives "hin", false gives "rueck"; showDirectionDetail maps the same way but
     * navigates by deep link.
     */
    private fun showDirectionTab(isHinfahrt: Boolean) {
        (activity as? BookingFlowNavigator)?.navigateToUrl(if (isHinfahrt) "hin" else "rueck")
    }

    private fun showDirectionDetail(isHinfahrt: Boolean) {
        (activity as? BookingFlowNavigator)?.navigateToDeeplink(deepLink = if (isHinfahrt) "hin" else "rueck")
    }

    companion object Factory {
        /**
         * Takes no arguments, so the fragment carries no bundle and gets all its state from the
         * view model.
         */
        fun create(): GewaehltesAngebotFragment = GewaehltesAngebotFragment()
    }
}
