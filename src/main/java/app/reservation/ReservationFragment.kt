/*
 * Shows a trip's seat reservation and lets the user add, change or remove it, with the view model
 * driving every state change. onViewCreated wires the section list, subscribes to three LiveData
 * streams (UI error events, navigation commands and display results) and asks for the requested
 * travel direction only when no result is held yet. Each display result rebinds the list, notes,
 * price box and Compose containers, then picks the button layout from the reservation's change
 * status. Navigation, error screens and cancelling go through the host activity when it is a
 * BookingFlowNavigator. Seat choices come back as a fragment result, and device-credential screens
 * report back through two activity-result launchers.
 */
package app.reservation

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

import app.booking5.BookingFlowNavigator
import app.booking5.WeldeRenExit
import bookingflow.ReturnBehaviour
import components.AlternativeSelectionContent
import components.ReisendeHeader
import compose.setComposeContent
import databinding.FragmentReservationBinding
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung
import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R
import app.dialog.SeatReservationErrorDialog
import booking.errors.ErrorDialogState
import extensions.hide
import extensions.show
import ui.extensions.viewBindings
import intents.DeviceAuthIntents
import price.model.ReservationUiModel
import notes.bind
import app.ui.common.ProgressDialogFragment
import app.offer.ui.ChangeStatus
import viewmodel.BaseViewModel
import app.reservation.ui.NavigationCommand
import app.reservation.ui.ReservationDisplayEffect as ReservationResult
import app.reservation.ui.ReservationState
import viewmodel.ReservationViewModel
import app.reservation.ui.SeatSelectionViewModel

class ReservationFragment : HiltFragment() {

    /**
     * The property is typed as ReservationViewModel but created through viewModels with
     * SeatSelectionViewModel, so the fragment-scoped instance is that subtype. It outlives view
     * re-creation, which the null check in onViewCreated relies on.
     */
    override val viewModel: ReservationViewModel by viewModels<SeatSelectionViewModel>()
    private val binding by viewBindings(FragmentReservationBinding::bind, {})

    /**
     * Injected object that serves as the connectionList adapter; onViewCreated routes its section
     * clicks to the view model, and bindReservation feeds it the reservation's sections.
     */
    @Inject
    lateinit var adapter: KciButtonUiModel

