/*
 * Drives a subscription screen: the subscribe button, the retry dialogs and a successful login all
 * call viewModel.subscribe(), and the fragment reacts to three LiveData streams from the view
 * model. dialogEvents opens a retry or error dialog. subscribeResult either navigates on success
 * or sends the user through login when the token has expired. progressVisible shows or dismisses
 * one tagged progress dialog. Observers are bound to viewLifecycleOwner, so they are attached in
 * onViewCreated and stop when the view is destroyed.
 */
package db.vendo.android.vendigator.view.profile.peltelin

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import contract.BahnBonusSubscriptionContract
import databinding.FragmentBahnbonusSubscribeBinding
import db.vendo.android.vendigator.presentation.profile.peltelin.PelteLinSubscribeViewModel
import db.vendo.android.vendigator.presentation.profile.peltelin.SubscribeResultState
import db.vendo.android.vendigator.presentation.profile.peltelin.SubscribeState
import login.LoginIntentFactory
import progress.ProgressDialogFragment
import screen.ScreenContext
import viewbinding.viewBindingLazy

class PelteLinSubscribeFragment : BindingLayoutFragment(2131558540) {

    companion object {

        /**
         * findProgressDialog looks the progress dialog up in the parent fragment manager by this
         * tag, so showing and dismissing must use the same value.
         */
        private const val PROGRESS_DIALOG_FRAGMENT_TAG = "PROGRESS_DIALOG_FRAGMENT"
    }

    /**
     * Typed as the contract but created as PelteLinSubscribeViewModel and scoped to this fragment,
     * so every call below goes through the contract's members.
     */
    val viewModel: BahnBonusSubscriptionContract by viewModels<PelteLinSubscribeViewModel>()

    /**
     * Built lazily from requireView(), so it may only be read once the view exists, in
     * onViewCreated or later.
     */
    private val binding by viewBindingLazy(
        {
            // The binding's static bind method is resolved by name
            FragmentBahnbonusSubscribeBinding::class.java.getMethod("b", View::class.java)
                .invoke(null, requireView()) as FragmentBahnbonusSubscribeBinding
        },
        { viewLifecycleOwner }
    )

    /**
     * Registered at construction, since the result API needs registration before the fragment is
     * started. Only a RESULT_OK login, reached from the token-expired path, retries the
     * subscription; any other result code leaves the screen unchanged.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.subscribe()
            }
        }

    /**
     * Only updates the prompt view's logged-in display with the login outcome; unlike
     * loginLauncher, it never retries the subscription.
     */
    private val activationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            binding.loginPromptView.setLoggedIn(result.resultCode == Activity.RESULT_OK)
        }

    /**
     * Returns null when no fragment has the tag, and also when the tagged fragment has another
     * type, because of the safe cast.
     */
    private fun findProgressDialog() =
        parentFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG) as? ProgressDialogFragment

    private fun dismissProgressDialog() {
        findProgressDialog()?.dismiss()
    }

    private fun showErrorDialog() {

        // Both buttons clear dialogEvents, so the failure is consumed whichever answer is given;
        // only the positive button subscribes again.
        fun onRetryConfirmed(dialog: DialogInterface, button: Int) {
            viewModel.dialogEvents.clear()
            viewModel.subscribe()
        }

        fun onRetryDeclined(dialog: DialogInterface, button: Int) {
            viewModel.dialogEvents.clear()
        }

        AlertDialog.Builder(requireContext()).apply {
            setTitle(2132018903)
            setMessage(2132017441)
            setPositiveButton(2132017912, ::onRetryConfirmed)
            setNegativeButton(2132018468, ::onRetryDeclined)
            show()
        }
    }

    private fun showSubscribeDialog() {

        // Same pattern as the error dialog, used for the no-network state.
        fun onSubscribeConfirmed(dialog: DialogInterface, button: Int) {
            viewModel.dialogEvents.clear()
            viewModel.subscribe()
        }

        fun onSubscribeDeclined(dialog: DialogInterface, button: Int) {
            viewModel.dialogEvents.clear()
        }

        AlertDialog.Builder(requireContext()).apply {
            setTitle(2132017719)
            setMessage(2132017718)
            setPositiveButton(2132017912, ::onSubscribeConfirmed)
            setNegativeButton(2132018468, ::onSubscribeDeclined)
            show()
        }
    }

    private fun showProgress() {
        // Guard so that repeated true values from progressVisible do not stack several progress
        // dialogs under one tag.
        if (findProgressDialog() == null) {
            ProgressDialogFragment.newInstance(2131230929, 2132017440)
                .show(parentFragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG)
        }
    }

    private fun startActivationFlow() {
        // Goes through loginLauncher, so a successful login leads straight into another subscribe
        // call.
        loginLauncher.launch(LoginIntentFactory.createIntent(requireContext()))
    }

    private fun observeViewModel() {
        with(viewModel.dialogEvents) {
            observe(viewLifecycleOwner) { state ->
                when (state) {
                    // Any other dialog state is ignored here.
                    SubscribeState.SubscribeNoNetworkState -> showSubscribeDialog()
                    SubscribeState.SubscribeFailedState -> showErrorDialog()
                    else -> {}
                }
            }
        }
        with(viewModel.subscribeResult) {
            observe(viewLifecycleOwner) { state ->
                if (state == SubscribeResultState.SubscribedState) {
                    findNavController().d0()
                } else if (state == SubscribeResultState.SubscribeTokenExpiredState) {
                    // An expired token is handled by logging in again rather than by an error
                    // dialog; the retry itself happens in loginLauncher's callback.
                    startActivationFlow()
                }
            }
        }
        with(viewModel.progressVisible) {
            observe(viewLifecycleOwner) { state ->
                if (state) {
                    showProgress()
                } else {
                    dismissProgressDialog()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.loginPromptView.setup(ScreenContext.PELTELIN, "EMFV")
        // onStart can run several times for one view, so earlier observers are removed first;
        // otherwise each return to the screen would add another launch per nav event.
        binding.loginPromptView.navEvent?.removeObservers(viewLifecycleOwner)
        binding.loginPromptView.navEvent?.observe(viewLifecycleOwner) {
            activationLauncher.launch(LoginIntentFactory.createIntent(requireContext()))
        }
        // Called on every onStart, not just once per view.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        binding.subscribeButton.setOnClickListener(::onSubscribeClick)
        // Linkify turns the web URLs in infoText into link spans; the movement method set next is
        // what makes those spans respond to taps.
        Linkify.addLinks(binding.infoText, Linkify.WEB_URLS)
        binding.infoText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onSubscribeClick(view: View) {
        viewModel.subscribe()
    }
}
