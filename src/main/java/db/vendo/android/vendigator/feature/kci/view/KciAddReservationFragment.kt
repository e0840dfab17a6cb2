/*
 * Hosts a Compose add-reservation screen and turns its view model's flows into Android UI actions:
 * a progress dialog, a login screen for re-authentication, message dialogs, and finishing the
 * activity. While the view is resumed, three coroutines collect the loading, navigation and error
 * flows. A ConfirmPassword event opens the login intent, and a RESULT_OK return triggers the
 * check-in. A Finish event passes verbindungsabschnittsnummer back to the calling activity.
 */
package db.vendo.android.vendigator.feature.kci.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import ui.compose.createComposeView
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.login.LoginIntents
import reservation.KciAddReservationFragmentArgs
import reservation.KciAddReservationScreen
import de.hafas.android.db.huawei.R
import kcidialog.showMessageDialog
import ui.extensions.dismissProgressDialog
import ui.extensions.showProgressDialog
import app.checkin.KomfortCheckinViewModel as KciAddReservationViewModel

class KciAddReservationFragment : BaseKciAddReservationFragment() {

    @Inject
    internal lateinit var viewModelFactory: KciAddReservationViewModel.Factory

    private val navArgs: KciAddReservationFragmentArgs by navArgs()

    private val viewModel by viewModels<KciAddReservationViewModel> {
        // This lambda runs on first access to viewModel, so viewModelFactory must already be
        // injected by then.
        KciAddReservationViewModel.provideFactory(viewModelFactory, navArgs.verbindungsabschnittsnummer, navArgs.kciProvider)
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleActivityResult(it.resultCode) }

    private fun finishWithResult() {
        val resultIntent = Intent().apply {
            // The caller gets back the same verbindungsabschnittsnummer it passed in through
            // navArgs.
            putExtra("extra_verbindungsabschnittsnummer", navArgs.verbindungsabschnittsnummer)
        }
        requireActivity().apply {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun handleActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            viewModel.launchCheckIn()
        } else {
            // Any other code, such as a cancelled login, only removes the progress dialog and does
            // not start the check-in.
            parentFragmentManager.dismissProgressDialog()
        }
    }

    private suspend fun collectDialogEvents() {
        viewModel.errorState.collect {
            when (it) {
                is KciAddReservationViewModel.ErrorState.Error ->
                    showMessageDialog(requireActivity(), it.model.text)
                // Nothing to show, so nothing to acknowledge
                KciAddReservationViewModel.ErrorState.None -> return@collect
            }
            // Reached only after an Error is shown, because None returns earlier, so each error is
            // acknowledged once.
            viewModel.resetErrorState()
        }
    }

    private suspend fun collectLauncherEvents() {
        viewModel.eventFlow.collect {
            when (it) {
                KciAddReservationViewModel.NavigationEvent.ConfirmPassword ->
                    resultLauncher.launch(LoginIntents.createLoginIntent(requireActivity()))
                is KciAddReservationViewModel.NavigationEvent.Finish ->
                    finishWithResult()
            }
        }
    }

    private suspend fun collectLoadingState() {
        viewModel.tokenRefreshFlow.collect {
            if (it) {
                // true means a token refresh is running, so a blocking progress dialog is shown.
                parentFragmentManager.showProgressDialog(R.drawable.progress_icon, R.string.kci_progress_text)
            } else {
                parentFragmentManager.dismissProgressDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = requireContext().createComposeView(content = {
        KciAddReservationScreen(viewModel) {
            // Closes the activity without calling setResult, unlike finishWithResult.
            requireActivity().finish()
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below RESUMED and relaunched when
            // it returns, so no dialog or launch happens while paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each collect suspends until cancelled, so each one needs its own child coroutine
                // to run alongside the others.
                launch { collectLoadingState() }
                launch { collectLauncherEvents() }
                launch { collectDialogEvents() }
            }
        }
    }
}
