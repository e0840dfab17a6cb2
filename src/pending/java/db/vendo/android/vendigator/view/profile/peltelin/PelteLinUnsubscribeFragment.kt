/*
 * Runs an unsubscribe flow through a view model: the button, the dialog answers and an activity
 * result all call unsubscribe, and three observed streams decide what the screen shows. A
 * no-network or failed state opens a yes/no dialog whose answer resets that state, with yes
 * retrying. Success navigates up, and a token-expired state launches an external screen whose OK
 * result retries. Progress appears as one dialog fragment, found by its tag in the parent fragment
 * manager.
 */
package db.vendo.android.vendigator.view.profile.peltelin

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import contracts.BahnBonusUnsubscriptionContract
import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.databinding.FragmentPeltelinUnsubscribeBinding
import db.vendo.android.vendigator.presentation.profile.peltelin.PelteLinUnsubscribeViewModel
import db.vendo.android.vendigator.presentation.profile.peltelin.UnsubscribeState
import db.vendo.android.vendigator.presentation.profile.peltelin.UnsubscribeSuccessState
import intents.IntentFactory
import progress.ProgressDialogFragment
import viewbinding.viewBindingFragment

class PelteLinUnsubscribeFragment : BaseFragment(R.layout.fragment_peltelin_unsubscribe) {

    /**
     * Typed as the contract interface but created as PelteLinUnsubscribeViewModel, scoped to this
     * fragment by viewModels.
     */
    val viewModel: BahnBonusUnsubscriptionContract by viewModels<PelteLinUnsubscribeViewModel>()

    private val binding by viewBindingFragment(FragmentPeltelinUnsubscribeBinding::bind)

    // Retries the unsubscription once the launched screen reports success
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.unsubscribe()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so each return to the foreground calls start again.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they are removed with the view and
        // re-attached each time the view is created.
        observeViewModel()

        binding.unsubscribeButton.setOnClickListener { viewModel.unsubscribe() }
    }

    private fun observeViewModel() {
        viewModel.unsubscribeState().observe(viewLifecycleOwner) { state ->
            when (state) {
                // A no-network state shows the same yes/no unsubscribe dialog as the first prompt
                // rather than an error dialog.
                UnsubscribeState.UnsubscribeNoNetworkState -> {
                    buildUnsubscribeDialog()
                }
                UnsubscribeState.UnsubscribeFailedState -> {
                    showErrorDialog()
                }
                else -> Unit
            }
        }
        // Any state other than the two handled below is ignored.
        viewModel.unsubscribeSuccessState().observe(viewLifecycleOwner) { state ->
            when (state) {
                UnsubscribeSuccessState.UnsubscribedState -> {
                    // Leaves this screen once the unsubscription is reported done.
                    findNavController().navigateUp()
                }
                UnsubscribeSuccessState.UnsubscribeTokenExpiredState -> {
                    // Hands off to the launched screen; its result comes back through
                    // resultLauncher.
                    shareResult()
                }
                else -> Unit
            }
        }
        // A true value shows the progress dialog and a false value hides it, so repeated values
        // must not stack dialogs.
        viewModel.progressVisibility().observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
    }

    private fun buildUnsubscribeDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.acc_unsubscribe_title)
            .setMessage(R.string.acc_unsubscribe_description)
            .setPositiveButton(R.string.generic_button_yes, ::onUnsubscribeConfirmed)
            .setNegativeButton(R.string.generic_button_no, ::onUnsubscribeCancelled)
            .show()
    }

    private fun onUnsubscribeConfirmed(dialog: DialogInterface, button: Int) {
        // Both buttons of this dialog reset the unsubscribe state; only the positive one also
        // retries.
        viewModel.unsubscribeState().reset()
        viewModel.unsubscribe()
    }

    private fun onUnsubscribeCancelled(dialog: DialogInterface, button: Int) {
        viewModel.unsubscribeState().reset()
    }

    private fun showProgressDialog() {
        // Skips creation when a tagged dialog already exists, so repeated true values show one
        // dialog.
        if (findProgressDialog() == null) {
            ProgressDialogFragment.newInstance(R.drawable.ic_accbahnbonus, R.string.acc_unsubscribe_section)
                .show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    /**
     * The safe cast yields null when no fragment has the tag or it has another type.
     */
    private fun findProgressDialog() =
        parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment

    private fun dismissProgressDialog() {
        // Does nothing when no progress dialog is present.
        findProgressDialog()?.dismiss()
    }

    private fun showErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.acc_unsubscribe_error)
            .setMessage(R.string.acc_unsubscribe_try_again)
            .setPositiveButton(R.string.generic_button_yes, ::onErrorConfirmed)
            .setNegativeButton(R.string.generic_button_no, ::onErrorCancelled)
            .show()
    }

    private fun onErrorConfirmed(dialog: DialogInterface, button: Int) {
        // Mirrors onUnsubscribeConfirmed: reset, then retry.
        viewModel.unsubscribeState().reset()
        viewModel.unsubscribe()
    }

    private fun onErrorCancelled(dialog: DialogInterface, button: Int) {
        viewModel.unsubscribeState().reset()
    }

    private fun shareResult() {
        // Any result other than RESULT_OK leaves the state unchanged.
        resultLauncher.launch(IntentFactory.createIntent(requireContext()))
    }
}
