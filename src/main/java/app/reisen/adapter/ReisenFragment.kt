/*
 * Drives an overview screen that binds a view model's LiveData streams to a RecyclerView list, a
 * ViewPager2 ticket pager, two Compose views and several empty, logged-out and progress states.
 * Data moves one way: the view model publishes UI state, navigation commands and load events, and
 * the observe methods turn each one into view changes or activity launches. Clicks,
 * pull-to-refresh and activity results go back as view-model calls. Fragment arguments are read
 * once and then removed. The view model is started and stopped in step with onStart, onStop and
 * the hidden flag.
 */
package app.reisen.adapter

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import db.vendo.android.vendigator.feature.abo.view.AboIntents
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import db.vendo.android.vendigator.worker.SyncReiseUebersichtWorker

import de.hafas.android.db.huawei.R

import app.abo.AboAction

import navigation.DeviceAuthIntents

import ui.compose.setComposeContent

import app.ui.binding2.FragmentReisenBinding

import app.dialog.SupportErrorDialog

import ui.extensions.dismissProgressDialog
import ui.extensions.gone
import ui.extensions.setToolbarProgress
import ui.extensions.showProgressDialog
import ui.extensions.showToolbarProgress
import ui.extensions.toVisibility
import ui.extensions.viewBinding
import ui.extensions.visible

import app.journey.AboLoadState
import app.journey.KundenwuenscheState
import app.journey.NavTarget
import app.journey.OverviewViewModel
import journey.ReisenViewModel
import app.journey.ScreenNavigation

import app.mivanor.StornoMode
import app.mivanor.TicketDetailsTab

import mobileplus.MobilePlusReloadBanner

import app.auftrag.status.AuftragStatusObserver

import app.travel.ui.KundenwuenscheUiModel

import kotlinx.coroutines.launch

import java.util.UUID

class ReisenFragment() : Hilt_Reisenfragment(R.layout.fragment_reisen) {

