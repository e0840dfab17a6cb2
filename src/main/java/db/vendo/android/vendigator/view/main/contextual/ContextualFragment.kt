/*
 * Shows the state of an ongoing journey and turns the presenter's TripSupportView callbacks
 * (showCard, showTransition, navigation and dialog requests) into view changes, list updates,
 * animations and activity launches. Five panels share one layout: journey lists, ticket, ticket
 * upgrade, TortaTra and Bribelor. The switchers showReiseView, showLoadingIndicator,
 * reloadSupport, showTortaTraView and showTicketUpgradeView each hide the other panels and mark
 * exactly one maximized icon as selected. Inside a BeldalinNavigation host the screen follows the
 * MainActivity bottom sheet through onSheetStateChanged and applySlideOffset; otherwise
 * setupStandaloneLayout fixes it in the expanded look. onStart starts the presenter, refreshes and
 * registers a minute-tick receiver that onStop unregisters, while onResume and onPause toggle the
 * presenter's offline mode.
 */
package db.vendo.android.vendigator.view.main.contextual

import contextual.ClickableListAdapter
import contextual.StopListAdapter as NextDetailsAdapter
import contextual.ConnectionListAdapter as PreviousDetailsAdapter
import miveto.TravelPreference as AlternativenContext
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import navigation.DeviceAuthIntents
import tortatra.details.TortaTraTab
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.contextual.ContextualSupportViewModel
import app.ui.binding2.ContextualBinding as ContextualFragmentBinding
import app.ui.binding2.ContextualTicketBinding
import de.hafas.android.db.huawei.R
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.feature.tortatra.view.TortaTraActivity
import db.vendo.android.vendigator.feature.tortatra.view.TortaTraDetailsFragment
import db.vendo.android.vendigator.feature.tortatra.view.TortaTraSelectionFragment
import db.vendo.android.vendigator.feature.kci.view.KciActivity
import db.vendo.android.vendigator.view.alternativensuche.AlternativenSucheActivity
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.maps.MapHostActivity
import db.vendo.android.vendigator.view.meldungen.ContextualMeldungenActivity
import db.vendo.android.vendigator.view.quameza.KciSuccessfulDialogFragment
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen.ZuginformationenActivity
import db.vendo.android.vendigator.worker.SyncReiseUebersichtWorker
import ui.extensions.gone
import ui.extensions.invisible
import ui.extensions.setOnDebouncedClickListener
import ui.extensions.viewBinding
import ui.extensions.visible
import ui.extensions.toVisibility as visibleIf
import focus.ParallaxFocusSync
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import app.profile.BeldalinNavigation
import tracking2.QualtricsTracker
import app.jalterio.TrackingTrigger
import app.jalterio.TripSupportView
import app.jalterio.TripTrackingView
import app.support2.NetworkUtils.openUrlFromResource
import app.auftrag.status.AuftragStatus
import app.auftrag.status.AuftragStatusObserver
import app.mivanor.TicketDetailsTab
import ticket.TicketAvailableUiModel
import ticket.TicketUnavailableBase
import ticket.TicketUnavailableUiModel
import ticket.UnavailableAction
import app.zalvimex.Screen
import traininfo.TrainInformationUiModel
import dialog.showInfoDialog
import app.colors.TicketJalnolixHeaderBinder.bindJalnolixHeader
import app.navigation3.SupportCategory

/**
 * Screen for following an ongoing journey, with an overview of the journey's sections plus ticket,
 * upgrade, TortaTra and Bribelor panels. It runs inside a bottom sheet of MainActivity or on its
 * own. All behaviour decisions go through the injected presenter; this class only drives views,
 * animations and navigation.
 */
class ContextualFragment : ContextualLayoutFragmentBase(R.layout.contextual_fragment), TripSupportView {

