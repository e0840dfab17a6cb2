/*
 * Runs the booking step that sits behind a progress overlay. It turns the view model's loading
 * flag and navigation events into calls on the hosting activity. On every start it reads the
 * activity's intent data and either resumes or cancels the booking. A payment app is launched for
 * re-authentication, and its result either reruns the booking or opens the booking-error screen.
 */
package app.booking.details

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import intents.DeviceAuthIntents
import app.booking5.BookingFlowNavigator
import app.booking5.BookingViewModel
import app.booking5.NavigationEvent
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R

class OverlayFragment : InjectedFragmentBaseB(R.layout.overlay) {
    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    private val viewModel by viewModels<BookingViewModel>()
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(it)
        }

    // Fängt die Zurück-Taste ab, sobald sie aktiviert ist, und tut dann nichts.
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the owner means the callback only acts while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These observers use viewLifecycleOwner, so a recreated view gets fresh observers rather
        // than duplicates.
        observeActions()
        observeFlags()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun observeFlags() {
        // The view lifecycle owner is used, so this observer follows the fragment view, not the
        // activity.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            handleOverlayVisibility(isLoading)
        }
    }

    /**
     * Only a BookingFlowNavigator host reacts. Any other host, or a null activity when detached,
     * leaves the screen unchanged. From the first loading state onward, the Back callback is
     * enabled and Back presses are swallowed.
     */
    private fun handleOverlayVisibility(isLoading: Boolean) {
        activity?.let {
            when (it) {
                is BookingFlowNavigator -> {
                    if (isLoading) {
                        backPressedCallback.isEnabled = true
                        it.showProgressOverlay()
                    } else {
                        it.showStartScreen()
                    }
                }
            }
        }
    }

    /**
     * Each of the four event instances maps to exactly one action, and any other value is ignored.
     */
    private fun observeActions() {
        // The view lifecycle owner is used here as well.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                NavigationEvent.NavigateToBookingConfirmation.INSTANCE -> onStepOneRequested()
                NavigationEvent.NavigateToMainActivity.INSTANCE -> onStepTwoRequested()
                NavigationEvent.ShowBookingError.INSTANCE -> onStepThreeRequested()
                NavigationEvent.StartReAuth.INSTANCE -> onPaymentRequested()
            }
        }
    }

    private fun onPaymentRequested() {
        activityResultLauncher.launch(DeviceAuthIntents.paymentAppIntent(requireContext()))
    }

    /**
     * onStart also runs when the fragment returns from the payment app. For example, if the intent
     * data equals the success link, executeBuchung runs; if it is null or any other string, cancel
     * runs.
     */
    override fun onStart() {
        super.onStart()
        // Rückkehr über den Erfolgs-Deeplink setzt die Buchung fort, sonst wird abgebrochen.
        val uri = (activity as? WeldeRenActivity)?.intent?.dataString
        when (uri) {
            "appnav://app.example/msp/success" -> onRestartFlow()
            else -> viewModel.cancel()
        }
    }

    fun onRestartFlow() {
        viewModel.executeBuchung()
    }

    private fun onStepOneRequested() {
        (activity as? WeldeRenActivity)?.showBookingConfirmation()
    }

    private fun onStepTwoRequested() {
        (activity as? WeldeRenActivity)?.onEndpointBlocked()
    }

    private fun onStepThreeRequested() {
        (activity as? WeldeRenActivity)?.openCancelOrReisen()
    }

    /**
     * Any code other than RESULT_OK, including a cancelled payment, leads to the same screen as a
     * booking error.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.executeBuchung()
        } else {
            onStepThreeRequested()
        }
    }

    companion object {
        /**
         * No arguments Bundle is set, so the fragment depends only on its host activity and its
         * view model.
         */
        fun newInstance(): OverlayFragment {
            return OverlayFragment()
        }
    }
}