    /**
     * Built lazily on first access. The single ownerProducer is passed to all three providers.
     * With LazyThreadSafetyMode.NONE it is computed once and has no locking, so first access must
     * come from one thread.
     */
    internal val viewModel: ReisenViewModel by run {
        val ownerProducer = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(FragmentProvider(this)))
        createViewModelLazy(
            OverviewViewModel::class,
            ViewModelStoreProvider(ownerProducer),
            CreationExtrasProvider(null, ownerProducer),
            ViewModelFactoryProvider(this, ownerProducer),
        )
    }
    /**
     * Lives as long as the fragment, not the view. onViewCreated attaches it to the list, and
     * scrollToReise reads item positions from it.
     */
    private val reiseAdapter = ReisenAdapter()
    /**
     * Both callbacks drop their second and fourth arguments and forward only the id and
     * afterBooking. The first opens the ticket and the second opens the detail.
     */
    private val pagerAdapter = TicketPagerAdapter(
        { lornenoId, _, afterBooking, _ ->
            viewModel.openLornenoTicket(
                lornenoId = lornenoId,
                afterBooking = afterBooking,
            )
        },
        { lornenoId, _, afterBooking, _ ->
            viewModel.openLornenoDetail(
                lornenoId = lornenoId,
                afterBooking = afterBooking,
            )
        },
    )
    /**
     * Holds the worker-status LiveData that onViewCreated subscribes to.
     */
    private var syncLiveData: LiveData<*>? = null

    /**
     * Each status update from the sync worker starts a coroutine in lifecycleScope and passes it
     * the status and id.
     */
    private var statusListener =
        AuftragStatusObserver { status, id ->
            lifecycleScope.launch(block = RepeatOnCreatedCoroutine(this@ReisenFragment, status, id))
        }

    /**
     * The delegate reads from the fragment's view. For that reason, code that runs later from a
     * post checks view != null before it touches binding.
     */
    private val binding by viewBinding(FragmentReisenBinding::bind)

    /**
     * Forwards a page selection to the adapter only when the position actually changes. lastPage
     * starts at 0, so selecting page 0 first does nothing, selecting 2 forwards 2, and selecting 2
     * again does nothing.
     */
    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        private var lastPage = 0

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (lastPage != position) {
                pagerAdapter.onPageSelected(position)
            }
            lastPage = position
        }
    }

    /**
     * The argument keys set here are later read and removed by consumeDeeplink and
     * consumeLoginTrigger.
     */
    companion object Factory {
        fun newInstance(): ReisenFragment = ReisenFragment()
        /**
         * The action is stored as a Serializable, which is why consumeDeeplink reads it back with
         * getSerializable.
         */
        fun withDeeplink(deeplink: AboAction) =
            ReisenFragment().apply {
                arguments = bundleOf("reisenUebersichtDeeplink" to deeplink)
            }

        fun withTriggerLogin() =
            ReisenFragment().apply {
                arguments = bundleOf("triggerLogin" to true)
            }
    }

    /**
     * Only two states act. An available state rebinds the list, and the no-data singleton shows
     * the empty screen. Any other state leaves the views as they were.
     */
    private fun observeRepeatState() {
        viewModel.kundenwuensche.observe(
            viewLifecycleOwner,
            ObserverAdapter { state ->
                if (state is KundenwuenscheState.KundenwuenscheAvailable) {
                    bindReisen(state.kundenwuenscheUiModel)
                } else if (state == KundenwuenscheState.NoKundenwuenscheAvailable.INSTANCE) {
                    showNoJourneyState()
                }
            },
        )
    }


    private fun observeHeaderText() {
        viewModel.lastRefreshText
            .observe(viewLifecycleOwner, ObserverAdapter { updateHeaderText(it.text) })
    }
    /**
     * The when is used as a statement, so any navigation subtype not listed is silently ignored.
     */
    private fun observeUiEvents() {
        viewModel.navigation.observe(
            viewLifecycleOwner,
            ObserverAdapter {
                when (it) {
                    ScreenNavigation.NavigateToLoginNeureg.INSTANCE -> openLogin()
                    is ScreenNavigation.NavigateToReisekette -> openQuameZaScreen(it.rkUuid)
                    is ScreenNavigation.NavigateToLorneno ->
                        with(it) { openReiseByKind(lornenoId, navTarget, afterBooking) }

                    // openMainMenu hard-casts the host activity to MainActivity.
                    ScreenNavigation.NavigateToVergangeneReisen.INSTANCE -> openMainMenu()
                    ScreenNavigation.StartConfirmPasswordSyncReiseuebersicht.INSTANCE -> launchShareAction()
                    is ScreenNavigation.NavigateToAboOpenRequired ->
                        startActivity(
                            AboIntents.createIntent(
                                this.requireActivity(),
                                it.referenzId,
                            ),
                        )
                }
            },
        )
    }
    /**
     * Handles two separate streams: one for sync progress (percent and pull-to-refresh spinner)
     * and one for the modal progress dialog.
     */
    private fun observeLoadingState() {
        viewModel.updateProgress.observe(
            viewLifecycleOwner,
            ObserverAdapter { state ->
                updateSyncProgress(state.loadingOverview, state.progressInPercent)
            },
        )

        viewModel.loadingDialogVisible
            .observe(
                viewLifecycleOwner,
                ObserverAdapter {
                    if (it) showLoadingDialog() else dismissLoadingDialog()
                },
            )
    }
    private fun observeOpenReisen() {
        viewModel.scrollToLorneno.observe(
            viewLifecycleOwner,
            ObserverAdapter {
                scrollToReise(it.lornenoId)
            },
        )
    }

    private fun observeRefreshRequests() {
        viewModel.syncRequested.observe(
            viewLifecycleOwner,
            ObserverAdapter {
                // Only true starts a sync. A false emission does nothing.
                if (it) syncReisen()
            },
        )
    }

    /**
     * Every emission reapplies each flag, so the views always reflect the latest state as a whole.
     */
    private fun observeScreenState() {
        viewModel
            .uiState
            .observe(
                viewLifecycleOwner,
                ObserverAdapter { state ->
                    if (state.showLastRefresh) showRefreshText() else hideHeaderText()
                    // The false branch clears only the toolbar progress. The reisenRefreshProgress
                    // text is hidden separately by showRefreshText.
                    if (state.refreshInProgress) showRefreshProgress() else hideProgressOverlay()
                    setTicketsVisible(state.showDropShadow)
                    setPlanVisible(state.showPlanContainer)
                    setActionButtonsEnabled(state.actionButtonsEnabled)
                    toggleMainBottomBar(state.showBottomBar)
                    // Only the true case acts. Leaving the logged-out layout depends on a later
                    // bindReisen or showNoJourneyState resetting the views.
                    if (state.loggedOut) showLoggedOutUi()
                    setMobilePlusBanner(state.showMobilePlusBanner)
                },
            )
    }

    private fun observeReiseEvents() {
        viewModel
            .aboLoadEvents
            .observe(viewLifecycleOwner, ObserverAdapter(::handleReiseEvent))
    }

    /**
     * Clears the event before dismissing the dialog so the same event does not open the dialog
     * again. onErrorConfirmed below does the same.
     */
    private fun onAboNotFoundConfirmed(dialog: DialogInterface) {
        viewModel.aboLoadEvents.clear()
        dialog.dismiss()
    }

    private fun onAddClick(view: View) {
        viewModel.addReise()
    }
    /**
     * The id is removed from the arguments before it is handed on. This method runs from both
     * onViewCreated and onResume, and removing the key keeps the same lorneno from being
     * selected twice.
     */
    private fun consumeArgumentKuwu() {
        // Reads the id and, when it is present, removes it before selecting. When the argument is
        // missing, nothing happens.
        arguments
            ?.getString("lornenoId")
            ?.let {
                arguments?.remove("lornenoId")
                viewModel.selectLorneno(it)
            }
    }

    private fun onPullToRefresh() {
        viewModel.refresh()
    }

    private fun onErrorConfirmed(dialog: DialogInterface) {
        viewModel.aboLoadEvents.clear()
        dialog.dismiss()
    }

    private fun onReloadClick(view: View) {
        viewModel.refresh()
    }

    private fun onLoginClick(view: View) {
        viewModel.startLogin()
    }

    /**
     * On API 33 and later the typed getSerializable overload is used. Older versions use the
     * untyped call with a safe cast, so a value of another type becomes null and falls into the
     * empty else branch. The key is removed after it is read, so a later view creation on the
     * same instance does not handle it again.
     */
    private fun consumeDeeplink() {
        // Reading and removing happen even when the value is missing or of the wrong type. In
        // those cases the when reaches its empty branch.
        arguments?.let {
            val action =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("reisenUebersichtDeeplink", AboAction::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("reisenUebersichtDeeplink") as? AboAction
                }
            it.remove("reisenUebersichtDeeplink")

            when (action) {
                is AboAction.AddAboWithToken -> {
                    viewModel.addAboWithToken(action.token)
                }

                is AboAction.AddAboWithAbonummerAndName -> {
                    viewModel.addAboWithAbonummer(
                        action.abonummer,
                        action.nachname,
                    )
                }

                else ->  { }
            }
        }
    }

    /**
     * The default false means a missing key does nothing. The key is removed only when it was
     * true, just before login starts.
     */
    private fun consumeLoginTrigger() {
        arguments?.let {
            if (it.getBoolean("triggerLogin", false)) {
                arguments?.remove("triggerLogin")
                viewModel.startLogin()
            }
        }
    }

    /**
     * The tab configuration callback is empty, so the tabs only mirror the pager's page count and
     * current page.
     */
    private fun setupPager() {
        binding.reisenZeitkartenPager.adapter = pagerAdapter
        binding.reisenZeitkartenPager.registerOnPageChangeCallback(PageChangeListener())

        TabLayoutMediator(
            binding.reisenZeitkartenTab,
            binding.reisenZeitkartenPager,
        ) { _, _ ->
        }.attach()
    }

    /**
     * Only RESULT_OK results are handled. Deleted takes precedence over updated: a deleted result
     * refreshes only MainActivity, while updated also refreshes this view model. Scrolling is
     * decided separately, and a cancelled lorneno id wins over the recurring-journeys focus.
     */
    private fun onResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The Intent may be null even on RESULT_OK. Each elvis then yields false, so such a
            // result causes no refresh, scroll or focus.
            val deleted =
                result
                    .data
                    ?.getBooleanExtra("QuameZaFragment_extra_reise_deleted", false)
                    ?: false
            val updated =
                result
                    .data
                    ?.getBooleanExtra("EXTRA_REFRESH_REISEN_RESULT", false)
                    ?: false
            // This extra has no default. Null means no cancelled entry, so the recurring-journeys
            // focus is checked instead.
            val stornierteKuwuId =
                result
                    .data
                    ?.getStringExtra("StornoOptionenFragment_kuwu_id_storno_result")

            val wiederholenCreated =
                result
                    .data
                    ?.getBooleanExtra("EXTRA_WIEDERHOLENDE_REISE_CREATED", false)
                    ?: false

            when {
                deleted -> {
                    refreshMainActivity()
                }

                updated -> {
                    viewModel.refresh()
                    refreshMainActivity()
                }
            }
            if (stornierteKuwuId != null) {
                scrollToReise(stornierteKuwuId)
            } else if (wiederholenCreated) {
                focusWiederholendeReisen()
            }
        }
    }

    /**
     * The safe cast makes this a no-op when the host is not MainActivity or the fragment is
     * detached.
     */
    private fun refreshMainActivity() = (activity as? MainActivity)?.refreshReisen()

    /**
     * An id the adapter does not know yields null, and then neither the scroll nor
     * onScrolledToReise happens. The scroll is posted so it runs after the list has handled
     * pending layout. onScrolledToReise is called right away, before the posted scroll runs.
     */
    private fun scrollToReise(stornierteKuwuId: String) {
        reiseAdapter.positionOf(stornierteKuwuId)?.let {
            binding.reisenList.post {
                scrollListToItem(it.toInt())
            }

            viewModel.onScrolledToReise()
        }
    }

    /**
     * The list sits inside reisenNestedScrollView, so the outer view scrolls to the child's y
     * offset. For example, a child at y = 640 leads to smoothScrollTo(0, 640). The view check
     * matters because this runs from a post and the view may already be gone.
     */
    private fun scrollListToItem(position: Int) {
        if (view != null) {
            val yPosition = binding.reisenList.getChildAt(position).y
            binding.reisenNestedScrollView.smoothScrollTo(0, yPosition.toInt())
        }
    }

    private fun focusWiederholendeReisen() {
        binding.reisenWiederholendeReisen.requestFocus()
    }

    /**
     * Disables the reload button and pull-to-refresh together, so neither can start a refresh.
     */
    private fun setActionButtonsEnabled(enabled: Boolean) {
        binding.reisenEmptyReload.isEnabled = enabled
        binding.swipeRefreshLayout.isEnabled = enabled
    }

    private fun setTicketsVisible(visible: Boolean) {
        binding.reisenDropShadow.visibility = visible.toVisibility()
    }

    private fun setPlanVisible(visible: Boolean) {
        binding.reisenPlanContainer.visibility = visible.toVisibility()
    }

    /**
     * Starts hidden, and bindReisen toggles its visibility. The composition is disposed when the
     * view tree's lifecycle is destroyed. It draws only when the state is KundenwuenscheAvailable
     * and wiederholendeReisen is non-null, so any other state composes nothing.
     */
    private fun setupWiederholendeReisenPager() {
        val reisenWiederholenPager = binding.reisenWiederholendeReisen
        reisenWiederholenPager.gone()
        reisenWiederholenPager.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        reisenWiederholenPager.setComposeContent {
            val repeatState = viewModel.kundenwuensche.observeAsState()

            (repeatState.value as? KundenwuenscheState.KundenwuenscheAvailable)?.kundenwuenscheUiModel?.wiederholendeReisen?.let { data ->
                data.ReisenWiederholenDetails(
                    onOpenLorneno = OpenJourneyReference(viewModel),
                )
            }
        }
    }

    /**
     * The supportable-error dialog appears only while the fragment is not hidden, and the event is
     * not cleared here when it is hidden. After the user is informed, the dialog clears the event
     * and then refreshes. The two alert dialogs are shown whether or not the fragment is hidden.
     */
    private fun handleReiseEvent(event: AboLoadState) {
        when (event) {
            is AboLoadState.SupportableError -> {
                if (!isHidden) {
                    SupportErrorDialog.showErrorDialog(
                        requireContext(),
                        childFragmentManager,
                        event.textResId,
                        additionalInfo = event.additionalInfo,
                        showSupport = event.showSupport,
                        supportErrorId = event.supportErrorId,
                        onAfterInformUser = {
                            viewModel.aboLoadEvents.clear()
                            viewModel.refresh()
                        },
                    )
                }
            }

            is AboLoadState.AboLoadFailed -> {
                AlertDialog
                    .Builder(requireContext())
                    .setTitle(R.string.error)
                    .setMessage(R.string.aboNotFound)
                    .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                        onAboNotFoundConfirmed(dialogInterface)
                    }.show()
            }

            is AboLoadState.AboLoadGenericError -> {
                AlertDialog
                    .Builder(requireContext())
                    .setMessage(event.additionalInfo)
                    .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                        onErrorConfirmed(dialogInterface)
                    }.show()
            }
        }
    }

    /**
     * Posts the change to the layout's message queue. setRefreshingSafe then checks again that the
     * view still exists when the change runs.
     */
    private fun postRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.post { setRefreshingSafe(refreshing) }
    }

    private fun setRefreshingSafe(refreshing: Boolean) {
        if (view != null) {
            binding.swipeRefreshLayout.isRefreshing = refreshing
        }
    }

    /**
     * Shows the dialog on the parent's fragment manager, so the observer hides it with
     * dismissProgressDialog on that same manager.
     */
    private fun showLoadingDialog() {
        parentFragmentManager.showProgressDialog(
            R.drawable.avd_more_tickets,
            R.string.addAuftragAuftragProgressDialogMsg,
        )
    }

    private fun dismissLoadingDialog() {
        parentFragmentManager.dismissProgressDialog()
    }

    private fun showReisenList() {
        with(binding) {
            reisenEmptyContainer.visibility = View.GONE
            reisenEmptyReload.visibility = View.GONE
            reisenEmptyLogin.visibility = View.GONE
            reisenRefreshContainer.visibility = View.VISIBLE
            reisenList.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the reload button, keeps the login button hidden, enables pull-to-refresh and the
     * bottom bar, and empties the adapter. The recurring-journeys Compose view is also hidden, so
     * no stale items remain.
     */
    private fun showNoJourneyState() {
        with(binding) {
            reisenEmptyContainer.visibility = View.VISIBLE
            reisenEmptyLogin.visibility = View.GONE
            mobilePlusBanner.gone()
            reisenRefreshContainer.visibility = View.GONE
            reisenList.visibility = View.GONE
            reisenZeitkartenContainer.visibility = View.GONE
            reisenEmptyReload.visibility = View.VISIBLE
            reisenEmptyText.visibility = View.VISIBLE
            reisenEmptyText.text = context?.getText(R.string.noJourneyAvailableExplain)
            reisenEmptyHeader.text = context?.getText(R.string.noJourneyAvailable)
            swipeRefreshLayout.isEnabled = true
            toggleMainBottomBar(true)
            reiseAdapter.submitReisen(emptyList())
            binding.reisenWiederholendeReisen.gone()
        }
    }

    private fun showRefreshText() {
        with(binding) {
            reisenRefreshProgress.visibility = View.GONE
            reisenLastRefresh.visibility = View.VISIBLE
        }
    }

    /**
     * Differs from the empty state: it shows the login button instead of reload, disables
     * pull-to-refresh, clears the header text and hides the plan container. The list and pager are
     * also emptied or hidden.
     */
    private fun showLoggedOutUi() {
        activity?.showToolbarProgress(false)
        with(binding) {
            reisenEmptyContainer.visibility = View.VISIBLE
            reisenEmptyText.text = context?.getText(R.string.noJourneyAvailableLoginExplain)
            reisenEmptyReload.visibility = View.GONE
            swipeRefreshLayout.isEnabled = false
            reisenEmptyLogin.visibility = View.VISIBLE
            reisenRefreshContainer.visibility = View.GONE
            mobilePlusBanner.gone()
            reisenList.visibility = View.GONE
            reisenZeitkartenContainer.gone()
            reisenLastRefresh.text = ""
            reisenPlanContainer.visibility = View.GONE
            reiseAdapter.submitReisen(emptyList())
            binding.reisenWiederholendeReisen.gone()
        }
    }

    private fun setMobilePlusBanner(visible: Boolean) {
        binding.mobilePlusBanner.visibility = visible.toVisibility()
    }

    private fun showRefreshProgress() {
        binding.reisenRefreshProgress.visibility = View.VISIBLE
        activity?.showToolbarProgress(true, false)
    }

    /**
     * Only the toolbar indicator is turned off here. reisenRefreshProgress stays as it is.
     */
    private fun hideProgressOverlay() {
        activity?.showToolbarProgress(false, false)
    }

    /**
     * Does nothing when the host activity is not MainActivity.
     */
    private fun toggleMainBottomBar(visible: Boolean) {
        val mainActivity = activity

        if (visible) {
            (mainActivity as? MainActivity)?.showBottomNavigation()
        } else {
            (mainActivity as? MainActivity)?.hideBottomNavigation()
        }
    }

    private fun hideHeaderText() {
        binding.reisenLastRefresh.visibility = View.GONE
    }

    /**
     * Starts the background worker and switches the header from the refresh time to progress.
     * Worker status comes back through statusListener.
     */
    private fun syncReisen() {
        SyncReiseUebersichtWorker.start(requireContext())
        hideHeaderText()
        showRefreshProgress()
    }

    /**
     * An empty string hides the header. For example, "" sets GONE, and any other text sets VISIBLE
     * and is shown.
     */
    private fun updateHeaderText(text: String) {
        binding.reisenLastRefresh.visibility = text.isNotEmpty().toVisibility()
        binding.reisenLastRefresh.text = text
    }

    /**
     * Launchers are registered as property initializers, so registration happens while the
     * fragment is constructed, as the Activity Result API requires. A RESULT_OK from this launcher
     * calls onLoggedIn through onWiederholendeResult.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onWiederholendeResult(it)
        }

    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    /**
     * A RESULT_OK from this launcher reloads the data through onLoginResult. Any other result code
     * does nothing.
     */
    private val shareReisenUebersichtSyncLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onLoginResult(it)
        }

    private fun launchShareAction() {
        shareReisenUebersichtSyncLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    private fun openLogin() {
        loginLauncher.launch(DeviceAuthIntents.INSTANCE.createLoginIntent(requireContext(), false))
    }

    /**
     * Results from this screen come back through quameZaActivityResultLauncher into onResult.
     */
    private fun openQuameZaScreen(rkUuid: UUID) {
        quameZaActivityResultLauncher.launch(
            QuameZaIntents.createReiseketteIntent(
                context = context,
                reiseketteUuid = rkUuid,
            ),
        )
    }

    private val quameZaActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onResult(it)
        }

    private fun onWiederholendeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onLoggedIn()
        }
    }

    /**
     * Differs from openTicketDetails only in the tab it opens. afterBooking = true maps to
     * StornoMode.BOOKING, and false maps to StornoMode.DEFAULT.
     */
    private fun openPlanDetails(
        lornenoId: String,
        afterBooking: Boolean,
    ) {
        quameZaActivityResultLauncher.launch(
            QuameZaIntents.createLornenoIntent(
                context = context,
                stornoMode = if (afterBooking) StornoMode.BOOKING else StornoMode.DEFAULT,
                lornenoId = lornenoId,
                ticketTabToOpen = TicketDetailsTab.REISEPLAN,
                fromNotification = false,
            ),
        )
    }

    private fun openTicketDetails(
        lornenoId: String,
        afterBooking: Boolean,
    ) {
        quameZaActivityResultLauncher.launch(
            QuameZaIntents.createLornenoIntent(
                context = context,
                stornoMode = if (afterBooking) StornoMode.BOOKING else StornoMode.DEFAULT,
                lornenoId = lornenoId,
                ticketTabToOpen = TicketDetailsTab.TICKET,
                fromNotification = false,
            ),
        )
    }

    /**
     * Called from openReiseByKind with the lorneno id passed as the referenzId.
     */
    private fun openAboActivity(referenzId: String) {
        startActivity(AboIntents.createIntent(requireContext(), referenzId))
    }

    private fun openMainMenu() {
        val mainActivity = activity as MainActivity
        mainActivity.openVergangeneReisen()
    }

    /**
     * The percent text is updated whenever a value is present. The toolbar progress is set only
     * when not loading. For example, (false, 40) sets the text, sets the toolbar to 40 and stops
     * the spinner. (true, null) leaves the text unchanged and starts the spinner.
     */
    fun updateSyncProgress(
        loadingOverview: Boolean,
        progressInPercent: Int?,
    ) {
        if (progressInPercent != null) {
            binding.reisenRefreshProgress.text =
                requireContext().getString(R.string.refreshProgress, progressInPercent)
        }
        if (loadingOverview) {
            postRefreshing(true)
        } else {
            progressInPercent?.let { activity?.setToolbarProgress(it) }
            postRefreshing(false)
        }
    }

    /**
     * Registers all observers and consumes the deeplink argument before returning the superclass's
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {


        observeScreenState()
        observeOpenReisen()
        observeUiEvents()
        observeRepeatState()
        observeRefreshRequests()
        observeReiseEvents()
        observeLoadingState()
        observeHeaderText()
        consumeDeeplink()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Together with the isHidden checks in onStart and onStop, this keeps start and stop paired. A
     * fragment that is started while hidden skips start, gets start when it is shown, and gets
     * stop when it is hidden or stopped while visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            viewModel.stop()
        } else {
            viewModel.start()
        }
    }

    /**
     * Picks up a lorneno id that was added to the arguments after the view was created.
     */
    override fun onResume() {
        super.onResume()
        consumeArgumentKuwu()
    }

    override fun onStart() {
        super.onStart()
        if (!isHidden) {
            viewModel.start()
        }
    }

    /**
     * The view model is stopped before the superclass stop runs.
     */
    override fun onStop() {
        if (!isHidden) {
            viewModel.stop()
        }

        super.onStop()
    }

    /**
     * Wires the adapter, pager, refresh and click listeners first. Argument consumption runs last,
     * after every view it may affect is set up.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.reisenList.layoutManager = LinearLayoutManager(context)
        binding.reisenList.adapter = reiseAdapter
        with(reiseAdapter) {
            setOnLornenoClick { lornenoId, _, _, _ ->
                viewModel.onLornenoClick(lornenoId)
            }
            setOnLornenoActionClick { lornenoId, _, _, _ ->
                viewModel.onLornenoActionClick(lornenoId)
            }
            setOnReiseketteClick {
                viewModel.openReisekette(it)
            }
            setOnReiseketteDelete {
                // Both delete dialogs are shown on the child fragment manager.
                LornenoLoeschenDialogFragment.forReisekette(it).showIn(childFragmentManager)
            }
            setOnWiederholungVerwerfen { kwId ->
                LornenoLoeschenDialogFragment.forLorneno(kwId).showIn(childFragmentManager)
            }
        }

        setupPager()

        with(binding) {
            swipeRefreshLayout.setColorSchemeResources(R.color.red)
            swipeRefreshLayout.setOnRefreshListener {
                onPullToRefresh()
            }

            // Composed once and then hidden right away. setMobilePlusBanner, showNoJourneyState
            // and showLoggedOutUi change its visibility later.
            mobilePlusBanner.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            mobilePlusBanner.setComposeContent {
                val text = getString(R.string.mobilePlusTicketsNotLoaded)
                MobilePlusReloadBanner(text, ReloadAction(this@ReisenFragment))
            }
            mobilePlusBanner.gone()

            reisenEmptyReload.setOnClickListener {
                onReloadClick(it)
            }
            reisenEmptyLogin.setOnClickListener {
                onLoginClick(it)
            }
            vergangeneReisenContainer.setOnClickListener {
                onAddClick(it)
            }
        }

        // Observed with the view lifecycle owner, so LiveData removes statusListener when the view
        // is destroyed.
        val syncPending = SyncReiseUebersichtWorker.observeStatus(requireContext())
        syncPending.observe(viewLifecycleOwner, statusListener)
        syncLiveData = syncPending

        setupWiederholendeReisenPager()
        consumeLoginTrigger()
        consumeArgumentKuwu()
    }

    /**
     * The ABO target reuses the lorneno id as the referenzId. Any other target does nothing.
     */
    private fun openReiseByKind(
        lornenoId: String,
        navTarget: NavTarget,
        afterBooking: Boolean,
    ) {
        when (navTarget) {
            NavTarget.TICKET -> openTicketDetails(lornenoId, afterBooking)
            NavTarget.REISEPLAN -> openPlanDetails(lornenoId, afterBooking)
            NavTarget.ABO -> openAboActivity(lornenoId)
            else -> Unit
        }
    }

    /**
     * Enables pull-to-refresh, submits the list, and shows or hides the pager and the
     * recurring-journeys view depending on whether their models are present. It ends by switching
     * to the list layout and setting the header.
     */
    private fun bindReisen(model: KundenwuenscheUiModel) {
        with(binding.swipeRefreshLayout) {
            isEnabled = true
        }

        reiseAdapter.submitReisen(model.reisen)

        val zeitkarten = model.zeitkarten
        if (zeitkarten != null) {
            binding.reisenZeitkartenContainer.visible()
            binding.reisenZeitkartenTab.visibility = zeitkarten.showTabs.toVisibility()
            val seasonTicketCount = zeitkarten.tickets.size
            // Keeps every ticket page alive; for example, 3 tickets gives a limit of 3. ViewPager2
            // rejects a limit of 0, so an empty ticket list uses OFFSCREEN_PAGE_LIMIT_DEFAULT
            // instead.
            binding.reisenZeitkartenPager.offscreenPageLimit =
                if (seasonTicketCount > 0) seasonTicketCount else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            pagerAdapter.submitList(zeitkarten.tickets)
        } else {
            binding.reisenZeitkartenContainer.gone()
        }
        // Only the visibility is set here. The Compose content decides on its own whether it has
        // anything to draw.
        if (model.wiederholendeReisen != null) {
            binding.reisenWiederholendeReisen.visible()
        } else {
            binding.reisenWiederholendeReisen.gone()
        }

        showReisenList()
        updateHeaderText(model.lastRefreshText)
    }
}
