/*
 * A bottom sheet dialog that, for one connection id and request context taken from its arguments,
 * offers sharing, booking, seat-reservation and trip-saving actions plus a list of offers, and
 * routes every user action through ReisewunschViewModel. onCreateView reads the id, asks the view
 * model for the context menu and then subscribes to its observables. The fragment renders state
 * into buttons and the list, and reacts to effects by opening booking, detail or share screens,
 * usually dismissing itself afterwards. Three activity-result launchers feed login and permission
 * outcomes back into the view model so an interrupted save or offer choice can resume. Instances
 * are built with create, which fills the argument keys that reiseContext and onCreateView read.
 */
package app.ui2

import adapter.OfferAdapter
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.NotificationPermissions
import app.beldalin.FreeTripState
import app.beldalin.NavigationEvent
import app.support2.NetworkUtils
import app.beldalin.BeldalinEffect
import app.beldalin.BeldalinUiEvents
import app.beldalin.ReisewunschViewModel
import app.beldalin.TripType
import app.ui.binding2.ShortcutBuchungBinding
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import extensions.context
import extensions.hide
import extensions.show
import extensions.showSnackbar
import intents.DeviceAuthIntents
import intents.TravelSolutionIntents
import javax.inject.Inject
import logging.AppLogger
import model.Angebot
import viewmodel.shareText

/**
 * A [BottomSheetDialogFragment] that displays the possible purchases
 * and options for travel solution with the passed [verbindungId].
 */
class BeldalinBottomSheet : HiltBottomSheetFragment() {

    /**
     * Read only inside the viewModels factory lambda, so it is first needed when viewModel is
     * first touched, which in this class happens in onCreateView.
     */
    @Inject
    lateinit var factory: ReisewunschViewModel.AssistedFactory

    /**
     * Nullable backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: ShortcutBuchungBinding? = null
    /**
     * Throws if used outside that window; the observers below use viewLifecycleOwner, so they stop
     * before the field is cleared.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreateView and then read by launcher callbacks, click listeners and dialogs; a
     * missing argument leaves it as an empty string.
     */
    private lateinit var verbindungId: String
    /**
     * Evaluated once, on first use, from the "requestType" argument; a missing key or a value of
     * another type falls back to EINZELFAHRT.
     */
    private val reiseContext: ReisewunschContext by lazy {
        val bundle = requireArguments()
        // API 33 and later use the typed getSerializable overload; older versions use the
        // deprecated one with a safe cast, so both paths yield null rather than throwing on a
        // wrong type.
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("requestType", ReisewunschContext::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("requestType") as? ReisewunschContext
        }
        serializable ?: ReisewunschContext.EINZELFAHRT
    }

    /**
     * Scoped to this fragment; the factory receives reiseContext, so the arguments bundle must be
     * set before the view model is first accessed.
     */
    private val viewModel: ReisewunschViewModel by viewModels {
        ReisewunschViewModel.FACTORY.provideFactory(factory, reiseContext)
    }

