/*
 * Runs an unsubscribe screen whose behavior is driven by three LiveData streams from its view
 * model. Error values open retry dialogs. Content values either navigate back or start a login
 * activity for a result. A boolean stream shows or hides a progress dialog. The action button, a
 * successful login and each retry all call showConfirmation. The progress dialog sits in the
 * parent fragment manager under a fixed tag, so it is looked up by that tag instead of being kept
 * in a field.
 */
package db.vendo.android.vendigator.feature.peltelin.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import de.hafas.android.db.huawei.R
import ui.extensions.viewBindingLazy
import de.hafas.android.db.huawei.R as CoreR
import app.ui.binding.ButtonCardBinding
import app.ui.common.ProgressDialogFragment
import navigation.DeviceAuthIntents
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
            ButtonCardBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, requireView()) as ButtonCardBinding
        },
        { viewLifecycleOwner },
    )

    /**
     * Registered as a property initializer so registration happens during fragment creation, which
     * the result API requires. Results other than RESULT_OK are ignored.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.showConfirmation()
            }
        }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the view model's start is called again each time the screen
        // returns to the foreground.
        viewModel.start()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // attached again when it is recreated.
        observeViewModel()
        binding.actionButton.setOnClickListener {
            viewModel.showConfirmation()
        }
    }

    private fun observeViewModel() {
        // Error values other than these two leave the screen unchanged.
        viewModel.repository.observe(viewLifecycleOwner) {
            if (it == ConfirmPasswordErrorContent.ContentConnectivityError.INSTANCE) {
                showUnsubscribeDialog()
            } else if (it == ConfirmPasswordErrorContent.ContentSystemError.INSTANCE) {
                showNoticeDialog()
            }
        }
        viewModel.content.observe(viewLifecycleOwner) { content ->
            if (content == ConfirmPasswordInfoContent.ContentBackToInfo.INSTANCE) {
                findNavController().navigateUp()
            } else if (content == ConfirmPasswordInfoContent.ContentConfirmPassword.INSTANCE) {
                launchLoginActivity()
            }
        }
        // Only an explicit true shows the dialog. False and null both dismiss it.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { status ->
            if (status == true) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
    }

    private fun showUnsubscribeDialog() {
        AlertDialog
            .Builder(requireContext())
            .setTitle(CoreR.string.connectivity_error_title)
            .setMessage(CoreR.string.connectivity_error_message)
            .setPositiveButton(CoreR.string.retry) { _, _ ->
                viewModel.repository.clearPending()
                // Both buttons clear the pending value first. Retry then restarts the confirmation
                // request.
                viewModel.showConfirmation()
            }.setNegativeButton(CoreR.string.cancel) { _, _ ->
                viewModel.repository.clearPending()
            }.show()
    }

    private fun showProgressDialog() {
        // Looking up the tag first keeps a repeated true from stacking a second dialog. This can
        // happen when LiveData redelivers its latest value to a newly attached observer.
        var progressDialog = findProgressDialog()
        if (progressDialog == null) {
            progressDialog =
                ProgressDialogFragment.newInstance(R.drawable.ic_peltelin_progress, R.string.unsubscribe_progress)
            progressDialog.show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    private fun showNoticeDialog() {
        AlertDialog
            .Builder(requireContext())
            .setTitle(CoreR.string.system_error_title)
            .setMessage(R.string.unsubscribe_error_message)
            .setPositiveButton(CoreR.string.retry) { _, _ ->
                viewModel.repository.clearPending()
                viewModel.showConfirmation()
            }.setNegativeButton(CoreR.string.cancel) { _, _ ->
                viewModel.repository.clearPending()
            }.show()
    }

    private fun launchLoginActivity() {
        loginLauncher.launch(DeviceAuthIntents.INSTANCE.createLoginIntent(requireContext(), false))
    }

    private fun dismissProgressDialog() {
        // Does nothing when no progress dialog is present.
        findProgressDialog()?.dismiss()
    }

    /**
     * Returns null when nothing has this tag or when the tagged fragment is not a
     * ProgressDialogFragment.
     */
    private fun findProgressDialog(): ProgressDialogFragment? = parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment
}
