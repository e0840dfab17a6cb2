package db.vendo.android.vendigator.feature.peltelin.view

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import bahnbonusres.ResourceConstants
import app.resources.ResourceIds
import app.support2.AppStrings
import coreres.SupportStrings
import databinding.FragmentBahnbonusSubscribeBinding
import app.ui.common.ProgressDialogFragment
import intents.DeviceAuthIntents
import app.dialog2.ServiceType
import app.passwordflow.PelteLinSubscribeViewModel
import app.passwordflow.ConfirmPasswordErrorEvent
import app.passwordflow.ConfirmPasswordInfoEvent
import app.passwordflow.PasswordSetPelteLinViewModel
import viewbinding.ViewBindingDelegates

public class PelteLinSubscribeFragment :
    PelteLinSubscribeFragmentBase(ResourceIds.fragmentPeltelinSubscribe) {

    // The binding's static bind method is looked up by name.
    private val binding: FragmentBahnbonusSubscribeBinding by ViewBindingDelegates.viewBindingLazy(
        this,
        {
            // Binding uses a static method found by reflection; renaming "b" breaks view binding
            // at runtime.
            FragmentBahnbonusSubscribeBinding::class.java.getMethod("b", View::class.java)
                .invoke(null, requireView()) as FragmentBahnbonusSubscribeBinding
        },
        { viewLifecycleOwner }
    )

    /**
     * Declared type is the base view model while the created instance is the subclass, so the
     * subclass must be assignable to it.
     */
    val viewModel: PelteLinSubscribeViewModel by viewModels<PasswordSetPelteLinViewModel>()

    /**
     * Both launchers are registered at construction, since registration after the fragment is
     * created throws.
     */
    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSubscribeResult)

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onShareResult)


    private fun onSubscribeResult(result: ActivityResult) {
        // Only a successful result triggers loading; cancel or failure leaves the screen
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK) viewModel.showLoading()
    }

    private fun observeViewModel() {
        // Connectivity and system errors get separate dialogs with different messages but the same
        // actions.
        viewModel.repository.observe(viewLifecycleOwner, { errorEvent ->
            when (errorEvent) {
                ConfirmPasswordErrorEvent.ConnectivityError -> showSubscribeDialog()
                ConfirmPasswordErrorEvent.SystemError -> showDiscardDialog()
            }
        })
        viewModel.content.observe(viewLifecycleOwner) { event ->
            when (event) {
                ConfirmPasswordInfoEvent.BackToInfo -> findNavController().d0()
                ConfirmPasswordInfoEvent.ConfirmPassword -> launchIntent()
            }
        }
        // True shows the progress dialog, false dismisses it.
        viewModel.navigationEvents.observe(viewLifecycleOwner, {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })
    }

    private fun showSubscribeDialog() {

        AlertDialog.Builder(requireContext())
            .q(AppStrings.connectivityErrorTitle)
            .g(AppStrings.connectivityErrorMessage)
            .n(AppStrings.retry) { _, _ ->
                viewModel.repository.clearPending()
                viewModel.showLoading()
            }
            .j(AppStrings.cancel) { _, _ ->
                viewModel.repository.clearPending()
            }
            .t()

    }

    private fun showProgressDialog() {
        // Looked up by tag first so repeated true events add only one dialog.
        if (findProgressDialog() == null) {
            ProgressDialogFragment
                .newInstance(SupportStrings.progressTitle, ResourceConstants.progressMessage)
                .C0(parentFragmentManager, PROGRESS_DIALOG_TAG)
        }
    }

    private fun showDiscardDialog() {

        AlertDialog.Builder(requireContext())
            .q(AppStrings.systemErrorTitle)
            .g(ResourceConstants.systemErrorMessage)
            .n(AppStrings.retry) { _, _ ->
                viewModel.repository.clearPending()
                viewModel.showLoading()
            }
            .j(AppStrings.cancel) { _, _ ->
                viewModel.repository.clearPending()
            }
            .t()
    }

    private fun dismissProgressDialog() {
        findProgressDialog()?.apply {
            m0()
        }
    }

    /**
     * Searched in the parent manager because the dialog is added there.
     */
    private fun findProgressDialog(): ProgressDialogFragment? =
        parentFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? ProgressDialogFragment

    private fun launchIntent() {
        intentLauncher.launch(DeviceAuthIntents.createIntent(requireContext()))
    }

    private fun onShareResult(result: ActivityResult) {
        binding.newsletterCard.handleResult(result.resultCode == Activity.RESULT_OK)
    }

    /**
     * Setup and observation run on each start, so the newsletter card is configured again after
     * every return to the screen.
     */
    override fun onStart() {
        super.onStart()
        binding.newsletterCard.setup(ServiceType.PELTELIN, "EMFV")
        binding.newsletterCard.navEvent?.observe(viewLifecycleOwner) {
            activityResultLauncher.launch(DeviceAuthIntents.createIntent(requireContext()))
        }
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so this must run after the view exists.
        observeViewModel()
        binding.subscribeButton.setOnClickListener {
            viewModel.showLoading()
        }
        // Links are added before the movement method is set; without the method the links are not
        // clickable.
        Linkify.addLinks(binding.messageView, Linkify.WEB_URLS)
        binding.messageView.movementMethod = LinkMovementMethod.getInstance()
    }

    private companion object {
        const val PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_FRAGMENT"
    }
}
