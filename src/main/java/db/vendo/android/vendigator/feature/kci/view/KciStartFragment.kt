/*
 * Hosts the check-in start screen in Compose and drives it from a view model built from the
 * fragment's arguments. The UI state picks between the start content and an error screen. While
 * the view is resumed, three flows are collected. The loading flow shows or hides a progress
 * dialog, the effect flow shows error dialogs, and the navigation flow starts login, opens the
 * info URL or finishes the activity. A login that returns RESULT_OK goes back into performCheckIn
 * through the result launcher. The view model is initialized before these collectors start.
 */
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
import de.hafas.android.db.huawei.R
import components.ErrorScreen
import components.ErrorButton as ErrorScreenAction
import ui.compose.createComposeView
import app.kci.seating.KciErrorUiState
import app.kci.seating.StartUiModel as KciStartUiModel
import kcidialog.showMessageDialog
import ui.extensions.dismissProgressDialog
import ui.extensions.showProgressDialog
import javax.inject.Inject
import app.ids.KciStrings
import kotlinx.coroutines.launch
import app.login.LoginIntents
import kci.nav.startContent as KciStartScreen
import app.checkin.KciCheckinViewModel as KciViewModel

class KciStartFragment : KciBaseFragment() {

	/**
	 * Must be injected before viewModel is first read, because the creation lambda uses it;
	 * reading it earlier throws UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var viewModelFactory: KciViewModel.Factory
	/**
	 * Registered at construction because the Activity Result API must be registered before the
	 * fragment reaches STARTED; the callback only sees the result code of the login.
	 */
	private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		handleLoginResult(result.resultCode)
	}
	private val viewModel: KciViewModel by run {
		// The store owner is resolved lazily from this fragment
		val storeOwner = lazy(
			LazyThreadSafetyMode.NONE,
			KciStartFragmentStoreOwnerProvider(KciStartFragmentFragmentProvider(this))
		)
		createViewModelLazy(
			KciViewModel::class,
			KciStartFragmentViewModelStoreProvider(storeOwner),
			KciStartFragmentCreationExtrasProvider(null, storeOwner)
		) {
			// Missing arguments fall back to defaults: with no bundle, isRecheckIn is false,
			// checkInId and orderId are null, and sectionNumber is -1.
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
		val model by viewModel.uiState.collectAsStateWithLifecycle()

		// The state is copied into a local val because a delegated property cannot be smart cast
		// in the branches below.
		when (val uiModel = model) {
			is KciStartUiModel -> KciStartScreen(
				onCheckin = viewModel::performCheckIn,
				onAddReservation = onNavigateNext,
				onFurtherInformation = viewModel::showMoreDialog,
				updateWagenOrSeat = viewModel::updateSeat,
				fillWagon = viewModel::applyWagonNumberToAll,
				updateTortaTra = viewModel::applyTortaTraNumber,
				uiModel = uiModel,
				// Shown only with FeatureFlag.KCI_VIA_QR_CODE; this screen has no scan step.
				onScanQrCodeClicked = {}
			)

			KciErrorUiState -> ErrorScreen(
				icon = R.drawable.ic_error,
				title = R.string.error_title,
				message = R.string.kci_error_message,
				button = ErrorScreenAction(R.string.close, onFinish),
				isCentered = true
			)

			else -> Unit
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		return requireContext().createComposeView {
			// Next navigation passes the view model's current order id and section number, not the
			// raw arguments.
			StartReservationContentScreen(
				viewModel = viewModel,
				onFinish = requireActivity()::finish,
				onNavigateNext = {
					findNavController().navigate(
						KciStartFragmentDirections.actionKciStartFragmentToNext(
							viewModel.initialLornenoId, viewModel.verbindungsAbschnittNummer
						)
					)
				},
			)
		}
	}

	private fun finishWithResult() {
		Intent().apply {
			// Uses the same key that the section number argument is read from, so the caller gets
			// back the possibly updated section number.
			putExtra("extra_verbindungsabschnittsnummer", viewModel.verbindungsAbschnittNummer)
		}.also {
			requireActivity().apply {
				setResult(Activity.RESULT_OK, it)
				finish()
			}
		}
	}

	/**
	 * Any result other than RESULT_OK, including a cancelled login, hides the progress dialog
	 * instead of checking in.
	 */
	private fun handleLoginResult(resultCode: Int) {
		if (resultCode == Activity.RESULT_OK) {
			// Retries the check-in now that the login has succeeded.
			viewModel.performCheckIn()
		} else {
			parentFragmentManager.dismissProgressDialog()
		}
	}

	private fun openUrl() {
		Intent(Intent.ACTION_VIEW, Uri.parse(getString(KciStrings.infoUrl))).also {
			startActivity(it)
		}
	}

	private fun launchLogin() {
		// The outcome arrives in the launcher callback, which hands the result code to
		// handleLoginResult.
		activityResultLauncher.launch(
			LoginIntents.createLoginIntent(requireActivity())
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Runs before the collectors launch, so initialization has begun before any state or event
		// is observed.
		viewModel.initialize()
		launchCollectors()
	}

	private fun launchCollectors() {
		val owner = viewLifecycleOwner
		// Scoped to the view lifecycle, so collection stops when the view is destroyed even if the
		// fragment survives. repeatOnLifecycle restarts the block on each resume and cancels it on
		// pause.
		owner.lifecycleScope.launch {
			viewLifecycleOwner.repeatOnLifecycle(
				Lifecycle.State.RESUMED,
				KciStartFragmentLaunchJobs(this@KciStartFragment)
			)
		}
	}

	internal suspend fun collectLoadingState() {
		// A true value shows the progress dialog and a false value dismisses it. The dialog hidden
		// in handleLoginResult can be reopened here by a later true value.
		viewModel.loadingState.collect {
			if (it) {
				parentFragmentManager.showProgressDialog(R.drawable.ic_progress, R.string.kci_checkin_progress)
			} else {
				parentFragmentManager.dismissProgressDialog()
			}
		}
	}

	internal suspend fun collectCheckInEvents() {
		viewModel.effectState.collect { event ->
			when (event) {
				is KciViewModel.CheckInEffect.KciErrorEffect -> showMessageDialog(requireActivity(), event.kciErrorUiModel.text)
				// None returns before resetEffect, so the view model is not told an
				// empty event was handled.
				KciViewModel.CheckInEffect.None -> return@collect
			}
			// Reached only after an error dialog is shown, marking that effect as handled in the
			// view model.
			viewModel.resetEffect()
		}
	}

	internal suspend fun collectNavigationEvents() {
		// Each event is received once from the view model's channel, so none is replayed when
		// collection restarts on resume.
		viewModel.eventFlow.collect { event ->
			when (event) {
				KciViewModel.CheckInStep.ConfirmPasswordStep -> launchLogin()
				is KciViewModel.CheckInStep.FinishCheckInStep -> finishWithResult()
				KciViewModel.CheckInStep.ShowMoreStep -> openUrl()
				// Finishes without setting a result, unlike FinishCheckInStep.
				KciViewModel.CheckInStep.FinishStep -> requireActivity().finish()
				else -> Unit
			}
		}
	}
}
