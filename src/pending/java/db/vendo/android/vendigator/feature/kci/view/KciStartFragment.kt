package db.vendo.android.vendigator.feature.kci.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import commonresources.CommonStrings
import commonresources.CommonTitles
import db.vendo.android.vendigator.core.commons.compose.ErrorScreen
import db.vendo.android.vendigator.core.commons.compose.ErrorScreenAction
import db.vendo.android.vendigator.core.commons.compose.composeView
import db.vendo.android.vendigator.feature.kci.model.KciErrorUiState
import db.vendo.android.vendigator.feature.kci.model.KciStartUiModel
import dialogs.showDialog
import dialogs.showError
import dialogs.showWarning
import javax.inject.Inject
import kciresources.KciStrings
import kotlinx.coroutines.launch
import scanner.ScannerIntents
import screens.KciStartScreen
import viewmodel.KciViewModel

class KciStartFragment : KciBaseFragment() {

	@Inject
	lateinit var viewModelFactory: KciViewModel.Factory
	/**
	 * Registered at construction because the Activity Result API must be registered before the
	 * fragment reaches STARTED; the callback only sees the result code, so scan data is never read
	 * here.
	 */
	private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		handleScanResult(result.resultCode)
	}
	private val viewModel: KciViewModel by run {
		// The store owner is resolved lazily from this fragment
		val storeOwner = lazy(
			LazyThreadSafetyMode.NONE,
			KciStartFragmentStoreOwnerProvider(KciStartFragmentFragmentProvider(this))
		)
		// The store owner is resolved lazily, so the fragment is only touched when the view model
		// is first read.
		createViewModelLazy(
			KciViewModel::class,
			KciStartFragmentViewModelStoreProvider(storeOwner),
			KciStartFragmentCreationExtrasProvider(null, storeOwner)
		) {
			KciViewModel.create(
				factory = viewModelFactory,
				isRecheckIn = arguments?.getBoolean("extra_isrecheckin", false) ?: false,
				checkInId = arguments?.getString("extra_checkin_id", null),
				sectionNumber = arguments?.getInt("extra_verbindungsabschnittsnummer", -1) ?: -1,
				orderId = arguments?.getString("extra_lorneno_id")
			)
		}
	}

	@Composable
	private fun StartReservationContentScreen(viewModel: KciViewModel, onFinish: () -> Unit, onNavigateNext: () -> Unit) {
		val model by viewModel.startUiState().collectAsStateWithLifecycle()

		when (val uiModel = model) {
			is KciStartUiModel -> KciStartScreen(
				performCheckIn = viewModel::performCheckIn,
				onNavigateNext = onNavigateNext,
				onMoreInformationClick = viewModel::moreInformationClicked,
				updateWagenOrSeat = viewModel::updateWagonOrSeat,
				setWagen = viewModel::fillWagen,
				updateTortaTra = viewModel::updateTortaTraNumber,
				uiState = uiModel
			)

			// Close finishes the whole activity, not just this fragment.
			KciErrorUiState -> ErrorScreen(
				title = CommonTitles.error,
				description = CommonStrings.errorDescription,
				buttonText = KciStrings.errorButton,
				onClickAction = ErrorScreenAction(CommonStrings.close, onFinish),
				errorScreenShown = true
			)

			else -> Unit
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		return requireContext().composeView {
			StartReservationContentScreen(
				viewModel = viewModel,
				onFinish = requireActivity()::finish,
				onNavigateNext = {
					findNavController().navigate(
						KciStartFragmentDirections.actionKciStartFragmentToNext(
							viewModel.checkInId, viewModel.sectionNumber
						)
					)
				},
			)
		}
	}

	/**
	 * The section number is returned to the caller under the same key it was read from in the
	 * arguments.
	 */
	private fun finishWithResult() {
		Intent().apply {
			putExtra("extra_verbindungsabschnittsnummer", viewModel.sectionNumber)
		}.also {
			requireActivity().apply {
				setResult(Activity.RESULT_OK, it)
				finish()
			}
		}
	}

	/**
	 * Any result other than RESULT_OK, including a cancelled scan, shows an error instead of
	 * checking in.
	 */
	private fun handleScanResult(resultCode: Int) {
		if (resultCode == Activity.RESULT_OK) {
			viewModel.performCheckIn()
		} else {
			showError(this)
		}
	}

	private fun openUrl() {
		Intent(Intent.ACTION_VIEW, Uri.parse(getString(KciStrings.infoUrl))).also {
			startActivity(it)
		}
	}

	private fun launchScanner() {
		activityResultLauncher.launch(
			ScannerIntents.create(requireActivity())
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		launchCollectors()
	}

	private fun launchCollectors() {
		val owner = viewLifecycleOwner
		owner.lifecycleScope.launch {
			// Collection runs only while the view is RESUMED and restarts on each resume, so
			// dialogs and navigation never fire while the view is paused or destroyed.
			viewLifecycleOwner.repeatOnLifecycle(
				Lifecycle.State.RESUMED,
				KciStartFragmentLaunchJobs(this@KciStartFragment)
			)
		}
	}

	internal suspend fun collectWagenFlags() {
		viewModel.wagenFlags().collect {
			// True shows a warning; false shows an error.
			if (it) {
				showWarning(this)
			} else {
				showError(this)
			}
		}
	}

	internal suspend fun collectCheckInEvents() {
		viewModel.checkInEvents().collect { event ->
			when (event) {
				is KciViewModel.CheckInEvent.ShowDialog -> showDialog(requireActivity(), event.dialog.text)
				// Empty returns before onCheckInEventHandled, so the view model is not told an
				// empty event was handled.
				KciViewModel.CheckInEvent.Empty -> return@collect
			}
			// Acknowledged after the dialog is shown so the view model can clear the event and it
			// is not shown again on the next collection.
			viewModel.onCheckInEventHandled()
		}
	}

	internal suspend fun collectNavigationEvents() {
		viewModel.navigationEvents().collect { event ->
			when (event) {
				KciViewModel.NavigationEvent.ScanRequested -> launchScanner()
				KciViewModel.NavigationEvent.ResultReady -> finishWithResult()
				KciViewModel.NavigationEvent.OpenUrl -> openUrl()
				KciViewModel.NavigationEvent.Close -> requireActivity().finish()
				else -> Unit
			}
			// Every navigation event is acknowledged, including unmatched ones, so a handled event
			// is not replayed when collection restarts on resume.
			viewModel.onNavigationHandled()
		}
	}
}
