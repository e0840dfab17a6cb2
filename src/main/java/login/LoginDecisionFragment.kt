/*
 * Lets the user pick between logging in or registering and continuing as a guest, and reports the
 * pick to the parent as a fragment result under one request key. The factory stores the guest flag
 * and a ProceedWith value in the arguments. A successful login is forwarded with the ProceedWith
 * value added, and the guest path posts a boolean instead. A cancelled or failed login posts
 * nothing.
 */
package login

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.compose.runtime.currentComposer
import navigation.DeviceAuthIntents
import app.booking5.BuchungLoginViewModel
import ui.compose.createComposeView
import ui.compose.DBComposeKt

class LoginDecisionFragment : BaseHiltFragment() {

    val viewModel: BuchungLoginViewModel by viewModels()

    enum class ProceedWith {
        DEFAULT, DALLATO
    }

    companion object Factory {
        fun newInstance(isGuestBookingAllowed: Boolean, proceedWith: ProceedWith): LoginDecisionFragment {
            val fragment = LoginDecisionFragment()
            val args = bundleOf(
                "EXTRA_GUESTBOOKING_ALLOWED" to isGuestBookingAllowed,
                "EXTRA_PROCEED_WITH" to proceedWith
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Falls back to DEFAULT when the arguments are missing or hold no ProceedWith, for example
     * when the fragment was not built through newInstance.
     */
    private fun getProceedWith(): ProceedWith {
        val args = arguments ?: return ProceedWith.DEFAULT
        // The typed getSerializable exists only from API 33, so older versions use the untyped
        // call with a safe cast.
        val proceedWith = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("EXTRA_PROCEED_WITH", ProceedWith::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("EXTRA_PROCEED_WITH") as? ProceedWith
        }
        return proceedWith ?: ProceedWith.DEFAULT
    }

    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts.
     */
    private val requestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Missing extras still yield a bundle, so the listener always receives
            // EXTRA_PROCEED_WITH.
            val resultBundle = result.data?.extras ?: bundleOf()
            resultBundle.putSerializable("EXTRA_PROCEED_WITH", getProceedWith())

            // Forward the login result together with the chosen continuation
            setFragmentResult(
                "REQUEST_CODE_LOGIN_DECISION",
                resultBundle
            )
        }
    }

    /**
     * Shares its request key with the login path, so the listener tells the two apart by the keys
     * in the bundle.
     */
    private fun startGuestBooking() = setFragmentResult(
        "REQUEST_CODE_LOGIN_DECISION",
        bundleOf("BUNDLE_USER_DECICED_FOR_GUESTBOOKING" to true)
    )

    private fun startLoginOrRegister() = requestLauncher.launch(
        DeviceAuthIntents.INSTANCE.createLoginIntent(requireContext(), false)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(context = requireContext()) {
            Box {
                // The guest flag counts as false unless newInstance set it to true.
                LoginDecisionUiKt.loginDecisionScreen(
                    arguments?.getBoolean("EXTRA_GUESTBOOKING_ALLOWED", false) == true,
                    { viewModel.start() },
                    ::startLoginOrRegister,
                    ::startGuestBooking,
                    currentComposer,
                    0,
                )

                DBComposeKt.dropShadowTop(currentComposer, 0)
            }
        }
    }

}
