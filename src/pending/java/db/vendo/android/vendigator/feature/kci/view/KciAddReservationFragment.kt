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
import db.vendo.android.vendigator.core.commons.compose.composeView
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.KciIntentFactory
import reservation.KciAddReservationFragmentArgs
import reservation.KciAddReservationScreen
import reservation.hideLoading
import reservation.showDialog
import reservation.showLoading
import viewmodel.KciAddReservationViewModel

class KciAddReservationFragment : BaseKciAddReservationFragment() {

    @Inject
    lateinit var viewModelFactory: KciAddReservationViewModel.Factory

    private val navArgs: KciAddReservationFragmentArgs by navArgs()

    private val viewModel by viewModels<KciAddReservationViewModel> {
        // The view model factory needs the section number and provider from the navigation
        // arguments, so it is created lazily on first access.
        KciAddReservationViewModel.provideFactory(viewModelFactory, navArgs.verbindungsabschnittsnummer, navArgs.kciProvider)
    }

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is started.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleActivityResult(it.resultCode) }

    /**
     * Returns the section number to the calling activity with RESULT_OK before closing it.
     */
    private fun finishWithResult() {
        val resultIntent = Intent().apply {
            putExtra("extra_verbindungsabschnittsnummer", navArgs.verbindungsabschnittsnummer)
        }
        requireActivity().apply {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Any result other than RESULT_OK, including cancel, only clears the loading indicator; the
     * view model hears only about success.
     */
    private fun handleActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            viewModel.onActivityResultOk()
        } else {
            hideLoading(this)
        }
    }

    private suspend fun collectDialogEvents() {
        viewModel.dialogEvents().collect {
            when (it) {
                is KciAddReservationViewModel.DialogEvent.ShowDialog ->
                    showDialog(requireActivity(), it.dialog.content)
                // Nothing to show, so nothing to acknowledge
                KciAddReservationViewModel.DialogEvent.None -> return@collect
            }
            // Acknowledging after handling lets the view model reset the event, so it is not
            // replayed when collection restarts on the next resume.
            viewModel.onDialogEventConsumed()
        }
    }

    private suspend fun collectLauncherEvents() {
        viewModel.launcherEvents().collect {
            when (it) {
                KciAddReservationViewModel.LauncherEvent.StartActivity ->
                    resultLauncher.launch(KciIntentFactory.createIntent(requireActivity()))
                KciAddReservationViewModel.LauncherEvent.Finish ->
                    finishWithResult()
                // Nothing to launch, so nothing to acknowledge
                KciAddReservationViewModel.LauncherEvent.None -> return@collect
            }
            // Same acknowledgement as for dialogs; without it a StartActivity or Finish event
            // would fire again after every resume.
            viewModel.onLauncherEventConsumed()
        }
    }

    private suspend fun collectLoadingState() {
        viewModel.loadingState().collect {
            if (it) {
                showLoading(this)
            } else {
                hideLoading(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = requireContext().composeView(composable = {
        KciAddReservationScreen(viewModel) {
            // Closes the hosting activity without setting a result.
            requireActivity().finish()
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is RESUMED and are cancelled on pause, so events
            // are not handled while the fragment is in the background; they restart on each
            // resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { collectLoadingState() }
                launch { collectLauncherEvents() }
                launch { collectDialogEvents() }
            }
        }
    }
}
