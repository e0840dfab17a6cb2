/*
 * Drives the delete-account screen by observing five view-model streams and turning each into UI
 * work: content and buttons, a progress dialog, cancelling a sync worker, confirm dialogs, and
 * navigation. Back handling rests on one callback that starts disabled. `showButtonState` and
 * `exitScreen` switch it on or off, so a back press either runs `popPreviousFragment(true)` or
 * falls through to other handlers. Re-authentication goes out through a launcher registered when
 * the fragment is constructed, and only an OK result reaches `viewModel.openDeletion()`.
 */
package account

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.login.SettingsScreen
import app.login.DeleteAccountViewModel
import app.login.DialogEvent
import app.login.ProfileNavigation
import app.ui.binding2.DeleteAccountBinding as FragmentDeleteAccountBinding
import app.ui.model.DeleteAccountUiModel
import app.ui.model.DeleteAccountUiModel.DeleteAccountAction
import app.ui.model.DeleteAccountUiModel.DeleteAccountButton
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.worker.SyncReiseUebersichtWorker
import de.hafas.android.db.huawei.R
import androidx.activity.result.ActivityResult
import app.di2.showDialog
import ui.extensions.dismissProgressDialog
import ui.extensions.hide
import ui.extensions.show
import ui.extensions.showProgressDialog
import ui.extensions.viewBindingLazy
import navigation.DeviceAuthIntents

class DeleteAccountFragment : HiltFragmentBaseC(R.layout.fragment_delete_account) {

    /**
     * Declared as `SettingsScreen` but built as `DeleteAccountViewModel`, so the fragment only
     * reaches members visible through `SettingsScreen`.
     */
    val viewModel: SettingsScreen by viewModels<DeleteAccountViewModel>()
    /**
     * The binding is bound to `requireView()` and tied to `viewLifecycleOwner`, so it is usable
     * only between `onViewCreated` and destruction of the view.
     */
    private val binding by viewBindingLazy(
        { FragmentDeleteAccountBinding.bind(requireView()) },
        { viewLifecycleOwner },
    )
    private var reasonsAdapter: DeleteAccountReasonsAdapter = DeleteAccountReasonsAdapter()

    /**
     * Registering in a field initializer satisfies the androidx rule that result launchers are
     * registered before the fragment is started.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onActivityResult,
        )
    /**
     * Starts disabled, so back presses go to other handlers until a button state or `exitScreen`
     * enables it.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                (requireActivity() as MainActivity).popPreviousFragment(true)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registering with the fragment as lifecycle owner removes the callback automatically when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback,
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the fragment becomes visible again after the
        // re-authentication activity returns.
        viewModel.save()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deleteAccountReasons.adapter = reasonsAdapter

        viewModel.emailState.observe(viewLifecycleOwner, this::bindState)
        viewModel.deleteState.observe(viewLifecycleOwner, this::toggleProgress)
        viewModel.loadingState.observe(viewLifecycleOwner, this::syncReiseUebersicht)
        viewModel.events.observe(viewLifecycleOwner, this::showConfirmDialog)
        viewModel.nameState.observe(viewLifecycleOwner, this::handleNavigation)
    }

    private fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed re-authentication leaves the screen unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.openDeletion()
        }
    }

    private fun onButtonClick(buttonType: DeleteAccountButton, view: View) {
        // Dispatches on the button's action rather than its kind; unknown actions are ignored.
        when (buttonType.buttonAction) {
            DeleteAccountAction.NavigateBack -> {
                // Goes through the dispatcher, so an enabled `backPressedCallback` pops via
                // `MainActivity`; otherwise the next handler runs.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            DeleteAccountAction.DeleteAccount -> {
                viewModel.cancel()
            }

            else -> {
                // Nothing to do here as no action is expected
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so only its positive button closes it. That button clears
     * pending events and, for logout-and-go-back events, also calls `onResume`.
     */
    private fun showConfirmDialog(dialog: DialogEvent) {
        requireContext()
            .showDialog(
                title = dialog.title,
                message = dialog.msg,
                positiveTextResId = dialog.positiveBtn,
                positiveAction = {
                    viewModel.events.clearPending()
                    if (dialog.isLogoutAndGoBack) {
                        viewModel.onResume()
                    }
                },
            )
            .setCancelable(false)
    }

