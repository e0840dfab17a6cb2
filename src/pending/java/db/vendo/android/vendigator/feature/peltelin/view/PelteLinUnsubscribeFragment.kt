package db.vendo.android.vendigator.feature.peltelin.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import peltelin.R
import bindingdelegate.viewBindingLazy
import core.R as CoreR
import databinding.FragmentBahnbonusUnsubscribeBinding
import app.ui.common.ProgressDialogFragment
import intents.DeviceAuthIntents
import app.passwordflow.PelteLinUnsubscribeViewModel
import app.passwordflow.ConfirmPasswordErrorContent
import app.passwordflow.ConfirmPasswordInfoContent
import app.passwordflow.PersonalDataViewModel

class PelteLinUnsubscribeFragment :
    PelteLinUnsubscribeFragmentBase(R.layout.fragment_unsubscribe) {

    /**
     * Typed as PersonalDataViewModel, but the instance the factory creates is always a
     * PelteLinUnsubscribeViewModel.
     */
    val viewModel: PersonalDataViewModel by viewModels<PelteLinUnsubscribeViewModel>()

    // The binding's static bind method is looked up by its shrunk name.
    private val binding by viewBindingLazy(
        {
            FragmentBahnbonusUnsubscribeBinding::class.java
                .getMethod("b", View::class.java)
                .invoke(null, requireView()) as FragmentBahnbonusUnsubscribeBinding
        },
        { viewLifecycleOwner },
    )

    /**
     * Registered when the fragment is constructed, because activity-result launchers must be
     * registered before the fragment reaches STARTED. Only RESULT_OK retries the confirmation. A
     * cancelled or failed login leaves the screen unchanged.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.showConfirmation()
            }
        }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the login activity, not only on first
        // display.
        viewModel.start()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        binding.actionButton.setOnClickListener {
            viewModel.showConfirmation()
        }
    }

    private fun observeViewModel() {
        // Only the connectivity and system errors open a dialog. Any other content value is
        // ignored here.
        viewModel.content.observe(viewLifecycleOwner) {
            if (it == ConfirmPasswordErrorContent.ContentConnectivityError) {
                showUnsubscribeDialog()
            } else if (it == ConfirmPasswordErrorContent.ContentSystemError) {
                showNoticeDialog()
            }
        }
        viewModel.repository.observe(viewLifecycleOwner) { content ->
            if (content == ConfirmPasswordInfoContent.ContentBackToInfo) {
                findNavController().d0()
            } else if (content == ConfirmPasswordInfoContent.ContentConfirmPassword) {
                launchLoginActivity()
            }
        }
        // true shows the progress dialog and false dismisses it. Dismissing when none is shown
        // does nothing.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { status ->
            if (status) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
    }

    private fun showUnsubscribeDialog() {
        AlertDialog
            .Builder(requireContext())
            .q(CoreR.string.connectivity_error_title)
            .g(CoreR.string.connectivity_error_message)
            .n(CoreR.string.retry) { _, _ ->
                viewModel.content.clearPending()
                // Pending content is cleared before retrying, so a repeated error from the retry
                // is delivered again.
                viewModel.showConfirmation()
            }.j(CoreR.string.cancel) { _, _ ->
                viewModel.content.clearPending()
            }.t()
    }

    private fun showProgressDialog() {
        var progressDialog = findProgressDialog()
        // A new dialog is created only when none is already attached, so repeated true emissions
        // never stack several progress dialogs.
        if (progressDialog == null) {
            progressDialog =
                ProgressDialogFragment.newInstance(CoreR.raw.loading_animation, R.string.unsubscribe_progress)
            progressDialog.C0(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    private fun showNoticeDialog() {
        AlertDialog
            .Builder(requireContext())
            .q(CoreR.string.system_error_title)
            .g(R.string.unsubscribe_error_message)
            .n(CoreR.string.retry) { _, _ ->
                viewModel.content.clearPending()
                viewModel.showConfirmation()
            }.j(CoreR.string.cancel) { _, _ ->
                viewModel.content.clearPending()
            }.t()
    }

    private fun launchLoginActivity() {
        loginLauncher.launch(DeviceAuthIntents.createLoginIntent(requireContext()))
    }

    private fun dismissProgressDialog() {
        findProgressDialog()?.m0()
    }

    /**
     * Both show and dismiss find the dialog by this one tag in the parent manager. That way they
     * reach the same instance, even one created before this fragment's view was recreated.
     */
    private fun findProgressDialog(): ProgressDialogFragment? = parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment
}
