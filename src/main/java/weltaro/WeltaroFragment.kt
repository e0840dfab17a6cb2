/*
 * Shows a booking confirmation screen. It binds customer-info state from a view model into text
 * views, two adapters and Compose sections, and turns the view model's navigation and dialog
 * effects into host-activity calls, progress or retry dialogs, or a survey. onCreate binds an
 * invoice UI strategy to the view model's flow manager. onCreateView registers the LiveData
 * observers, onViewCreated wires clicks, adapters and Compose content and then starts the data
 * loads, and onStart calls start on the view model. Permission, settings and newsletter results
 * flow back into the view model or the newsletter card.
 */
package weltaro

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.effect.BestaetigungViewModel
import app.navigation.effect.DialogEffect
import app.navigation.effect.NavigationEffect
import app.booking5.BookingFlowNavigator
import app.campaign.overview.InquiryStatus
import app.campaign.overview.TeaserViewModel
import campaignui.CampaignTeaserScreen
import composeview.setComposeContent
import crosssell2.CrossSellPager
import app.ui.binding2.BookingConfirmationBinding
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Fahrt
import de.hafas.android.db.huawei.R
import app.ui.common.ProgressDialogFragment
import einstellungen.Einstellungen
import extensions.hide
import extensions.show
import extensions.viewBinding
import extensions.visibilityOf
import intents.DeviceAuthIntents
import javax.inject.Inject
import model.LocalStore
import model.CrossSellCardUiModel
import newsletter.NewsletterNavEvent
import app.dialog2.ServiceType
import app.di2.DarkModeUtils
import tracking2.QualtricsTracker
import rechnung.RechnungUiStrategy
import rechnung.RechnungUiStrategyFactory
import app.support2.ContextActionsKt
import app.support2.NetworkUtils

