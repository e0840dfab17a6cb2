/*
 * Shows the terms-of-use screen as a Compose view and reacts to the view model's three LiveData
 * streams. Screen actions call the view model directly. Error events open dialogs, UI events
 * finish the activity, open the terms URL or start a re-authentication activity, and the loading
 * flag shows or dismisses a tagged progress dialog. A retry in the system-error dialog and a
 * successful re-authentication both call saveAddress again, the same call the screen's save action
 * makes.
 */
package app.hilt

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import app.status.LoadError
import app.status.TermsViewModel
import app.status.UiEvent
import app.support2.NetworkUtils
import app.ui.common.ProgressDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import de.hafas.android.db.huawei.R
import navigation.DeviceAuthIntents
import logging.AppLogger
import termsofuse.TermsOfUseScreen
import androidx.compose.runtime.currentComposer
import ui.compose.createComposeView

@AndroidEntryPoint
class NutzungsbedingungenFragment : Hilt_Nutzungsbedingungenfragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment stays.
     */
    internal val viewModel by viewModels<TermsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lambdas are passed in order: open terms info, continue without login, save address.
        return requireContext().createComposeView {
            TermsOfUseScreen.TermsOfUseContent(
                { viewModel.openTermsOfUseInfo() },
                { viewModel.continueWithoutLogin() },
                { viewModel.saveAddress() }, currentComposer, 0
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and added
        // again when the view is recreated.
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, including the return from the re-authentication activity.
        viewModel.start()
    }

    private fun observeViewModel() {
        // Only GenericError and NoInternetError open a dialog; any other value is ignored.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { loadError ->
            if (loadError is LoadError.GenericError) {
                showSystemErrorDialog()
            } else if (loadError is LoadError.NoInternetError) {
                showConnectionErrorDialog()
            }
        }

        // UiEvent values other than these three are ignored.
        viewModel.screenEvent.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is UiEvent.ResumeApp -> activity?.finish()
                is UiEvent.OpenTermsOfUseInfo ->
                    context?.let { NetworkUtils.openUrl(it, getString(R.string.urlNeueNutzungsbedingungen)) }
                is UiEvent.ConfirmPassword -> resultLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
                else -> {}
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showProgressDialog()
            } else {
                onLoadingFinished()
            }
        }
    }

    private fun onLoadingFinished() {
        findProgressDialog()?.dismiss()
    }

    private fun showSystemErrorDialog() {
        with(AlertDialog.Builder(requireContext())) {
            setTitle(R.string.systemError)
            setMessage(R.string.errorMsgUnexpected)
            setPositiveButton(R.string.retry) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // The retry button calls clearPending and then repeats saveAddress; the cancel
                // button only calls clearPending.
                viewModel.navigationEvent.clearPending()
                viewModel.saveAddress()
            }
            setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
                viewModel.navigationEvent.clearPending()
            }
            show()
        }
    }

    private fun showConnectionErrorDialog() {
        val dialog = AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.error)
            setMessage(R.string.connectionErrorMessage)
            setPositiveButton(R.string.ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
                viewModel.navigationEvent.clearPending()
            }
        }
        dialog.show()
    }

    private fun showProgressDialog() {
        // The tag lookup stops a second progress dialog from being added when true is emitted
        // again or after the view is recreated.
        if (findProgressDialog() == null) {
            ProgressDialogFragment.newInstance(
                R.drawable.avd_register_progress,
                R.string.nutzungsbedingungenAcceptProgress
            ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    /**
     * The safe cast gives null when no fragment has this tag or it is another type, and
     * onLoadingFinished then does nothing.
     */
    private fun findProgressDialog() =
        parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment

    /**
     * This is registered as a property initializer, so registration happens while the fragment is
     * constructed. Any result code other than RESULT_OK, including a cancel, is only logged.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.saveAddress()
            } else {
                AppLogger.info("Password confirmation aborted or not successful.")
            }
        }
}