    /**
     * Handles the result of the login started to save the trip
     */
    private val merkenLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // After a successful login the save is retried with userSelected = true, while the
            // button click passes false; any other result code saves nothing.
            viewModel.checkLoginAndCreateDalreNex(verbindungId, userSelected = true)
        }
    }
    /**
     * Handles the result of the login and retries the last offer
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK retries the last offer; a cancelled login leaves the view model
            // untouched.
            viewModel.retryLastAngebot()
        }
    }
    /**
     * Handles the result of the permission request
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The device token is sent only when the permission is granted.
            viewModel.sendDeviceToken()
        }
        // Runs whether or not permission was granted, and always with requestPermission = true.
        viewModel.setReiseMerken(connectionId = verbindungId, requestPermission = true)
    }

    /**
     * Created once per fragment instance, so it outlives each view and is reattached to the
     * RecyclerView in renderState.
     */
    private val offerAdapter = OfferAdapter()

    /**
     *  Inflates the layout, reads the connection id
     *  and starts observing the view model
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the returned root itself.
        _binding = ShortcutBuchungBinding.inflate(inflater, container, false)
        // Falls back to an empty string when the key is absent; this must run before the
        // observers, whose callbacks read verbindungId.
        verbindungId = requireArguments().getString("BeldalinBottomSheet_VERBINDUNG_ID", "")
        // Runs on every view creation, so a recreated view asks the view model for the context
        // menu again.
        viewModel.showKontextMenu(verbindungId)
        observeViewModel()
        observeEffects()
        observeNavigation()
        observeDismissal()
        return binding.root
    }

    /**
     * Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Observes the state of the buttons and displays the corresponding UI
     */
    private fun observeViewModel() {
        // Each emission calls renderState, which reassigns the button listeners every time.
        viewModel.bottomSheetState.observe(viewLifecycleOwner) {
            renderState(it)
        }

        viewModel.angebote.observe(viewLifecycleOwner) {
            offerAdapter.submitList(it)
            offerAdapter.notifyDataSetChanged()
            // The spinner shown for non-Jalnolix single trips in renderState is hidden only once
            // offers arrive.
            binding.bottomSheetProgressBarLayout.hide()
        }

        // Only true closes the sheet; when the host is MainActivity its main sheet is reset and
        // its contextual area collapsed as well.
        viewModel.boolResult.observe(viewLifecycleOwner) { needDismiss ->
            if (needDismiss) {
                dismiss()
                val activity = activity
                if (activity is MainActivity) {
                    activity.resetMainSheet()
                    activity.collapseContextual()
                }
            }
        }

        // Captured once per view, before merkenStatus can change the button, so the layout's own
        // label and colors can be restored.
        val defaultMerkenText = binding.reiseMerkenButton.text
        val defaultMerkenColors = binding.reiseMerkenButton.textColors
        // true switches the button to delete mode with error-colored text and a confirmation
        // dialog; false restores save mode.
        viewModel.merkenStatus.observe(viewLifecycleOwner) { isDalreNex ->
            if (isDalreNex) {
                binding.reiseMerkenButton.text = binding.context().getString(R.string.reiseLoeschen)
                binding.reiseMerkenButton.setTextColor(
                    ContextCompat.getColor(
                        binding.context(), R.color.errorTextColor
                    )
                )
                binding.reiseMerkenButton.setOnClickListener {
                    showDeleteDialog()
                }
            } else {
                // Text and color are reset to the layout defaults captured above.
                binding.reiseMerkenButton.text = defaultMerkenText
                binding.reiseMerkenButton.setTextColor(defaultMerkenColors)
                binding.reiseMerkenButton.setOnClickListener {
                    // userSelected = false marks a direct tap, unlike the retry after login, which
                    // passes true.
                    viewModel.checkLoginAndCreateDalreNex(verbindungId, userSelected = false)
                }
            }
        }
    }

    /**
     * Observes the effects and after receiving them
     * proceeds with corresponding actions
     */
    private fun observeEffects() {
        // Every branch either starts a login or opens a screen; share, seat-reservation and
        // all-offers events reuse the same connection id, and the last two both go to the booking
        // screen.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is BeldalinEffect.OpenBooking -> openBooking(it.verbindungId)
                is BeldalinEffect.OpenTravelSolution -> openTravelSolutionDetails(it.verbindungId)
                is BeldalinEffect.OpenBookingAndClose -> openBookingAndClose(it.verbindungId)
                is BeldalinEffect.OpenBookingWithFlag -> openBookingWithFlag(it.verbindungId)
                BeldalinEffect.LaunchLogin -> launchLogin()
                BeldalinEffect.LaunchMerkenLogin -> launchMerkenLogin()
                is NavigationEvent.ShareReise -> shareReise(it.verbindungId)
                is NavigationEvent.OpenQuameZa -> openBooking(it.verbindungId)
                is NavigationEvent.OpenVerbindungNavigation -> openBooking(it.verbindungId)
            }
        }
    }

    /**
     * Observes the messages and shows a snackbar
     * or the dialog for anonymous users
     */
    private fun observeNavigation() {
        // Errors become a snackbar on the host activity; an anonymous user saving a trip gets a
        // dialog instead.
        viewModel.messages.observe(viewLifecycleOwner) { message ->
            when (message) {
                is BeldalinUiEvents.ErrorEvent -> showSnackbar(message)
                BeldalinUiEvents.AnonymousLoginRequired -> showAnonymousDialog()
            }
        }
    }

    /**
     * Observes the login state and requests the permission once logged in
     */
    private fun observeDismissal() {
        // Only FreeTripsLoggedIn triggers the permission request; every other login state is
        // ignored.
        viewModel.loginEvents.observe(viewLifecycleOwner) { loginState ->
            if (loginState == FreeTripState.FreeTripsLoggedIn) {
                requestLocationPermission()
            }
        }
    }

    /**
     * Opens travel solution details
     */
    private fun openTravelSolutionDetails(verbindungId: String) {
        // Starts the detail screen before dismissing, while the fragment still has a context.
        val context = requireContext()
        val intent = TravelSolutionIntents.createIntent(context, verbindungId)
        startActivity(intent)
        dismiss()
    }

    /**
     * Shares the connection as its details' share does, and closes the sheet
     */
    private fun shareReise(verbindungId: String) {
        // When the repository has no connection for the id, nothing is shared, but the sheet is
        // still dismissed.
        viewModel.verbindungRepository.findVerbindung(verbindungId)?.let { NetworkUtils.shareText(requireContext(), it.shareText()) }
        dismiss()
    }

    /**
     * Show dialog if the saving of trip is to be deleted
     */
    private fun showDeleteDialog() {
        // Confirming deletes the saved trip through the view model; declining only closes the
        // dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.reiseLoeschenDialogTitle)
            .setMessage(R.string.reiseLoeschenDialogText)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                viewModel.deleteDalreNex(verbindungId)
            }
            .setNegativeButton(R.string.no) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Show information dialog for anonymous login
     */
    private fun showAnonymousDialog() {
        // context is nullable here, so a detached fragment shows no dialog and only logs.
        val context = context
        val dialog = context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.anonymReiseMerkenAlertTitle)
                .setMessage(R.string.anonymReiseMerkenAlertDescription)
                .setPositiveButton(R.string.anonymReisenAnmelden) { dialog, _ ->
                    launchMerkenLogin()
                    dialog.dismiss()
                    // Both buttons clear the pending message after acting on it.
                    viewModel.messages.clearPending()
                }
                .setNegativeButton(R.string.anonymReisenNichtAnmelden) { dialog, _ ->
                    viewModel.addReiseMerken(verbindungId)
                    dialog.dismiss()
                    viewModel.messages.clearPending()
                }
                .setCancelable(false)
                .show()
        }
        if (dialog == null) AppLogger.d("context was null while trying to show dialog")
    }

    /**
     * Show snackbar for Error event
     */
    private fun showSnackbar(event: BeldalinUiEvents.ErrorEvent) {
        // The pending message is cleared before the snackbar is shown.
        viewModel.messages.clearPending()
        // The host must be a MainActivity; the plain cast has no fallback.
        val mainActivity = activity as MainActivity
        val rootView = mainActivity.findViewById<View>(R.id.mainContainer)
        // The snackbar is shown on the activity's main container, using its contextual bottom
        // margin and navigation view.
        rootView.showSnackbar(
            message = event.message,
            contextualMarginBottom = mainActivity.contextualBottomMargin,
            mainNavigationView = mainActivity.mainNavigationView,
            action = null
        )
    }

    /**
     * Launches the login screen to save the trip afterwards
     */
    private fun launchMerkenLogin() {
        // Same login intent as launchLogin; only the launcher differs, so a successful login
        // retries saving the trip.
        val context = requireContext()
        merkenLoginLauncher.launch(
            DeviceAuthIntents.loginIntent(context)
        )
    }

    /**
     * Launches the login screen to retry the last offer afterwards
     */
    private fun launchLogin() {
        // A successful login through this launcher retries the last offer.
        val context = requireContext()
        loginLauncher.launch(
            DeviceAuthIntents.loginIntent(context)
        )
    }

    /**
     * on Successful login attempts permission requests
     */
    private fun requestLocationPermission() {
        // Nothing happens when the fragment is no longer attached to an activity.
        val activity = this.activity
        activity?.let {
            // A non-null result in the callback is forwarded as requestPermission; a null result
            // skips setReiseMerken.
            NotificationPermissions.requestPermission(
                activity = it,
                requestPermissionLauncher = notificationPermissionLauncher,
                conditions = false,
            ) { isGranted ->
                if (isGranted != null) viewModel.setReiseMerken(
                    connectionId = verbindungId,
                    requestPermission = isGranted,
                )
            }
        }
    }

    /**
     * Configures the buttons and the offer list for the given trip type
     */
    private fun renderState(state: TripType) {

        //Confugure Basic Buttons
        binding.lorviNorButton.setOnClickListener {
            // The share and all-offers listeners are set for every state before the when block, so
            // a branch may override them.
            viewModel.shareReise(verbindungId)
        }
        binding.alleAngeboteButton.setOnClickListener {
            viewModel.openVerbindungNavigation(verbindungId)
        }

        //Sets the correct menue items corresponging to the corresponding Journey type
        when (state) {

            // Without offers, the share line, the all-offers line and the all-offers button are
            // hidden.
            TripType.NoOffers -> {
                binding.alleAngeboteLinie.hide()
                binding.lorviNorLinie.hide()
                binding.alleAngeboteButton.hide()
            }
            // Hides the same three views as NoOffers.
            TripType.JalnolixSeatReservation -> {
                binding.alleAngeboteLinie.hide()
                binding.lorviNorLinie.hide()
                binding.alleAngeboteButton.hide()
            }
            // Only the all-offers line is hidden; the button stays.
            TripType.Mcp -> {
                binding.alleAngeboteLinie.hide()
            }

            // The label changes, and the listener set above is replaced, so a tap opens seat
            // reservation instead of the all-offers navigation.
            TripType.SeatReservation -> {
                binding.alleAngeboteLinie.hide()
                binding.alleAngeboteButton.text =
                    binding.alleAngeboteButton.context.getString(R.string.zurSitzplatzreservierung)
                binding.alleAngeboteButton.setOnClickListener {
                    viewModel.openQuameZa(verbindungId)
                }
            }
            // This branch is never reached: the earlier JalnolixSeatReservation branch matches
            // first, so that state only hides the offer views and never attaches the adapter.
            TripType.JalnolixSeatReservation -> {

                // Attaches the shared adapter with an empty list and forwards item taps to the
                // view model.
                binding.angeboteRecyclerview.layoutManager = LinearLayoutManager(requireContext())
                binding.angeboteRecyclerview.adapter = offerAdapter
                offerAdapter.submitList(emptyList())
                offerAdapter.setOnItemClick { angebot: Angebot ->
                    viewModel.onAngebotClicked(angebot)
                }
            }

            is TripType.SingleTrip -> {

                // Jalnolix routes load no offers, so the spinner would never be hidden by the
                // angebote observer.
                if (!state.isJalnolixStrecke) {
                    binding.bottomSheetProgressBarLayout.show()
                }
                // The layout manager and adapter are set on each SingleTrip emission, so a
                // recreated view gets the adapter again.
                binding.angeboteRecyclerview.layoutManager = LinearLayoutManager(requireContext())
                binding.angeboteRecyclerview.adapter = offerAdapter

                // Clears the offers shown before, until the angebote observer delivers new ones.
                offerAdapter.submitList(emptyList())

                // Tapping an offer hands it to the view model, which answers through
                // navigationEvents.
                offerAdapter.setOnItemClick { angebot: Angebot ->
                    viewModel.onAngebotClicked(angebot)
                }
            }
        }
    }

    /**
     * Open booking screen and close dialog
     */
    private fun openBookingAndClose(verbindungId: String) {
        // With a null context nothing is started and the sheet stays open.
        val context = context
        if (context != null) {
            activity?.let {
                // finishAfter = true is passed to the booking screen, which is started from the
                // host activity.
                val intent = WeldeRenActivity.createIntent(
                    context,
                    verbindungId,
                    finishAfter = true,
                )
                it.startActivity(intent)
            }

            // The dismiss happens even when no activity was available to start the booking screen.
            dismiss()
        }
    }

    /**
     * Open booking screen
     */
    private fun openBooking(verbindungId: String) {
        // Without a context the sheet neither navigates nor dismisses.
        val context = context
        if (context != null) {
            val intent = WeldeRenActivity.createIntent(context, verbindungId)
            startActivity(intent)
            dismiss()
        }
    }

    /**
     * Open booking screen with flag turned on
     */
    private fun openBookingWithFlag(verbindungId: String) {
        val context = context
        if (context != null) {
            // Same as openBooking, except that withFlag = true is passed to the booking screen.
            val intent = WeldeRenActivity.createIntent(
                context,
                verbindungId,
                withFlag = true,
            )

            startActivity(intent)
            dismiss()
        }
    }

    /**
     * The builder that callers are expected to use instead of the constructor.
     */
    companion object Factory {
        /** A custom method for easier initialization  */
        fun create(
            context: ReisewunschContext,
            verbindungId: String,
        ): BeldalinBottomSheet {
            val args = Bundle()
            // These keys must match the ones read by reiseContext and onCreateView; a mismatch
            // would give EINZELFAHRT and an empty id.
            args.putSerializable("requestType", context)
            args.putString("BeldalinBottomSheet_VERBINDUNG_ID", verbindungId)
            val modal = BeldalinBottomSheet()
            modal.arguments = args
            return modal
        }
    }

    /**
     * Shows the sheet under a fixed tag, so callers do not have to supply one.
     */
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, "BeldalinBottomSheetDialog")
}