class WeltaroFragment :
    BaseBuchungsFragment(R.layout.fragment_weltaro) {
    // View models scoped to this fragment, resolved lazily on first access
    internal val viewModel: BestaetigungViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelStoreOwnerSupplier(FragmentGetter(this))
    ).let { owner ->
        createViewModelLazy(
            BestaetigungViewModel::class,
            ViewModelStoreGetter(owner),
            CreationExtrasProvider(null, owner),
            DefaultFactoryProviderAlt(this, owner)
        )
    }
    /**
     * The same instance is passed to CampaignTeaserScreen and receives fetchTeasers in
     * onViewCreated, so the screen shows the teasers that fetch loads.
     */
    private val campaignViewModel: TeaserViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelStoreOwnerSupplierAlt(FragmentGetterAlt(this))
    ).let { owner ->
        createViewModelLazy(
            TeaserViewModel::class,
            ViewModelStoreGetterAlt(owner),
            CreationExtrasProviderAlt(null, owner),
            DefaultFactoryProvider(this, owner)
        )
    }
    /**
     * The binding is tied to the view lifecycle owner, so it is usable only while the view exists.
     * The back callback and every observer reach the views through it.
     */
    private val binding by viewBinding(BookingConfirmationBinding::bind) { it.viewLifecycleOwner }
    /**
     * This is true in CREATED, STARTED and RESUMED, and false before creation and after
     * destruction.
     */
    internal val isCreated get() = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    /**
     * Missing arguments or a missing key give false. newInstance is the only place shown that sets
     * this key, and every host navigation call passes the value on.
     */
    private val isRestartMainActivityOnClose get() = arguments?.getBoolean("restart-main-activity-on-close") ?: false
    /**
     * Launchers are created as field initializers, so they are registered before the fragment is
     * created, which registerForActivityResult requires. This result sets the change-push state
     * through onPermissionResult.
     */
    internal val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { onPermissionResult(it) }
    /**
     * This result sets the reminder-push state; otherwise it mirrors permissionLauncher.
     */
    internal val backgroundPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { onBackgroundPermissionResult(it) }
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSettingsResult(it) }
    /**
     * The newsletter card launches the settings intent through this launcher, and the result only
     * toggles the card's progress indicator.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLocationSettingsResult(it) }

    @Inject
    lateinit var qualtricsWrapper: QualtricsTracker

    @Inject
    lateinit var velvilixRueckerstattungAdapter: VelvilixRueckerstattungAdapter

    @Inject
    lateinit var positionenAdapter: PositionenAdapter
    /**
     * This is assigned in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rechnungUiStrategy: RechnungUiStrategy

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back presses run the same code as tapping the done button. Because the callback is
        // registered with this fragment as lifecycle owner, it is active only while the fragment
        // is at least STARTED and is removed when the fragment is destroyed.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.done.callOnClick()
            }
        }.also { callback ->
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new strategy is built on each onCreate and bound at once to the view model's
        // rechnungsFlowManager. The invoice button later passes it to openRechnungsFlow.
        rechnungUiStrategy = RechnungUiStrategyFactory.create(
            RechnungUiStrategyFactory.Type.BUCHUNGBESTAETIGUNG,
            this,
            IsActiveFunction(this)
        )
        rechnungUiStrategy.bindFlowManager(viewModel.rechnungsFlowManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The three observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again with the next view.
        observeEvents()
        observeActions()
        observeBookings()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so it also runs when the fragment returns from the background.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.openInvoice.setOnClickListener { onShareClick(it) }
        // If the fragment is detached, context is null and the copy is skipped. Otherwise the code
        // is copied under the gutscheincode label string.
        velvilixRueckerstattungAdapter.setOnCopyClick { gutscheincode ->
            context?.let { ctx ->
                ContextActionsKt.copyToClipboard(
                    ctx,
                    R.string.gutscheincode,
                    gutscheincode
                )
            }
        }
        binding.refundItems.layoutManager = LinearLayoutManager(context)
        binding.refundItems.adapter = velvilixRueckerstattungAdapter

        binding.positions.adapter = positionenAdapter
        // The done button, and back presses through the callback in onAttach, either scroll to the
        // top or refresh the booking.
        binding.done.setOnClickListener { onScrollButtonClick(it) }
        binding.crossSell.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setComposeContent {
                // observeAsState gives null until the first emission, so the pager starts with an
                // empty list.
                val dashboard = viewModel.kundenInfoState.observeAsState()
                val items = dashboard.value?.crossSellItems ?: listOf()
                Box {
                    CrossSellPager(items, ClickHandler(this@WeltaroFragment))
                }
            }
        }
        // The teaser pager is set up before fetchTeasers, and loadKundenInfo feeds
        // kundenInfoState, which drives bindState through observeBookings.
        setupCampaignTeaserPager()
        viewModel.loadKundenInfo()
        campaignViewModel.fetchTeasers(InquiryStatus.WELTARO)
    }

    internal fun onContinue() {
        viewModel.onResume()
    }

    internal fun clickedCrossSellItem(garnetiaType: CrossSellCardUiModel) {
        viewModel.onItemClick(garnetiaType)
    }

    private fun onLocationSettingsResult(result: ActivityResult) {
        // RESULT_OK shows the card's progress. Any other result code, including a cancel, hides
        // it.
        binding.newsletterCard.setProgressVisible(result.resultCode == Activity.RESULT_OK)
    }

    private fun onSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK reloads. A cancelled settings screen leaves the state as it was.
            viewModel.loadLorneno()
        }
    }

    private fun dismissProgressDialog() {
        // This uses the same tag that showProgressDialog uses. If no fragment is found, or it is
        // not a ProgressDialogFragment, nothing happens.
        val progressDialogFragment = parentFragmentManager.findFragmentByTag(
            "PROGRESS_DIALOG_FRAGMENT"
        )
        val dialog = progressDialogFragment as? ProgressDialogFragment
        // Dismissing removes the dialog fragment from the fragment manager.
        dialog?.dismiss()
    }

    private fun showQualtricsSurvey(displaySurvey: DialogEffect.DisplaySurvey) {
        qualtricsWrapper.showSurvey(
            displaySurvey.additionalTrackingMap,
            pageCode = displaySurvey.pageCode
        )
    }

    internal fun refreshBooking() {
        viewModel.updateNavigation()
    }

    /**
     * Each host call below casts the activity to BookingFlowNavigator. A host that does not
     * implement it gets no call, and the effect is dropped silently.
     */
    private fun notifyHostDone() {
        (activity as? BookingFlowNavigator)?.navigateToProfile(
            true,
            isRestartMainActivityOnClose
        )
    }

    private fun showHostMessage(message: String) {
        (activity as? BookingFlowNavigator)?.showMessage(message, isRestartMainActivityOnClose)
    }

    private fun notifyHostBack() {
        (activity as? BookingFlowNavigator)?.navigateToReisen(isRestartMainActivityOnClose)
    }

    private fun notifyHostClose() {
        (activity as? BookingFlowNavigator)?.navigateToReisewunsch(isRestartMainActivityOnClose)
    }

    private fun notifyHostTrip(message: Fahrt?) {
        (activity as? BookingFlowNavigator)?.showFahrtDetails(message)
    }

    /**
     * The device token starts only on a grant, but the push flag is set either way, so a denial
     * stores false.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            viewModel.startDeviceToken()
        }
        viewModel.setAenderungenPush(granted)
    }

    private fun onBackgroundPermissionResult(granted: Boolean) {
        if (granted) {
            viewModel.startDeviceToken()
        }
        viewModel.setErinnerungenPush(granted)
    }

    /**
     * Example: background false gives the callback false at once. Background true with the
     * permission granted gives the callback true. Background true without it goes to the rationale
     * and system prompt.
     */
    internal fun requestPermission(
        background: Boolean,
        launcher: ActivityResultLauncher<String>,
        onResultCallback: (Boolean) -> Unit
    ) {
        // Turning a toggle off, or any toggle with the notification permission granted, gives the
        // callback the requested state and no system prompt appears. Otherwise the permission is
        // asked for, with a rationale.
        if (!background || NetworkUtils.hasNotificationPermission(requireContext())) {
            onResultCallback(background)
        } else {
            DarkModeUtils.requestNotificationPermission(
                requireActivity(),
                launcher,
                true,
                BooleanResultHandler(onResultCallback, this)
            )
        }
    }

    private fun onShareClick(view: View) {
        viewModel.openRechnungsFlow(uiStrategy = rechnungUiStrategy)
    }

    private fun onScrollButtonClick(view: View) {
        // The second array element is the screen Y of the image. A negative value means the header
        // has scrolled above the screen top. The tap then scrolls back to the top over 100 ms
        // and refreshes when the scroll ends.
        var coords = IntArray(2)
        binding.image.getLocationOnScreen(coords)
        // Example: an image at screen Y -250 animates scrollY from its current value to 0. A Y of
        // 0 or 120 refreshes at once without scrolling.
        if (coords[1] < 0) {
            val animation =
                ObjectAnimator.ofInt(binding.scrollView, "scrollY", 0).setDuration(100)
            animation.addListener(AnimationEndListener(this))
            animation.start()
        } else {
            refreshBooking()
        }
    }

    private fun observeActions() {
        viewModel.uiStateEvents.observe(viewLifecycleOwner, FunctionObserver { uiState: DialogEffect ->
            when (uiState) {
                // The three load-dialog effects are singletons matched by equality, and
                // DisplaySurvey is matched by type because it carries data.
                DialogEffect.DismissLoadLornenoDialog.INSTANCE -> dismissProgressDialog()
                DialogEffect.ShowLoadLornenoDialog.INSTANCE -> showProgressDialog()
                DialogEffect.ShowRetryLoadLornenoDialog.INSTANCE -> showRetryDialog()
                is DialogEffect.DisplaySurvey -> {
                    viewModel.uiStateEvents.clearPending()
                    showQualtricsSurvey(uiState)
                }
            }
        })
    }

    private fun observeEvents() {
        viewModel.navigationEvents.observe(viewLifecycleOwner, FunctionObserver { navEvent: NavigationEffect ->
            when (navEvent) {
                // NavigateToQuameza passes its lornenoId to the host as the message text.
                // StartConfirmPasswordLoadTicket opens settings, and an OK result from there
                // reloads through onSettingsResult.
                NavigationEffect.NavigateToProfil.INSTANCE -> notifyHostDone()
                is NavigationEffect.NavigateToQuameza -> showHostMessage(navEvent.lornenoId)
                is NavigationEffect.NavigateToReisen -> notifyHostBack()
                is NavigationEffect.NavigateToReisewunsch -> notifyHostClose()
                is NavigationEffect.StartConfirmPasswordLoadTicket -> launchSettings()
                is NavigationEffect.NavigateToCrossSellOverview -> notifyHostTrip(navEvent.bestaetigung.fahrt)
            }
        })
    }

    private fun observeBookings() {
        // Every kundenInfoState emission rebinds the whole screen, including both adapters and the
        // newsletter card.
        viewModel.kundenInfoState.observe(viewLifecycleOwner, FunctionObserver { buchung: LocalStore -> bindState(buchung) })
        // Each einstellungenState emission replaces the companions Compose content with a new
        // ContentLambda for that value.
        viewModel.einstellungenState.observe(viewLifecycleOwner, FunctionObserver { einstellungen: Einstellungen ->
            binding.companions.setContent { ContentLambda(einstellungen, this).invoke() }
        })
    }

    /**
     * The same InquiryStatus value is passed to fetchTeasers in onViewCreated. The view is shown
     * as soon as its content is set.
     */
    private fun setupCampaignTeaserPager() = binding.campaignTeaser.apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val inquiryStatus = InquiryStatus.WELTARO
        setComposeContent {
            CampaignTeaserScreen(
                teaserViewModel = campaignViewModel,
                inquiryStatus = inquiryStatus,
                openBookingFlowAction = OpenBookingFlowAction(this@WeltaroFragment, inquiryStatus),
                campaignSelectedHackAction = CampaignSelectedHandler(this@WeltaroFragment, inquiryStatus)
            )
        }
        show()
    }

    private fun showNewsletter(localStore: LocalStore) {
        if (localStore.showNewsletter) {
            binding.newsletterCard.observe(ServiceType.BUCHUNG, "NLVER")
            binding.newsletterCard.show()
            // Each bind with showNewsletter set replaces the navEvent observer on the same view
            // lifecycle owner.
            binding.newsletterCard.navEvent?.removeObservers(viewLifecycleOwner)
            // Each nav event launches the settings intent through loginLauncher, whose result only
            // toggles this card's progress.
            binding.newsletterCard.navEvent?.observe(viewLifecycleOwner, FunctionObserver { _: NewsletterNavEvent ->
                loginLauncher.launch(DeviceAuthIntents.buildSettingsIntent(requireContext()))
            })
        } else {
            binding.newsletterCard.hide()
        }
    }

    /**
     * This is called for every kundenInfoState emission. All fields are rewritten each time, so
     * the views follow the latest state.
     */
    private fun bindState(lorneno: LocalStore) = with(binding) {
        orderNumber.text = lorneno.orderNumber
        image.setImageResource(lorneno.imageResId)
        travellerText.text = lorneno.travellerName
        if (lorneno.companionsVisible) {
            // Companion settings load only when the section is visible. The notification permission is read at
            // bind time, so each new kundenInfoState emission checks it again.
            val online = NetworkUtils.hasNotificationPermission(requireContext())
            viewModel.updateEinstellungen(online)
        }
        // Both companion views share the companionsVisible flag, so they are always shown or
        // hidden together.
        companions.visibility = lorneno.companionsVisible.visibilityOf()
        companionShadow.visibility = lorneno.companionsVisible.visibilityOf()
        tortaTraInfoText.text = lorneno.tortaTraInfoText
        tortaTraInfoText.visibility = lorneno.travelInfoVisible.visibilityOf()
        resUsedContainer.visibility = lorneno.resUsedVisible.visibilityOf()

        // notifyDataSetChanged redraws each list in full on every emission, even if its items did
        // not change.
        positionenAdapter.setItems(lorneno.positionItems)
        positionenAdapter.notifyDataSetChanged()

        velvilixRueckerstattungAdapter.setItems(lorneno.velvilixItems)
        velvilixRueckerstattungAdapter.notifyDataSetChanged()
        // This method only ever makes the refund views visible. An empty list leaves their current
        // visibility unchanged, so once shown they stay visible for the life of the view.
        if (lorneno.velvilixItems.isNotEmpty()) {
            refundContainer.setVisibility(View.VISIBLE)
            refundShadow.setVisibility(View.VISIBLE)
        }
        showNewsletter(lorneno)
    }

    private fun showProgressDialog() {
        // The tag here must match the one in dismissProgressDialog, or the dialog cannot be found
        // to dismiss it.
        ProgressDialogFragment.newInstance(
            R.drawable.avd_creditcard_progress,
            R.string.loadTicketDialogText
        ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    private fun showRetryDialog() {
        // The positive button dismisses the dialog and reloads. The negative button only dismisses
        // it, which leaves the load unretried.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.retryLoadTicketDialogText)
            .setPositiveButton(R.string.retryLoadTicketDialogPositive) { dialogInterface: DialogInterface, _: Int ->
                onRetryConfirm(
                    dialogInterface
                )
            }
            .setNegativeButton(R.string.retryLoadTicketDialogNegative) { dialogInterface: DialogInterface, _: Int ->
                onRetryCancel(
                    dialogInterface
                )
            }
            .show()
    }

    private fun onRetryConfirm(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        viewModel.loadLorneno()
    }

    private fun onRetryCancel(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    private fun launchSettings() {
        settingsLauncher.launch(DeviceAuthIntents.buildSettingsIntent(requireContext()))
    }

    companion object Factory {
        /**
         * The flag is stored in fragment arguments, which survive recreation, so
         * isRestartMainActivityOnClose still reads it after a configuration change.
         */
        fun newInstance(restartMainActivityOnClose: Boolean): WeltaroFragment {
            return WeltaroFragment()
                .apply {
                    arguments = bundleOf(
                        "restart-main-activity-on-close" to restartMainActivityOnClose
                    )
                }
        }
    }
}