    /**
     * Registered as a property initializer, so registration happens at construction, early enough
     * for the Activity Result API. openAlternativenSuche launches through it, and a RESULT_OK
     * answer switches back to the journey panel in onMiveToResult.
     */
    private val miveToLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onMiveToResult(result)
    }

    /**
     * Launched by showActionItem with the KCI screen. Its result goes to handleTicketResult, which
     * passes the Stichproben flag to the presenter.
     */
    private val kciLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        handleTicketResult(result)
    }

    /**
     * Launched by showEmptyMessage with a login intent. A successful login triggers a refresh
     * through onLoginResult.
     */
    private val stichprobenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onLoginResult(result)
    }

    private val binding: ContextualFragmentBinding by viewBinding(ContextualFragmentBinding::bind)

    /**
     * One-shot flag set from outside through setPendingReset and read-and-cleared by
     * consumePendingReset when the sheet expands, where it becomes the Push-Einsprung tracking
     * value.
     */
    private var pendingReset = false

    /**
     * Holds the LiveData observed in onViewCreated with viewLifecycleOwner, so LiveData removes
     * the observer by itself when the view is destroyed.
     */
    private var viewLifecycleObserver: LiveData<*>? = null
    /**
     * Each status emission launches a coroutine on the fragment's lifecycleScope that calls
     * handleAuftragStatus, which calls presenter.onStart whatever the status is.
     */
    private var auftragStatusObserver = AuftragStatusObserver { status, _ ->
        lifecycleScope.launch { handleAuftragStatus(status) }
    }

    /**
     * Created in onViewCreated, so showCard, which calls submitItems on it, must not run before
     * the view exists.
     */
    private lateinit var adapter: ClickableListAdapter
    /**
     * Set together with animationType and targetBootTime in showTicket when a non-sliding animated
     * logo is bound. refreshTicketView starts the header animation only once this is true.
     */
    private var ticketAnimated = false
    private var animationType: TicketAvailableUiModel.AnimationType? = null
    private var targetBootTime: Long? = null
    /**
     * Drives the VDV layer counter. showTicketCountdown cancels it before replacing it, and
     * onDestroyView cancels it because it writes into views of the destroyed hierarchy.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Replaced each time showTicket binds a Jalnolix model.
     */
    private var jalnolixCountdownTimer: CountDownTimer? = null
    /**
     * Kept across view recreation and attached to the new RecyclerViews in each onViewCreated,
     * together with nextDetailsAdapter.
     */
    private var previousDetailsAdapter = PreviousDetailsAdapter()
    private var nextDetailsAdapter = NextDetailsAdapter()
    /**
     * -1 means that no section is pending. It is filled from the arguments or from
     * setSectionIndex, and showCard consumes it once, forwards it to presenter.showCount and sets
     * it back to -1.
     */
    private var sectionIndex: Int = -1
    /**
     * Null on devices without NFC, in which case the ?. calls in setExpanded do nothing.
     */
    private var nfcAdapter: NfcAdapter? = null

    @Inject
    lateinit var presenter: TripTrackingView

    @Inject
    lateinit var qualtricsWrapper: QualtricsTracker

    /**
     * Recomputed in onCreate from the host activity. It decides between bottom-sheet mode and
     * standalone mode, and the MainActivity calls are guarded by it.
     */
    private var hasBeldalinNavigation = true
    /**
     * Passed to the presenter with each refresh and with the PUSH and OPENING triggers.
     * collapseSheet clears it, so later refreshes go out without a departure time.
     */
    private var stopDepartureTime: ZonedDateTime? = null
    /**
     * A new receiver is created in each onStart and unregistered in onStop.
     */
    private var timeTickReceiver: BroadcastReceiver? = null
    /**
     * Last hasTicket value from showCard. The sheet handlers use it to decide whether the compact
     * ticket icon comes back.
     */
    private var hasTicket = false
    /**
     * Mirrors showWarningIcon from the last showCard. setSheetAlpha changes the warning icon only
     * while this is true.
     */
    private var expanded = false

    /**
     * Created in onCreate for the host activity. It gets the ticket WebView in getTicketWebView,
     * and every panel switch calls updateBrightness on it.
     */
    private lateinit var ticketBrightnessHandler: TicketBrightnessHandler

    companion object {
        /**
         * Builds the arguments read in onViewCreated and onStart. stopDepartureTime must be a text
         * that LocalDateTime.parse accepts, otherwise it is logged and ignored. A sectionIndex of
         * -1 means no section to jump to.
         */
        fun newInstance(
            stopDepartureTime: String? = null,
            forceSync: Boolean = false,
            sectionIndex: Int = -1,
        ): ContextualFragment {
            val fragment = ContextualFragment()
            val args = Bundle()
            // The key is left out when no time is given, so getString in onViewCreated returns
            // null and parsing is skipped.
            stopDepartureTime?.let { args.putString("stopDepartureTime", it) }
            // onViewCreated removes this key after reading it, so a recreated view does not jump
            // to the same section again.
            args.putInt("extra_verbindungsabschnittsnummer", sectionIndex)
            // Unlike the section index, forceSync stays in the arguments, so each onStart of this
            // instance reads the same value.
            args.putBoolean(
                "forceSync",
                forceSync,
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * hasBeldalinNavigation must be known here, before onViewCreated and the presenter callbacks
     * branch on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasBeldalinNavigation = activity is BeldalinNavigation
        // getDefaultAdapter returns null when the device has no NFC hardware.
        nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())
        ticketBrightnessHandler = TicketBrightnessHandler(requireActivity())
    }

    override fun onDestroy() {
        // Cancelled here and not in onStop, so the Jalnolix countdown keeps running while the
        // fragment is only stopped.
        jalnolixCountdownTimer?.cancel()
        jalnolixCountdownTimer = null
        super.onDestroy()
    }

    /**
     * Only the VDV countdown is tied to the view; the Jalnolix countdown outlives it until
     * onDestroy.
     */
    override fun onDestroyView() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroyView()
    }

    /**
     * Switches offline mode off on each pause, the counterpart of setOfflineMode(true) in
     * onResume.
     */
    override fun onPause() {
        presenter.setOfflineMode(false)
        super.onPause()
    }

    /**
     * Each resume reports ENTERING without a departure time before offline mode is switched on.
     */
    override fun onResume() {
        super.onResume()
        presenter.onTrackingStateChanged(TrackingTrigger.ENTERING, null)
        presenter.setOfflineMode(true)
    }

    /**
     * Runs on each start: the presenter is started, shows its retry state and then gets a refresh
     * request.
     */
    override fun onStart() {
        super.onStart()
        presenter.start()
        presenter.showRetry()
        // showActionItem sets animateKci before launching the KCI screen. The first onStart after
        // coming back sees it, enables notifications and removes the key so later starts do not
        // repeat this.
        if (arguments?.getBoolean("animateKci", false) == true) {
            presenter.setNotificationsEnabled(true)
            arguments?.remove("animateKci")
        }
        startRefreshingContextualSupport(arguments?.getBoolean("forceSync", false) ?: false)

        // ACTION_TIME_TICK is sent by the system once a minute and can only be received by a
        // receiver registered at runtime, which is why it is created here and not in the manifest.
        timeTickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // An intent or action of null ends the callback without any work.
                val action = intent?.action ?: return
                if (action == Intent.ACTION_TIME_TICK) {
                    // Each minute tick refreshes with false as autoMinuteTick, and reports an AUTO
                    // trigger only while the presenter says tracking is active.
                    startRefreshingContextualSupport(false)
                    if (presenter.isTrackingActive()) {
                        presenter.onTrackingStateChanged(TrackingTrigger.AUTO, null)
                    }
                }
            }
        }

        // Registered on the host activity, so onStop must unregister it on the same activity.
        activity?.registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    /**
     * The presenter is stopped and its dialog dismissed before the base class stops.
     */
    override fun onStop() {
        presenter.stop()
        presenter.dismissDialog()
        super.onStop()
        timeTickReceiver?.let {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. That case is logged instead of crashing the stop, and without an
            // activity nothing happens.
            try {
                activity?.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                AppLogger.logException(
                    e,
                    "Could not unregister the " +
                        "Minuten-Sprung Receiver for the ContextualSupport",
                )
            }
        }
    }

    /**
     * Restores the arguments, wires the lists to their adapters and starts observing the sync
     * worker. setupClickListeners also selects the journey panel as the first one shown.
     */
    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text is read as a local date-time in the device's time zone. If parsing fails, the
        // error is logged and stopDepartureTime keeps its earlier value.
        arguments?.getString("stopDepartureTime")?.let {
            try {
                stopDepartureTime = LocalDateTime.parse(it).atZone(ZoneId.systemDefault())
            } catch (e: DateTimeParseException) {
                AppLogger.logException(
                    e,
                    "Could not parse stop departure time",
                )
            }
        }
        // Read and then removed, so only the first view creation passes the section on to
        // showCard.
        sectionIndex = requireArguments().getInt(
            "extra_verbindungsabschnittsnummer",
            -1,
        )
        requireArguments().remove("extra_verbindungsabschnittsnummer")
        setupClickListeners()
        // Each list callback passes its position on to the presenter. Item meaning and click
        // handling stay in the presenter.
        adapter = ClickableListAdapter(
            { position: Int ->
                presenter.showProgress(position)
            },
            { presenter.showLoading() },
            { currentAbschnittPosition: Int ->
                presenter.showCount(currentAbschnittPosition)
            },
            { position: Int ->
                presenter.showStatus(position)
            },
            { position: Int ->
                presenter.showDuration(position)
            },
            { presenter.clearTrackingDetails() },
        )

        binding.listsSection.contextualVerbindungsdetailsList.let {
            it.adapter = adapter
        }
        // setHasFixedSize is set only on the two detail lists, so changes in their contents do not
        // force a size relayout of the list itself.
        binding.listsSection.contextualPreviousVerbindungsdetailsList.let {
            it.setHasFixedSize(true)
            it.adapter = previousDetailsAdapter
        }
        binding.listsSection.contextualNextVerbindungsdetailsList.let {
            it.setHasFixedSize(true)
            it.adapter = nextDetailsAdapter
        }

        val syncRecyclerViews = ParallaxFocusSync()
        syncRecyclerViews.attach(
            binding.listsSection.contextualVerbindungsdetailsList,
            binding.listsSection.contextualPreviousVerbindungsdetailsList,
            binding.listsSection.contextualNextVerbindungsdetailsList,
        )

        // Without a BeldalinNavigation host there is no bottom sheet, so the standalone layout
        // replaces the sheet chrome.
        if (!hasBeldalinNavigation) {
            setupStandaloneLayout()
        }

        // Each sync status from the worker reaches auftragStatusObserver while the view lifecycle
        // is at least STARTED.
        viewLifecycleObserver = SyncReiseUebersichtWorker
            .observeSync(requireContext())
            .also { it.observe(viewLifecycleOwner, auftragStatusObserver) }
    }

    /**
     * NFC reader mode is on only while the sheet is expanded, and only for NFC-A tags without NDEF
     * checking. With a null adapter both branches do nothing.
     */
    override fun setExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            nfcAdapter?.enableReaderMode(
                requireActivity(),
                { tag -> handleNfcTag(tag) },
                NfcAdapter.FLAG_READER_NFC_A or
                    NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                null,
            )
        } else {
            nfcAdapter?.disableReaderMode(requireActivity())
        }
    }

    private fun handleNfcTag(tag: Tag) {
        // Discovered tags are ignored.
    }

    /**
     * anteilUi fills the main ticket panel and ergaenzungUi fills the upgrade panel. An available
     * model shows the ticket, an unavailable model shows a hint, and null or any other subtype
     * hides that panel's maximized icon. For example, with both null, both maximized icons are
     * gone and the compact ticket icon becomes invisible.
     */
    override fun showTransition(
        anteilUi: TicketUnavailableBase?,
        ergaenzungUi: TicketUnavailableBase?,
    ) {
        with(binding) {
            when (anteilUi) {
                is TicketAvailableUiModel -> showTicketPanel(contextualTicketAnsicht, anteilUi)
                is TicketUnavailableUiModel -> showHintPanel(contextualTicketAnsicht, anteilUi)
                else -> contextualTicketIconMaximized.gone()
            }
            when (ergaenzungUi) {
                is TicketAvailableUiModel -> {
                    showTicketPanel(contextualTicketUpgradeAnsicht, ergaenzungUi)
                    contextualTicketUpgradeIconMaximized.visible()
                }

                is TicketUnavailableUiModel -> {
                    showHintPanel(contextualTicketUpgradeAnsicht, ergaenzungUi)
                    contextualTicketUpgradeIconMaximized.visible()
                }

                else -> contextualTicketUpgradeIconMaximized.gone()
            }
            // INVISIBLE rather than GONE, so the compact icon keeps its space in the layout.
            if (anteilUi == null && ergaenzungUi == null) {
                contextualTicketIcon.invisible()
            }
        }
    }

    /**
     * Uses the screen width in pixels, or 800 if displayMetrics returns null, as the width passed
     * to the presenter's tracking request.
     */
    override fun startRefreshingContextualSupport(autoMinuteTick: Boolean, isPush: Boolean) {
        val totalWidth = resources.displayMetrics?.widthPixels ?: 800
        presenter.showTrackingDetails(
            stopDepartureTime,
            autoMinuteTick,
            isPush,
            totalWidth,
        )
    }

    /**
     * Selects the ticket panel and enables tracking in the presenter. Its alpha is reset to 1
     * because applySlideOffset may have faded it, and refreshTicketView is posted so the header
     * animation starts after layout.
     */
    override fun showLoadingIndicator() {
        presenter.setTrackingEnabled(true)
        binding.run {
            contextualReiseAnsicht.gone()
            contextualRefreshIcon.gone()
            tortatraContainer.gone()
            bribelorSection.root.gone()
            contextualTicketUpgradeAnsicht.root.gone()
            contextualTicketAnsicht.root.visible()
            contextualTicketAnsicht.root.alpha = 1f
            contextualTicketAnsicht.root.post { refreshTicketView() }
            contextualTortaTraIcon.isSelected = false
            bribelorIconMaximized.isSelected = false
            contextualTicketIconMaximized.isSelected = true
            contextualReiseIconMaximized.isSelected = false
            contextualTicketUpgradeIconMaximized.isSelected = false
            ticketBrightnessHandler.updateBrightness()
        }
    }

    /**
     * In bottom-sheet mode the refresh icon shows only while the journey icon is selected, and the
     * spinner is hidden. In standalone mode this does nothing.
     */
    override fun showRefresh() {
        if (hasBeldalinNavigation) {
            binding.contextualRefreshIcon.visibility =
                binding.contextualReiseIconMaximized.isSelected.visibleIf()
            binding.contextualUpdateSpinner.gone()
        }
    }

    override fun showImage(barcode: Bitmap) {
        // Posting defers setting the bitmap until the barcode view has handled its pending layout
        // work.
        binding.contextualTicketAnsicht.contextualDynamicBarcode.post {
            showBarcodeImage(barcode)
        }
    }

    private fun showBarcodeImage(barcode: Bitmap) {
        binding.contextualTicketAnsicht.contextualDynamicBarcode.visible()
        binding.contextualTicketAnsicht.contextualDynamicBarcode.setImageBitmap(barcode)
    }

    /**
     * Reverse of showRefresh: hides the refresh icon and shows the update spinner, only in
     * bottom-sheet mode.
     */
    override fun dismissSupport() {
        if (hasBeldalinNavigation) {
            binding.contextualRefreshIcon.gone()
            binding.contextualUpdateSpinner.visible()
        }
    }

    /**
     * Reports a PUSH trigger together with the current departure time.
     */
    override fun showDetails() {
        presenter.onTrackingStateChanged(TrackingTrigger.PUSH, stopDepartureTime)
    }

    override fun navigateNext() {
        val rootView = binding.contextualFragment
        // The snackbar action asks the presenter for a MANUAL refresh.
        rootView.showSnackbar(R.string.contextualSupportSystemError) {
            presenter.onTrackingStateChanged(TrackingTrigger.MANUAL, null)
        }
    }

    /**
     * Opens the URL resource through the activity, and does nothing without an attached activity.
     */
    override fun hideLoadingIndicator() {
        activity?.let {
            openUrlFromResource(it, R.string.urlZugbindungsInfo)
        }
    }

    /**
     * Waits 200 ms in the view's lifecycle scope, so nothing happens if the view is destroyed in
     * between, then shows the KCI success dialog. Its result makes the presenter navigate back and
     * removes the listener again.
     */
    override fun hideCards() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            KciSuccessfulDialogFragment.newInstance().show(
                parentFragmentManager,
                "KCI_SUCCESSFUL_DIALOG_FRAGMENT_TAG",
            )
            parentFragmentManager.setFragmentResultListener(
                "REQUEST_KEY_KCI_SUCESSFUL_DIALOG",
                viewLifecycleOwner,
            ) { _, _ ->
                presenter.navigateBack()
                // The Fragment extension clears the listener on parentFragmentManager, the same
                // manager it was set on.
                clearFragmentResultListener("REQUEST_KEY_KCI_SUCESSFUL_DIALOG")
            }
        }
    }

    /**
     * Same flow as navigateNext, with the connectivity message; the action asks for a MANUAL
     * refresh.
     */
    override fun showOfflineHint() {
        val containerLayout = binding.contextualFragment
        containerLayout.showSnackbar(R.string.contextualSupportConnectivityError) {
            presenter.onTrackingStateChanged(TrackingTrigger.MANUAL, null)
        }
    }

    /**
     * The maximized icons act only while isOverviewShown is true, meaning the sheet is expanded or
     * there is no MainActivity host. Each check also passes the sheet state to
     * presenter.setBackgroundTracking.
     */
    private fun setupClickListeners() {
        binding.contextualCloseTarget.setOnClickListener { onReiseHandleClick(it) }
        showReiseView()
        binding.contextualTicketIcon.setOnClickListener { onEmptyStateClick(it) }
        binding.bribelorIconMaximized.setOnClickListener {
            // The Bribelor icon leads to showTicketUpgradeView, which shows the Bribelor section.
            if (isOverviewShown()) showTicketUpgradeView()
        }
        binding.contextualTicketIconMaximized.setOnClickListener {
            if (isOverviewShown()) showLoadingIndicator()
        }
        binding.contextualTortaTraIcon.setOnClickListener {
            if (isOverviewShown()) showTortaTraView()
        }
        binding.contextualReiseIconMaximized.setOnClickListener {
            if (isOverviewShown()) showReiseView()
        }
        binding.contextualTicketUpgradeIconMaximized.setOnClickListener {
            // The upgrade icon leads to reloadSupport, which shows the ticket upgrade panel.
            if (isOverviewShown()) reloadSupport()
        }
        binding.bribelorSection.contextualHintLink.setOnClickListener {
            presenter.onBribelorLinkClicked()
        }
        // Both Alternativen buttons use the debounced listener and end in the same presenter call.
        binding.bribelorSection.contextualHintBtn.setOnDebouncedClickListener {
            presenter.onAlternativenSucheClicked()
        }
        binding.contextualAlternativenSuchenBtn.setOnDebouncedClickListener {
            presenter.onAlternativenSucheClicked()
        }
    }

    /**
     * Launched through miveToLauncher, so a RESULT_OK answer brings back the journey panel.
     */
    override fun openAlternativenSuche(
        rkUuid: UUID,
        alternativenContext: AlternativenContext,
        klasse: Klasse,
    ) {
        miveToLauncher.launch(
            AlternativenSucheActivity.createIntent(
                context,
                rkUuid,
                alternativenContext,
                klasse,
            ),
        )
    }

    /**
     * Shows the VDV layer over the ticket and restarts its countdown. The previous timer is
     * cancelled first, so two timers never write into the counter.
     */
    private fun showTicketCountdown(vdvLayer: TicketAvailableUiModel.VdvLayerUiModel) {
        binding.contextualTicketAnsicht.vdvLayer.apply {
            // Returning true consumes every touch, so the layer blocks touches on the ticket
            // underneath.
            root.setOnTouchListener { _, _ -> true }
            root.visibility = View.VISIBLE
            vdvLayerText.text = vdvLayer.layerText
        }
        countdownTimer?.cancel()
        countdownTimer = TicketHelper.createVdvCountdownTimer(
            vdvLayer,
            binding.contextualTicketAnsicht.vdvLayer.ticketVdvCounter,
            binding.contextualTicketAnsicht.vdvLayer.root,
        )
        countdownTimer?.start()
    }

    private fun onMiveToResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            showReiseView()
        }
    }

    /**
     * Non-OK results are ignored. A result without data or without the extra counts as false.
     */
    private fun handleTicketResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val showStichprobenDialog = result.data?.getBooleanExtra(
                "KCI_EXTRA_SHOW_STICHPROBEN_DIALOG",
                false,
            ) ?: false
            presenter.setTrackingActive(showStichprobenDialog)
        }
    }

    /**
     * The status value is not read; every emission only calls presenter.onStart.
     */
    private fun handleAuftragStatus(status: AuftragStatus) {
        presenter.onStart()
    }

    /**
     * Null hides the contextual UI and collapses the sheet in bottom-sheet mode. Otherwise it
     * updates text, progress, icons, all three lists and the scroll position.
     * presenter.onCardShown runs in both cases.
     */
    @Suppress("LongMethod")
    override fun showCard(contextualSupport: ContextualSupportViewModel?) {
        if (contextualSupport == null) {
            if (hasBeldalinNavigation) {
                (activity as MainActivity).setContextualVisible(false)
                (activity as MainActivity).setBottomSheetExpanded(false)
            }
        } else {
            // The listener is replaced on each call, so it always scrolls to the position of the
            // latest model.
            binding.messageExpanded.setOnClickListener {
                binding.listsSection
                    .contextualVerbindungsdetailsList.smoothScrollToPosition(contextualSupport.currentAbschnittPosition)
            }
            hasTicket = contextualSupport.hasTicket
            animateTextSwap(contextualSupport)
            animateProgress(contextualSupport.progress)
            setVisibilityForState(contextualSupport)
            setMainActivityChromeFor(contextualSupport.showWarningIcon)
            // When the journey changes, all three lists return to the start before new items
            // arrive.
            if (contextualSupport.didReiseChange) {
                binding.listsSection.contextualVerbindungsdetailsList.scrollToPosition(0)
                binding.listsSection.contextualNextVerbindungsdetailsList.scrollToPosition(0)
                binding.listsSection.contextualPreviousVerbindungsdetailsList.scrollToPosition(0)
            }
            binding.contextualReiseIconMaximized.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.contextualReiseIconMaximized.context,
                    contextualSupport.reiseIconRes,
                ),
            )
            binding.contextualAlternativenSuchenBtn.visibility =
                contextualSupport.showAlternativenSuche.visibleIf()
            // Each list gets the new items and then a full notifyDataSetChanged.
            adapter.submitItems(contextualSupport.items)
            adapter.notifyDataSetChanged()
            previousDetailsAdapter.submitItems(contextualSupport.previousItems)
            previousDetailsAdapter.notifyDataSetChanged()
            nextDetailsAdapter.submitItems(contextualSupport.nextItems)
            nextDetailsAdapter.notifyDataSetChanged()
            binding.listsSection.contextualVerbindungsdetailsList
                .scrollBy(1, 0)
            if (
                contextualSupport.didCurrentAbschnittChange ||
                contextualSupport.didReiseChange
            ) {
                // currentAbschnittToShow has priority unless it is -1. For example, with toShow -1
                // and position 3 the list scrolls to 3, and with toShow 5 it scrolls to 5.
                val newPosition =
                    if (contextualSupport.currentAbschnittToShow != -1) {
                        contextualSupport.currentAbschnittToShow
                    } else {
                        contextualSupport.currentAbschnittPosition
                    }
                binding.listsSection.contextualVerbindungsdetailsList
                    .smoothScrollToPosition(newPosition)
            }
            // A pending section from the arguments or from setSectionIndex is sent on once, then
            // cleared, so later cards do not repeat it.
            val pendingSectionIndex = sectionIndex
            if (pendingSectionIndex != -1) {
                sectionIndex = -1
                presenter.showCount(pendingSectionIndex)
            }
            // The hint button is hidden only when Bribelor is lifted and the customer account is
            // private.
            val topState = contextualSupport.bribelorAufgehoben &&
                contextualSupport.privaterKundenkontobezug
            binding.bribelorSection.contextualHintBtn.visibility = (!topState).visibleIf()
            // The TortaTra child fragment is replaced on each non-null card.
            showBahnCards(contextualSupport.tortaTraIds)
        }
        presenter.onCardShown()
    }

    /**
     * With a ticket, the compact icon shows only while the overview is hidden, and the maximized
     * ticket icon always shows. Without a ticket, the maximized icon is gone and the compact icon
     * is invisible. The journey icon is hidden only if there is neither a ticket nor a private
     * customer account.
     */
    private fun setVisibilityForState(contextualSupport: ContextualSupportViewModel) {
        if (contextualSupport.hasTicket) {
            if (isOverviewShown()) {
                binding.contextualTicketIcon.visibility = View.GONE
            } else {
                binding.contextualTicketIcon.visibility = View.VISIBLE
            }
            binding.contextualTicketIconMaximized.visibility = View.VISIBLE
        } else {
            binding.contextualTicketIconMaximized.visibility = View.GONE
            binding.contextualTicketIcon.visibility = View.INVISIBLE
        }
        binding.contextualTortaTraIcon.visibility = contextualSupport.tortaTraIds.isNotEmpty().visibleIf()
        binding.bribelorIconMaximized.visibility = contextualSupport.privaterKundenkontobezug.visibleIf()
        if (!contextualSupport.privaterKundenkontobezug && !contextualSupport.hasTicket) {
            binding.contextualReiseIconMaximized.gone()
        } else {
            binding.contextualReiseIconMaximized.visible()
        }
    }

    /**
     * expanded is stored before the mode check, so setSheetAlpha follows the warning state in
     * standalone mode too. In bottom-sheet mode it fades the warning icon and asks MainActivity to
     * show and expand the sheet.
     */
    private fun setMainActivityChromeFor(showWarningIcon: Boolean) {
        expanded = showWarningIcon
        if (hasBeldalinNavigation) {
            animateTortaTraAlpha(showWarningIcon)
            (activity as? MainActivity)?.let {
                it.setContextualVisible(true)
                it.setBottomSheetExpanded(true)
            }
        }
    }

    /**
     * Fades both texts out over 200 ms and back in with the reverse repeat. The text and color
     * change in onAnimationRepeat, when the views are fully transparent, so the swap is not
     * visible; the whole run takes 400 ms.
     */
    private fun animateTextSwap(contextualSupport: ContextualSupportViewModel) {
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.duration = 200
        fadeOut.repeatCount = 1
        fadeOut.repeatMode = Animation.REVERSE
        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Nothing to do
                }

                override fun onAnimationRepeat(animation: Animation) {
                    binding.message.text = contextualSupport.message
                    binding.messageExpanded.text = contextualSupport.message
                    binding.messageExpanded.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            contextualSupport.expandedMessageColor,
                        ),
                    )
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Nothing to do
                }
            },
        )
        binding.message.startAnimation(fadeOut)
        binding.messageExpanded.startAnimation(fadeOut)
    }

    private fun animateProgress(progress: Int) {
        // Animates from the bar's current value to ten times the given value; for example, 45
        // animates to 450.
        val progressAnimator = ObjectAnimator
            .ofInt(binding.progressBar, "progress", binding.progressBar.progress, progress * 10)

        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.duration = 200
        progressAnimator.start()
    }

    /**
     * Runs only in bottom-sheet mode while the sheet is not expanded. At the midpoint the warning
     * icon is set to alpha 1 or 0 according to alphaReset, and the refresh icon is hidden.
     */
    private fun animateTortaTraAlpha(alphaReset: Boolean) {
        if (hasBeldalinNavigation && isTicketView()) {
            val fadeOut = AlphaAnimation(1f, 0f)
            fadeOut.duration = 200
            fadeOut.repeatCount = 1
            fadeOut.repeatMode = Animation.REVERSE
            fadeOut.interpolator = AccelerateInterpolator()
            fadeOut.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) = Unit

                    override fun onAnimationRepeat(animation: Animation) {
                        // Checked again at the midpoint, because the sheet may have expanded
                        // during the first 200 ms.
                        if (isTicketView()) {
                            binding.warningIcon.alpha = if (alphaReset) 1f else 0f
                        }
                        binding.contextualRefreshIcon.alpha = 0f
                    }

                    override fun onAnimationEnd(animation: Animation?) = Unit
                },
            )
            binding.warningIcon.startAnimation(fadeOut)
        }
    }

    /**
     * Only changes the warning icon while a warning is shown. For example, applySlideOffset(0.25f)
     * gives it alpha 0.5.
     */
    private fun setSheetAlpha(alpha: Float) {
        if (expanded) binding.warningIcon.alpha = alpha
    }

    private fun showTicketPanel(
        binding: ContextualTicketBinding,
        anteilUi: TicketAvailableUiModel,
    ) {
        binding.ticketError.root.gone()
        binding.contextualTicket.visible()
        getTicketWebView(binding)?.let { web ->
            loadTicketHtml(
                web,
                TicketHelper.buildTicketHtml(anteilUi),
                anteilUi.mimeType,
            )
        }
        // For RMV headers, once the WebView has drawn the content for the request id, the ticket
        // scroll view moves down by the fragment root width plus 300 pixels; with a root width of
        // 1080 that is 1380.
        if (anteilUi.jalnolixHeader?.isRmv == true) {
            getTicketWebView(binding)?.postVisualStateCallback(
                4711,
                object : WebView.VisualStateCallback() {
                    override fun onComplete(id: Long) {
                        val scrollY = this@ContextualFragment.binding.root.width + 300
                        binding.scrollView.scrollTo(0, scrollY)
                    }
                },
            )
        }
        showTicket(binding, anteilUi.jalnolixHeader)
        resetTicketPadding(binding, anteilUi.isRemoveTicketPadding)
    }

    /**
     * Only zeroes the padding; a false flag leaves whatever padding the frame has.
     */
    private fun resetTicketPadding(binding: ContextualTicketBinding, shouldReset: Boolean) {
        if (shouldReset) {
            binding.contextualTicketFrame.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Returns the ticket WebView and inflates it from its ViewStub on first use. ViewStub.inflate
     * works once and takes the stub out of the hierarchy, so later calls find the WebView by id
     * and configure it only once. It returns null if the inflated view is not a WebView.
     */
    private fun getTicketWebView(contextualTicket: ContextualTicketBinding): WebView? {
        var webView = contextualTicket.root
            .findViewById<WebView?>(R.id.contextualTicketWebView)
        if (webView == null) {
            webView = contextualTicket.webViewStub.inflate() as? WebView
            if (webView != null) {
                configureTicketWebView(webView)
                ticketBrightnessHandler.attachWebView(webView)
            } else {
                return null
            }
        }
        return webView
    }

    /**
     * Replaces the ticket with the hint layer. The message shows only when content is non-null,
     * the link is always hidden, and the button shows only for a MoreActions action.
     */
    private fun showHintPanel(binding: ContextualTicketBinding, anteilUi: TicketUnavailableUiModel) {
        binding.contextualTicket.gone()
        val hintLayer = binding.ticketError
        hintLayer.root.visible()
        hintLayer.hintTitle.setText(anteilUi.titleId)
        anteilUi.content?.let {
            hintLayer.contextualHintMsg.visible()
            hintLayer.contextualHintMsg.text = it
        } ?: hintLayer.contextualHintMsg.gone()
        hintLayer.contextualHintLink.gone()
        when (val action = anteilUi.action) {
            is UnavailableAction.MoreActions -> {
                hintLayer.contextualHintBtn.visible()
                hintLayer.contextualHintBtn.setText(action.textId)
                hintLayer.contextualHintBtn.setOnClickListener { presenter.onTicketHintActionClicked() }
            }
            else -> hintLayer.contextualHintBtn.gone()
        }
    }

    /**
     * Binds the Jalnolix header. A sliding logo is drawn by Compose content, which is disposed
     * when the view tree's lifecycle is destroyed. Any other animated logo becomes a bitmap, and
     * its animation state is stored for refreshTicketView.
     */
    private fun showTicket(
        binding: ContextualTicketBinding,
        jalnolixModel: TicketAvailableUiModel.JalnolixHeaderUiModel?,
    ) {
        val headerBinding = binding.jalnolixHeader
        bindJalnolixHeader(headerBinding, jalnolixModel)
        if (jalnolixModel != null) {
            jalnolixModel.animatedLogo?.let {
                if (jalnolixModel.animationType == TicketAvailableUiModel.AnimationType.SLIDING_ANIMATION) {
                    headerBinding.ticketJalnolixHeaderTicketIcon.visibility = View.GONE
                    headerBinding.slidingTicketIcon.apply {
                        setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                        )
                        setContent {
                            SlidingAnimationContent(it)
                        }
                    }
                    headerBinding.slidingTicketIcon.visibility = View.VISIBLE
                } else {
                    headerBinding.ticketJalnolixHeaderTicketIcon.setImageBitmap(it)
                    // Posted so the animation starts after the icon has been laid out with its new
                    // bitmap.
                    headerBinding.ticketJalnolixHeaderTicketIcon.post { refreshTicketView() }
                    ticketAnimated = true
                    animationType = jalnolixModel.animationType
                    targetBootTime = jalnolixModel.targetBootTime
                }
            }

            TicketHelper.bindTicketValidity(
                jalnolixModel,
                headerBinding.ticketJalnolixHeaderTicketGueltigkeit,
                headerBinding.ticketJalnolixHeaderTicketIcon,
            )

            // RMV headers count down in their own counter view, all others in the standard
            // counter.
            val counterView = if (jalnolixModel.isRmv) {
                headerBinding.rmvCounter
            } else {
                headerBinding.ticketCounter
            }

            // Cancelled before replacing, so rebinding never leaves two Jalnolix timers running.
            // The factory may return null, in which case no timer runs.
            jalnolixCountdownTimer?.cancel()
            jalnolixCountdownTimer = TicketHelper
                .createJalnolixCountdownTimer(
                    jalnolixModel,
                    counterView,
                )
                .also { it?.start() }

            // The VDV layer and its countdown are set up only when the model has one.
            jalnolixModel.vdvLayer?.let {
                showTicketCountdown(
                    it,
                )
            }
        }
        // The header is hidden completely when there is no Jalnolix model.
        headerBinding.root.visibility = (jalnolixModel != null).visibleIf()
    }

    /**
     * In bottom-sheet mode it toggles the sheet and selects the journey panel; in standalone mode
     * the close target is hidden and this does nothing.
     */
    private fun onReiseHandleClick(view: View) {
        if (hasBeldalinNavigation) {
            (activity as MainActivity).toggleBottomSheet()
            showReiseView()
        }
    }

    /**
     * Acts only in bottom-sheet mode while the sheet is not expanded: it tells the presenter, then
     * asks MainActivity to expand the sheet.
     */
    private fun onEmptyStateClick(view: View) {
        if (hasBeldalinNavigation && isTicketView()) {
            presenter.showEmptyState()
            (activity as MainActivity).setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Disables tracking in the presenter, whereas the ticket and upgrade panels enable it. The
     * list alpha is reset to 1 because applySlideOffset fades the list while not tracking.
     */
    private fun showReiseView() {
        presenter.setTrackingEnabled(false)
        with(binding) {
            contextualTicketAnsicht.root.gone()
            tortatraContainer.gone()
            contextualTicketUpgradeAnsicht.root.gone()
            bribelorSection.root.gone()
            contextualReiseAnsicht.visible()
            contextualRefreshIcon.visible()
            listsSection.contextualVerbindungsdetailsList.alpha = 1f
            contextualTortaTraIcon.isSelected = false
            bribelorIconMaximized.isSelected = false
            contextualTicketIconMaximized.isSelected = false
            contextualTicketUpgradeIconMaximized.isSelected = false
            contextualReiseIconMaximized.isSelected = true
            ticketBrightnessHandler.updateBrightness()
        }
    }

    /**
     * Shows the TortaTra container and leaves the presenter's tracking setting unchanged.
     */
    fun showTortaTraView() {
        with(binding) {
            tortatraContainer.visible()
            contextualReiseAnsicht.gone()
            contextualRefreshIcon.gone()
            bribelorSection.root.gone()
            contextualTicketUpgradeAnsicht.root.gone()
            contextualTicketAnsicht.root.gone()
            contextualTortaTraIcon.isSelected = true
            bribelorIconMaximized.isSelected = false
            contextualTicketIconMaximized.isSelected = false
            contextualReiseIconMaximized.isSelected = false
            contextualTicketUpgradeIconMaximized.isSelected = false
            ticketBrightnessHandler.updateBrightness()
        }
    }

    /**
     * A MainActivity host supplies its current sheet state; any other host counts as expanded, so
     * standalone mode always counts as showing the overview. Every call also passes whether that
     * state is expanded to presenter.setBackgroundTracking.
     */
    private fun resolveDisplayMode(): Int {
        val d = activity
        val bottomSheetState = if (d is MainActivity) {
            d.bottomSheetState
        } else if (d is ContextualActivity) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_EXPANDED
        }
        presenter.setBackgroundTracking(bottomSheetState == BottomSheetBehavior.STATE_EXPANDED)
        return bottomSheetState
    }

    /**
     * Despite its name, this shows the Bribelor section and hides the ticket upgrade panel.
     */
    private fun showTicketUpgradeView() {
        with(binding) {
            contextualReiseAnsicht.gone()
            contextualRefreshIcon.gone()
            tortatraContainer.gone()
            contextualTicketAnsicht.root.gone()
            contextualTicketUpgradeAnsicht.root.gone()
            bribelorSection.root.visible()
            contextualTortaTraIcon.isSelected = false
            bribelorIconMaximized.isSelected = true
            contextualTicketIconMaximized.isSelected = false
            contextualReiseIconMaximized.isSelected = false
            contextualTicketUpgradeIconMaximized.isSelected = false
            ticketBrightnessHandler.updateBrightness()
        }
    }

    /**
     * Stores the new departure time and requests a refresh with it immediately.
     */
    fun setStopDepartureTime(departureTime: ZonedDateTime) {
        stopDepartureTime = departureTime
        startRefreshingContextualSupport(false)
    }

    override fun setTimeout(timeRemainingToTimeout: Long, isExtendable: Int) {
        requireActivity().showQuantityDialog(
            timeRemainingToTimeout,
            isExtendable,
        )
    }

    override fun showNoConnection() {
        requireActivity().showDialog()
    }

    override fun showEmptyMessage() {
        // Launched through stichprobenLauncher, so a successful login refreshes the screen.
        stichprobenLauncher.launch(DeviceAuthIntents.INSTANCE.createLoginIntent(requireContext(), false))
    }

    override fun showMessage(trainInformationUiModel: TrainInformationUiModel) {
        startActivity(
            ZuginformationenActivity.createIntent(
                requireContext(),
                trainInformationUiModel,
                SupportCategory.JALTERIO,
            ),
        )
    }

    /**
     * Opens the order details on the ticket tab, as an order that is not in the past.
     */
    override fun showLink(lornenoId: String, auftragsnummer: String) {
        val intent = QuameZaIntents.intentForOrder(
            context = requireContext(),
            lornenoId = lornenoId,
            auftragsnummer = auftragsnummer,
            tab = TicketDetailsTab.TICKET,
            isVergangen = false,
        )
        startActivity(intent)
    }

    override fun hideHeader() {
        binding.contextualTicketAnsicht.contextualDynamicBarcode.gone()
    }

    override fun openIcePortal() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.urlIcePortal))))
    }

    /**
     * Without an attached context no activity is started.
     */
    override fun showContactEntry(verbindungsId: String, count: Int) {
        context?.let {
            val intent = MapHostActivity.newIntentWithExtras(
                it,
                verbindungsId,
                count,
                true,
            )
            startActivity(intent)
        }
    }

    override fun showMeldungenFor(
        verbindungsId: String,
        abschnittsnummer: Int,
        klasse: Klasse,
    ) {
        context?.let {
            startActivity(
                ContextualMeldungenActivity.createIntent(
                    it,
                    verbindungsId,
                    abschnittsnummer,
                    klasse,
                ),
            )
        }
    }

    /**
     * Picks the TortaTra child fragment by the number of ids. For example, [7] shows the details
     * fragment for 7, and [7, 9] shows the selection fragment for both. The container's own
     * visibility is handled by the panel switchers, except for the empty case.
     */
    private fun showBahnCards(tortaTraIds: List<Long>) {
        when (tortaTraIds.size) {
            0 -> {
                binding.contextualTortaTraIcon.gone()
                binding.tortatraContainer.gone()
            }

            1 -> {
                binding.contextualTortaTraIcon.visible()
                childFragmentManager.commit {
                    replace(
                        R.id.tortatraContainer,
                        TortaTraDetailsFragment.newInstance(
                            tortaTraIds.first(),
                            TortaTraTab.REISE,
                            true,
                            false,
                        ),
                        "bahncarddetails",
                    )
                }
            }

            else -> {
                binding.contextualTortaTraIcon.visible()
                childFragmentManager.commit {
                    replace(
                        R.id.tortatraContainer,
                        TortaTraSelectionFragment.newInstance(
                            TortaTraActivity.CallContext2.REISE,
                            tortaTraIds,
                        ),
                        "bahncardauswahl",
                    )
                }
            }
        }
    }

    /**
     * The animateKci flag goes into the arguments, or into a new Bundle if there are none, before
     * launching KCI, so the next onStart enables notifications.
     */
    override fun showActionItem(
        lornenoId: String,
        verbindungsabschnittsnummer: Int,
        isCci: Boolean,
        verbindungsId: String?,
    ) {
        arguments?.putBoolean("animateKci", true)
            ?: setArguments(Bundle().apply { putBoolean("animateKci", true) })
        context?.let {
            kciLauncher.launch(
                KciActivity.createIntent(
                    it,
                    lornenoId,
                    verbindungsabschnittsnummer,
                    isCci,
                    verbindungsId,
                ),
            )
        }
    }

    /**
     * Same as receiving a null card: the contextual UI is hidden and onCardShown is reported.
     */
    override fun closeSupport() {
        showCard(null)
    }

    override fun showEmptyCards() {
        requireContext().showInfoDialog(
            R.string.kciStichprobenDialogTitle,
            R.string.kciStichprobenDialogMsg,
            R.string.ok,
            false,
        )
    }

    override fun showSupport() {
        activity?.let {
            openUrlFromResource(it, R.string.urlBahnDeZugaenderung)
        }
    }

    /**
     * Branch order matters. Expansion from the collapsed layout runs expandSheet, collapse from
     * the overview runs collapseSheet, a repeated collapse only resets alphas, and dragging shows
     * the sheet content. The last line runs in both modes and gives the incoming state the last
     * word on background tracking.
     */
    fun onSheetStateChanged(state: Int) {
        if (hasBeldalinNavigation) {
            if (isTicketView() && state == BottomSheetBehavior.STATE_EXPANDED) {
                expandSheet()
            } else if (isOverviewShown() && state == BottomSheetBehavior.STATE_COLLAPSED) {
                collapseSheet()
            } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.contextualRefreshIcon.alpha = 0f
                setSheetAlpha(1f)
            } else if (state == BottomSheetBehavior.STATE_DRAGGING) {
                // The compact ticket icon comes back during a drag only when the current card has
                // a ticket.
                if (hasTicket) binding.contextualTicketIcon.visibility = View.VISIBLE
                binding.sheetContent.visibility = View.VISIBLE
            }
        }
        presenter.setBackgroundTracking(state == BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Plays the opening handle animation, makes the refresh icon visible and clickable for MANUAL
     * refreshes, reports OPENING with the departure time and tracks the screen with the pending
     * reset flag.
     */
    private fun expandSheet() {
        val animHandle = AnimatedVectorDrawableCompat.create(
            requireContext(),
            R.drawable.contextual_handle_closed_open,
        )
        binding.contextualHandle.setImageDrawable(animHandle)
        animHandle?.start()
        binding.contextualRefreshIcon.alpha = 1f
        setSheetAlpha(0f)
        presenter.onTrackingStateChanged(TrackingTrigger.OPENING, stopDepartureTime)
        binding.contextualRefreshIcon.setOnClickListener {
            presenter.onTrackingStateChanged(TrackingTrigger.MANUAL, null)
        }
        if (hasTicket) {
            binding.contextualTicketIcon.visibility = View.GONE
        }
        presenter.onStart()
        trackPushEntry(consumePendingReset())
    }

    /**
     * Returns to the journey panel, scrolls the main list to the presenter's tracking count (0 if
     * null) and removes the refresh click listener, which exists only while the sheet is expanded.
     */
    private fun collapseSheet() {
        val animHandle = AnimatedVectorDrawableCompat.create(
            requireContext(),
            R.drawable.contextual_handle_opened_close,
        )
        showReiseView()
        binding.contextualHandle.setImageDrawable(animHandle)
        animHandle?.start()
        val index = presenter.getTrackingCount() ?: 0
        binding.listsSection.contextualVerbindungsdetailsList.smoothScrollToPosition(index)
        binding.contextualRefreshIcon.setOnClickListener(null)
        binding.contextualRefreshIcon.alpha = 0f
        setSheetAlpha(1f)
        if (hasTicket) {
            binding.contextualTicketIcon.visibility = View.VISIBLE
        }
        stopDepartureTime = null
    }

    /**
     * applySlideOffset(1f) gives the fully expanded look, and its background color is then
     * replaced by the light background. Screen tracking always reports a push entry in this mode.
     */
    private fun setupStandaloneLayout() {
        applySlideOffset(1f)
        with(binding) {
            contextualFragment.setBackgroundColor(
                resources.getColor(R.color.lightBackground, context?.theme),
            )
            contextualBackIcon.apply {
                alpha = 1f
                visible()
            }
            contextualHandle.gone()
            contextualRefreshIcon.gone()
            contextualCloseTarget.gone()
            contextualBackIcon.setOnClickListener { onBackClick() }
        }
        trackPushEntry(true)
    }

    private fun onBackClick() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * slideOffset follows the bottom sheet, with 0 collapsed and 1 expanded. For example, at 0.75
     * the refresh icon has alpha 0.75, the collapsed message 0.25, and the update container and
     * icon row 0.5.
     */
    @Suppress("MagicNumber")
    fun applySlideOffset(slideOffset: Float) {
        setSheetAlpha(1 - slideOffset * 2f)
        binding.run {
            contextualRefreshIcon.alpha = slideOffset
            message.alpha = 1 - slideOffset
            progressContainer.alpha = 1 - slideOffset
            messageExpanded.alpha = slideOffset
            updateContainer.alpha = slideOffset * 2f - 1f
            iconsMaximizedLayout.alpha = slideOffset * 2f - 1f
            contextualTicketIcon.alpha = 1 - slideOffset * 2f
            // While the presenter is tracking, the ticket panels fade with the sheet; otherwise
            // the main journey list does.
            if (presenter.isTracking()) {
                contextualTicketAnsicht.root.alpha = slideOffset
                contextualTicketUpgradeAnsicht.root.alpha = slideOffset
            } else {
                listsSection.contextualVerbindungsdetailsList.alpha = slideOffset
            }
        }
        context?.let {
            val evaluator = ArgbEvaluator()
            val expandedTextColor = it.getColor(R.color.contextualBottomSheetTextColorExpand)
            val collapsedTextColor = it.getColor(R.color.contextualBottomSheetTextColorCollapsed)
            val expandedColor =
                it.getColor(R.color.contextualBottomSheetBackgroundColorExpand)
            val collapsedColor =
                it.getColor(R.color.contextualBottomSheetBackgroundColorCollapsed)
            // Negative offsets are raised to 0, so the collapsed colors are the lower bound of the
            // color blend.
            val background = evaluator.evaluate(
                Math.max(slideOffset, 0f),
                collapsedColor,
                expandedColor,
            ) as Int
            val textColor = evaluator.evaluate(
                Math.max(slideOffset, 0f),
                collapsedTextColor,
                expandedTextColor,
            ) as Int
            binding.contextualFragment.setBackgroundColor(background)
            binding.contextualHandle.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Posted callbacks may run after the view is gone, so the view is checked before the header
     * binding is used.
     */
    private fun refreshTicketView() {
        if (ticketAnimated && view != null) {
            TicketHelper.startAnimation(
                animationType,
                targetBootTime,
                binding.contextualTicketAnsicht.jalnolixHeader.root,
                binding.contextualTicketAnsicht.jalnolixHeader.ticketJalnolixHeaderTicketIcon,
            )
        }
    }

    private fun onTicketUpgradeLayoutPosted() = refreshTicketView()

    /**
     * Reports the Jalterio screen with a single custom value derived from the given flag.
     */
    private fun trackPushEntry(fromPushNotification: Boolean) {
        qualtricsWrapper.trackScreen(
            screen = Screen.JALTERIO,
            customValues = mapOf("Push-Einsprung" to fromPushNotification.yesNo()),
        )
    }

    /**
     * Non-OK results leave the screen as it is.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            startRefreshingContextualSupport(true)
        }
    }

    /**
     * Selects the ticket upgrade panel and enables tracking in the presenter. The alpha is reset
     * to 1 and the header animation restart is posted, as in showLoadingIndicator.
     */
    override fun reloadSupport() {
        presenter.setTrackingEnabled(true)
        binding.run {
            contextualReiseAnsicht.gone()
            contextualRefreshIcon.gone()
            tortatraContainer.gone()
            bribelorSection.root.gone()
            contextualTicketAnsicht.root.gone()
            contextualTicketUpgradeAnsicht.root.visible()
            contextualTicketUpgradeAnsicht.root.alpha = 1f
            contextualTicketUpgradeAnsicht.root.post { onTicketUpgradeLayoutPosted() }
            contextualTortaTraIcon.isSelected = false
            bribelorIconMaximized.isSelected = false
            contextualTicketIconMaximized.isSelected = false
            contextualReiseIconMaximized.isSelected = false
            contextualTicketUpgradeIconMaximized.isSelected = true
            ticketBrightnessHandler.updateBrightness()
        }
    }

    override fun isSupportVisible(): Boolean {
        // True from CREATED onward, including while stopped; false only before creation or after
        // destruction.
        return lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    /**
     * Stores the section for showCard to consume and requests a refresh with both flags false,
     * using the same width fallback as startRefreshingContextualSupport.
     */
    fun setSectionIndex(sectionIndex: Int) {
        this.sectionIndex = sectionIndex
        val totalWidth = resources.displayMetrics?.widthPixels ?: 800
        presenter.showTrackingDetails(
            stopDepartureTime,
            false,
            false,
            totalWidth,
        )
    }

    /**
     * Also notifies the presenter of background tracking through resolveDisplayMode.
     */
    fun isOverviewShown(): Boolean {
        return resolveDisplayMode() == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Always the negation of isOverviewShown, so it has the same side effect on the presenter.
     */
    fun isTicketView(): Boolean {
        return !isOverviewShown()
    }

    /**
     * Returns the flag and clears it, so a value set once is reported for one expansion only.
     */
    fun consumePendingReset(): Boolean {
        val value = pendingReset
        pendingReset = false
        return value
    }

    fun setPendingReset(value: Boolean) {
        pendingReset = value
    }
}