    /**
     * A true value shows the progress dialog on the parent fragment manager; false dismisses it.
     */
    private fun toggleProgress(isVisible: Boolean) {
        if (isVisible) {
            parentFragmentManager.showProgressDialog(
                R.drawable.avd_delete_account_progress,
                R.string.deleteAccountProgress,
            )
        } else {
            parentFragmentManager.dismissProgressDialog()
        }
    }

    private fun bindState(state: DeleteAccountUiModel) {
        with(binding) {
            deleteAccountHeadline.setText(state.headline)
            deleteAccountDescription.text = state.description
            deleteAccountIllu.setImageResource(state.illustration)

            showButtonState(state.buttonType)

            // An empty list hides the reasons view; a non-empty state fills the adapter and shows it.
            if (state.reasons.isEmpty()) {
                deleteAccountReasons.hide()
            } else {
                deleteAccountReasons.show()
                reasonsAdapter.setReasons(state.reasons)
                // Every row is redrawn after the new reasons are handed to the adapter.
                reasonsAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun launchAuthentication() {
        val intent = DeviceAuthIntents.INSTANCE.createReauthWithDeleteIntent(requireContext())
        // The outcome comes back through `onActivityResult`.
        activityResultLauncher.launch(intent)
    }

    private fun syncReiseUebersicht(isSyncing: Boolean) {
        // Only a true value cancels the `SyncReiseUebersichtWorker` sync; false does nothing.
        if (isSyncing) SyncReiseUebersichtWorker.cancelSync(requireContext())
    }

    private fun exitScreen() {
        // Enabling first makes the dispatched back press reach this callback even after a
        // `PrimaryButton` state disabled it, so the fragment is popped via `MainActivity`.
        backPressedCallback.isEnabled = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun handleNavigation(navigation: ProfileNavigation) {
        // Any other navigation value is ignored.
        if (navigation == ProfileNavigation.ExitScreen) {
            exitScreen()
        } else if (navigation == ProfileNavigation.LaunchAuthentication) {
            launchAuthentication()
        }
    }

    /**
     * Shows exactly one of the three buttons and hides the other two. Because `apply` returns its
     * receiver, `targetButton` is the shown button, which then gets the text and click listener.
     */
    private fun showButtonState(buttonType: DeleteAccountButton) {
        val targetButton =
            with(binding) {
                when (buttonType) {
                    DeleteAccountButton.BackButton.INSTANCE -> {
                        backPressedCallback.isEnabled = true
                        deleteAccountErrorButton.hide()
                        deleteAccountButtonDelete.hide()
                        deleteAccountButtonDone.show()

                        deleteAccountButtonDone.apply { setText(buttonType.buttonText) }
                    }

                    is DeleteAccountButton.ErrorButton -> {
                        backPressedCallback.isEnabled = true
                        deleteAccountButtonDone.hide()
                        deleteAccountButtonDelete.hide()
                        deleteAccountErrorButton.show()

                        deleteAccountErrorButton.apply { setText(buttonType.buttonText) }
                    }

                    is DeleteAccountButton.PrimaryButton -> {
                        // While the delete button is offered, back presses skip this callback and
                        // go to the next handler.
                        backPressedCallback.isEnabled = false
                        deleteAccountErrorButton.hide()
                        deleteAccountButtonDone.hide()
                        deleteAccountButtonDelete.show()

                        deleteAccountButtonDelete.apply { setText(buttonType.buttonText) }
                    }
                    // The three button kinds above are all there are (the Java interface is not sealed).
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        // The listener captures the current `buttonType`; listeners left on the other buttons stay
        // but those buttons are hidden.
        targetButton.setOnClickListener { button ->
            onButtonClick(buttonType, button)
        }
    }

    companion object {
        fun create(): DeleteAccountFragment {
            return DeleteAccountFragment()
        }
    }
}