    /**
     * Both launchers are registered as property initializers because the Activity Result API
     * requires registration before the fragment is created. This one is launched by
     * startConfirmPassword: an OK result re-runs addReservation, and any other result shows a
     * connection system error.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSettingsResult(result)
        }

    /**
     * Launched by launchSettingsIntent for the remove-reservation command. An OK result navigates
     * back through the view model, and any other result shows the same connection system error.
     */
    private val returnLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLocationResult(result)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_reservation, container, false)

    override fun onStart() {
        super.onStart()
        // Paired with stop in onStop, so the view model's work is bracketed by the fragment's
        // started lifetime.
        viewModel.start()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnSectionClick { section -> viewModel.showSection(section) }
        binding.connectionList.layoutManager = LinearLayoutManager(context)
        binding.connectionList.adapter = adapter
        // Only the exact argument "rueck" selects the return trip. A missing argument, the default
        // "hin" or any other string, such as "RUECK", falls back to HINFAHRT.
        val direction =
            if (arguments?.getString("direction", "hin") == "rueck")
                Fahrtrichtung.RUECKFAHRT else Fahrtrichtung.HINFAHRT

        // All three observers use viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again on the next onViewCreated.
        observeUiEvents()
        observeActions()
        observeStatus()

        // After a configuration change or a return from the back stack, result already holds a
        // value that LiveData re-delivers to the new observer, so the direction is not requested a
        // second time.
        if (viewModel.result.value == null) {
            viewModel.navigateInDirection(direction)
        }
    }

    /**
     * Each ReservationState branch calls uiEvents.reset() before opening its dialog.
     */
    private fun observeUiEvents() {
        viewModel.uiEvents.observe(viewLifecycleOwner) { state ->
            when (state) {
                ReservationState.ConnectionError -> showConnectionError()
                is ReservationState.ShowError -> showErrorDialog(state.message)
                is ReservationState.ReservationFailed -> showRetryDialog(state.message)
            }
        }
    }

    /**
     * This stream carries NavigationCommand values rather than seat data. Back and finish go to
     * the host activity, seat selection registers a result listener first, and the remove command
     * opens the device settings intent.
     */
    private fun observeActions() {
        viewModel.seatsLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                NavigationCommand.NavigateToDallaTo -> goBack()
                is NavigationCommand.NavigateToGSD -> showSeatSelection(
                    event.abschnittsNummer,
                    event.currentSelection,
                    event.direction
                )

                NavigationCommand.StartConfirmPasswordForRemoveReservation -> launchSettingsIntent()
                NavigationCommand.NavigateBackToReise -> finishWeldeRen()
            }
        }
    }

    /**
     * The remove-reservation progress dialog is shown and hidden through this same stream, in step
     * with the displayed reservation.
     */
    private fun observeStatus() {
        viewModel.result.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ReservationResult.DisplayReservation -> bindReservation(event.reservation)
                ReservationResult.ShowRemoveReservationProgress -> showProgressDialog()
                ReservationResult.HideRemoveReservationProgress -> dismissProgressDialog()
            }
        }
    }

    /**
     * Dismissing the dialog leaves the screen through goBack. When the fragment is detached and
     * context is null, no dialog is shown.
     */
    private fun showRetryDialog(message: String?) {
        viewModel.uiEvents.reset()
        context?.let {
            SeatReservationErrorDialog.showErrorDialog(
                it,
                childFragmentManager,
                message,
                onDismiss = { goBack() }
            )
        }
    }

    private fun showConnectionError() {
        viewModel.uiEvents.reset()
        // The retry button calls navigateBack on the view model; the cancel button is given no
        // action here.
        showRetryErrorDialog(
            R.string.connectionErrorTitle, R.string.connectionErrorMessage,
            R.string.errorRetry, { viewModel.navigateBack() }, R.string.cancel
        )
    }


    private fun showSeatSelection(
        abschnittsNummer: Int,
        currentSelection: WagenUndSitzplatzNummern?,
        direction: String
    ) {
        // The listener is registered before the host opens seat selection, so a result posted
        // under "REQUEST_CODE_GSD" reaches it. Clearing the key afterwards drops any result still
        // stored under it, so the same selection is not handed over twice.
        setFragmentResultListener("REQUEST_CODE_GSD") { requestKey, bundle ->
            // The typed getSerializable overload only exists from API 33 on
            val selections = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("selection", GSDSelection::class.java)
            } else {
                // The as? cast yields null instead of throwing when the entry is missing or of
                // another type, and that null is passed on to applySelection.
                bundle.getSerializable("selection") as? GSDSelection
            }
            applySelection(selections)
            clearFragmentResult(requestKey)
        }
        (activity as? BookingFlowNavigator)?.showSeatSelection(
            abschnittsNummer,
            currentSelection,
            direction
        )
    }

    /**
     * Only the neutral button has an action, which navigates back through the view model.
     */
    private fun showErrorDialog(message: String?) {
        viewModel.uiEvents.reset()
        context?.let {
            SeatReservationErrorDialog.showErrorDialog(
                it,
                childFragmentManager,
                message,
                onNeutralButtonClick = { viewModel.navigateBack() }
            )
        }
    }

    private fun showProgressDialog() {
        // The tag check keeps a second progress dialog from stacking when the show effect is
        // delivered again, for example after the view is re-created.
        if (parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") != null) return
        ProgressDialogFragment.newInstance(
            R.drawable.avd_loading_seats_progress, R.string.loadingRemoveReservation
        )
            .show(
                parentFragmentManager,
                "PROGRESS_DIALOG_FRAGMENT"
            )
    }

    /**
     * Looks the dialog up in the same manager under the same tag used by showProgressDialog. If no
     * dialog is showing, this does nothing.
     */
    private fun dismissProgressDialog() {
        (parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment)
            ?.dismiss()
    }

    private fun finishWeldeRen() {
        (activity as? BookingFlowNavigator)?.cancelBuchung(WeldeRenExit.FINISH_WELDEREN, true, true)
    }

    private fun goBack() {
        (activity as? BookingFlowNavigator)?.navigateUp()
    }

    /**
     * Both outcomes trigger the activity's back dispatch, but only when the host is a
     * WeldeRenActivity.
     */
    override fun onReservationCompleted(succeeded: Boolean) {
        (activity as? WeldeRenActivity)?.let { flow ->
            flow.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onConnectionRetry() {
        // Retrying after a connection error repeats the add request without the flag that the
        // apply-changes buttons pass.
        viewModel.addReservation()
    }

    override fun baseViewModel(): BaseViewModel = viewModel

    /**
     * Runs for every DisplayReservation effect, so each section below sets its views completely
     * rather than relying on earlier state.
     */
    private fun bindReservation(reservation: ReservationUiModel) {
        adapter.setItems(reservation.abschnitte)
        adapter.refresh()

        binding.reservationNotesContainer.bind(reservation.notes)

        binding.reservationWarenkorbContainer.bind(reservation.preislasche, onFormAction = null)

        reservation.alternative.let { galrolio ->
            if (galrolio != null) {
                binding.galrolioContainer.apply {
                    // Ties the composition to the fragment view's lifecycle, so it is disposed
                    // when that view is destroyed rather than when it is detached.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    setComposeContent {
                        // The alternative picker reports each change to setRemoveEnabled on the
                        // view model.
                        AlternativeSelectionContent(galrolio) {
                            viewModel.setRemoveEnabled(it)
                        }
                    }
                }
            }
        }

        binding.welvovelContainer.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setComposeContent { ReisendeHeader(reservation.reisendenHeader) }
        }

        binding.reservationPflichtInfoText.apply {
            // Only the two obligatory states show the mandatory-information text; every other
            // state hides it.
            if (reservation.state == ChangeStatus.ADDED_OBLIGATORY ||
                reservation.state == ChangeStatus.MODIFIED_OBLIGATORY
            ) {
                show()
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setComposeContent {
                    PflichtInfo()
                }
            } else {
                hide()
            }
        }

        // POSSIBLE offers an enabled add button. ADDED shows a disabled apply button plus remove.
        // MODIFIED enables apply and shows remove. The obligatory variants never show remove, and
        // UNKNOWN hides both button areas.
        when (reservation.state) {
            ChangeStatus.ADDED -> {
                showAddedButtons()
            }

            ChangeStatus.ADDED_OBLIGATORY -> {
                showAddedObligatoryButtons()
            }

            ChangeStatus.MODIFIED -> {
                showModifiedButtons()
            }

            ChangeStatus.MODIFIED_OBLIGATORY -> {
                showModifiedObligatoryButtons()
            }

            ChangeStatus.POSSIBLE -> {
                showPossibleButtons()
            }

            ChangeStatus.UNKNOWN -> {
                binding.secondaryButton.visibility = View.GONE
                binding.reservationConfirmButtonFrame.visibility = View.GONE
            }
        }
    }

    /**
     * Apply is enabled and passes true to addReservation, the same as the MODIFIED layout. The
     * secondary remove button stays hidden because the reservation is obligatory.
     */
    private fun showModifiedObligatoryButtons() {
        with(binding) {
            confirmButton.text = resources.getString(R.string.applyChanges)
            reservationConfirmButtonFrame.show()
            confirmButton.isEnabled = true
            confirmButton.setOnClickListener { viewModel.addReservation(true) }
            secondaryButton.visibility = View.GONE
        }
    }

    /**
     * The reservation is unchanged and obligatory, so apply is shown but disabled and no remove
     * option is offered.
     */
    private fun showAddedObligatoryButtons() {
        with(binding) {
            confirmButton.text = resources.getString(R.string.applyChanges)
            reservationConfirmButtonFrame.visibility = View.VISIBLE
            confirmButton.isEnabled = false
            secondaryButton.visibility = View.GONE
        }
    }

    private fun showAddedButtons() {
        with(binding) {
            confirmButton.text = resources.getText(R.string.applyChanges)
            reservationConfirmButtonFrame.visibility = View.VISIBLE
            confirmButton.isEnabled = false
            // Clears any handler left over from an earlier MODIFIED or POSSIBLE layout, since
            // views are reused across rebinds.
            confirmButton.setOnClickListener(null)

            secondaryButton.text = resources.getString(R.string.reservationRemove)
            // Remove goes through navigateBack on the view model, the same call used for error
            // dialogs.
            secondaryButton.setOnClickListener { viewModel.navigateBack() }
            secondaryButton.visibility = View.VISIBLE
        }
    }

    private fun showModifiedButtons() {
        with(binding) {
            confirmButton.text = resources.getText(R.string.applyChanges)
            reservationConfirmButtonFrame.visibility = View.VISIBLE
            confirmButton.isEnabled = true
            confirmButton.setOnClickListener { viewModel.addReservation(true) }

            secondaryButton.text = resources.getString(R.string.reservationRemove)
            secondaryButton.setOnClickListener { viewModel.navigateBack() }
            secondaryButton.visibility = View.VISIBLE
        }
    }

    /**
     * A reservation can be added here, so the button uses the add label and calls addReservation
     * with its default argument, unlike the apply buttons that pass true.
     */
    private fun showPossibleButtons() {
        with(binding) {
            confirmButton.text = resources.getString(R.string.reservationAdd)
            reservationConfirmButtonFrame.visibility = View.VISIBLE
            confirmButton.isEnabled = true
            confirmButton.setOnClickListener { viewModel.addReservation() }
            secondaryButton.visibility = View.GONE
        }
    }

    private fun launchSettingsIntent() {
        // Uses returnLauncher, so the outcome is handled by onLocationResult rather than
        // onSettingsResult.
        returnLauncher.launch(DeviceAuthIntents.settingsIntent(requireContext()))
    }

    private fun onSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.addReservation()
        } else {
            showSystemError(ErrorDialogState.ConnectionError)
        }
    }

    private fun onLocationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.navigateBack()
        } else {
            showSystemError(ErrorDialogState.ConnectionError)
        }
    }

    override fun startConfirmPassword() {
        // Uses activityLauncher, so an OK result re-runs addReservation through onSettingsResult.
        activityLauncher.launch(DeviceAuthIntents.settingsIntent(requireContext()))
    }

    override fun navigateBackToOverview() {
        goBack()
    }

    override fun showSystemError(error: ErrorDialogState, message: String?, returnCode: ReturnBehaviour?) {
        (activity as? BookingFlowNavigator)
            ?.showSystemError(
                error,
                viewModel,
                message = message
            )
    }

    companion object {
        fun newInstance(direction: String): ReservationFragment =
            ReservationFragment().apply {
                // Stored under "direction" and read in onViewCreated. Pass "rueck" for the return
                // trip; any other value opens the outbound trip.
                arguments = bundleOf("direction" to direction)
            }
    }

}
