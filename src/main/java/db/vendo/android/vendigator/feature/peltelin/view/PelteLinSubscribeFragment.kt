/*
 * Runs a subscribe screen and turns view-model events into dialogs, navigation and login launches.
 * onViewCreated registers the observers and click handlers, and onStart configures the newsletter
 * card and calls viewModel.start(). Each of the two known error events opens a retry/cancel
 * dialog; both buttons call repository.clearPending(), and retry also calls showLoading(). One
 * info event navigates up and the other launches the login intent, whose OK result calls
 * showLoading() again. A boolean stream shows or dismisses a progress dialog, which is found again
 * by its tag in the parent fragment manager.
 */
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
import de.hafas.android.db.huawei.R
import de.hafas.android.db.huawei.R as CoreR
import app.ui.binding.NewsletterBinding as FragmentBahnbonusSubscribeBinding
import app.ui.common.ProgressDialogFragment
import navigation.DeviceAuthIntents
import app.dialog2.ServiceType
import app.passwordflow.PelteLinSubscribeViewModel
import app.passwordflow.ConfirmPasswordErrorEvent
import app.passwordflow.ConfirmPasswordInfoEvent
import app.passwordflow.PasswordSetPelteLinViewModel
import ui.extensions.viewBindingLazy

public class PelteLinSubscribeFragment :
    PelteLinSubscribeFragmentBase(R.layout.newsletter) {

    // The binding's static bind method is looked up by name.
    private val binding: FragmentBahnbonusSubscribeBinding by viewBindingLazy(
        {
            FragmentBahnbonusSubscribeBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, requireView()) as FragmentBahnbonusSubscribeBinding
        },
        { viewLifecycleOwner }
    )

    /**
     * viewModels scopes the instance to this fragment, so it outlives configuration changes and
     * keeps its state across view recreation.
     */
    val viewModel: PasswordSetPelteLinViewModel by viewModels<PelteLinSubscribeViewModel>()

    /**
     * Both launchers are created as field initializers because registerForActivityResult must run
     * before the fragment is started.
     */
    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSubscribeResult)

    /**
     * Launches the same login intent as intentLauncher, but its result drives the card's progress
     * instead of loading.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onShareResult)


    private fun onSubscribeResult(result: ActivityResult) {
        // A cancelled or failed login leaves the view model untouched.
        if (result.resultCode == Activity.RESULT_OK) viewModel.showLoading()
    }

    private fun observeViewModel() {
        // The when has no else branch, so any other event value is ignored; observing with
        // viewLifecycleOwner drops the observer with the view, so a later onViewCreated call does
        // not double it.
        viewModel.repository.observe(viewLifecycleOwner, { errorEvent ->
            when (errorEvent) {
                ConfirmPasswordErrorEvent.ConnectivityError.INSTANCE -> showSubscribeDialog()
                ConfirmPasswordErrorEvent.SystemError.INSTANCE -> showDiscardDialog()
            }
        })
        viewModel.content.observe(viewLifecycleOwner) { event ->
            when (event) {
                ConfirmPasswordInfoEvent.BackToInfo.INSTANCE -> findNavController().navigateUp()
                ConfirmPasswordInfoEvent.ConfirmPassword.INSTANCE -> launchIntent()
            }
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner, {
            // A null value compares unequal to true and so dismisses the dialog.
            if (it == true) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })
    }

    private fun showSubscribeDialog() {

        AlertDialog.Builder(requireContext())
            .setTitle(CoreR.string.connectivity_error_title)
            .setMessage(CoreR.string.connectivity_error_message)
            .setPositiveButton(CoreR.string.retry) { _, _ ->
                viewModel.repository.clearPending()
                viewModel.showLoading()
            }
            .setNegativeButton(CoreR.string.cancel) { _, _ ->
                viewModel.repository.clearPending()
            }
            .show()

    }

    private fun showProgressDialog() {
        // Guards against a second dialog when true is emitted again, for example when LiveData
        // redelivers its last value to a new view.
        if (findProgressDialog() == null) {
            ProgressDialogFragment
                .newInstance(R.drawable.ic_peltelin_progress, R.string.subscribe_progress)
                .show(parentFragmentManager, PROGRESS_DIALOG_TAG)
        }
    }

    private fun showDiscardDialog() {

        AlertDialog.Builder(requireContext())
            .setTitle(CoreR.string.system_error_title)
            .setMessage(R.string.subscribe_error_message)
            .setPositiveButton(CoreR.string.retry) { _, _ ->
                viewModel.repository.clearPending()
                viewModel.showLoading()
            }
            .setNegativeButton(CoreR.string.cancel) { _, _ ->
                viewModel.repository.clearPending()
            }
            .show()
    }

    private fun dismissProgressDialog() {
        // Does nothing if no dialog with the tag is present.
        findProgressDialog()?.apply {
            dismiss()
        }
    }

    /**
     * Looks up the same manager and tag that showProgressDialog uses, so the two must stay in
     * step.
     */
    private fun findProgressDialog(): ProgressDialogFragment? =
        parentFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? ProgressDialogFragment

    private fun launchIntent() {
        intentLauncher.launch(DeviceAuthIntents.INSTANCE.createLoginIntent(requireContext(), false))
    }

    private fun onShareResult(result: ActivityResult) {
        // Any result other than RESULT_OK hides the progress, so a cancelled login clears it.
        binding.newsletterCard.setProgressVisible(result.resultCode == Activity.RESULT_OK)
    }

    /**
     * Setup runs on each start, so the newsletter card is configured again after every return to
     * the screen.
     */
    override fun onStart() {
        super.onStart()
        binding.newsletterCard.observe(ServiceType.PELTELIN, "EMFV")
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // If navEvent is null, no observer is added and the card cannot start a login.
        binding.newsletterCard.navEvent?.observe(viewLifecycleOwner) {
            activityResultLauncher.launch(DeviceAuthIntents.INSTANCE.createLoginIntent(requireContext(), false))
        }
        binding.subscribeButton.setOnClickListener {
            viewModel.showLoading()
        }
        // Linkify only scans text that is already set, and without LinkMovementMethod the links it
        // adds would not respond to taps.
        Linkify.addLinks(binding.messageView, Linkify.WEB_URLS)
        binding.messageView.movementMethod = LinkMovementMethod.getInstance()
    }

    private companion object {
        /**
         * Used by both showProgressDialog and findProgressDialog.
         */
        const val PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_FRAGMENT"
    }
}
