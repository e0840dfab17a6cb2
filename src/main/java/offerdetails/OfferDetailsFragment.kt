/*
 * Shows the details of one booking offer and connects the screen to a fragment-scoped view model
 * and to the hosting booking activity. In onCreateView the fragment subscribes to several
 * view-model LiveData streams: one carries navigation and dialog events, the others carry loading
 * flags, tab visibility and the details state. Each emission is either drawn into the view binding
 * or passed on to the host activity. onViewCreated attaches the adapters, which are assigned from
 * outside, and then calls openFormularangebot; onStart calls start every time the fragment starts.
 * Two activity-result launchers run login and password-confirmation intents and turn their results
 * into navigation or an error dialog.
 */
package offerdetails

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import telrotia.TelrotiaMessage
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.booking5.BookingFlowNavigator
import app.booking5.WeldeRenExit
import app.booking5.showSystemError
import com.google.android.material.tabs.TabLayout
import compose.setComposeContent
import app.ui.binding2.AngebotsDetailBinding
import app.ui.binding2.AngebotsDetailsTeilpreisInfoBinding
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R
import auth.DeviceAuthIntents
import booking.errors.ErrorDialogState
import app.booking.details.InformationListAdapter as InformationAdapter
import login.LoginDecisionFragment
import booking.offerdetails.AngebotsDetailsContentUiModel
import uimodel.InformationUiModel
import booking.offerdetails.WelvovelInfoUiModel
import app.support2.NetworkUtils
import app.booking4.BookingScreenActions
import viewmodel.BookingScreenViewModel
import app.booking4.UiEvent
import viewutils.ProgressDialogs
import viewutils.VerticalSpaceItemDecoration
import viewutils.applyVisibility
import viewutils.hide
import viewutils.loadImage
import viewutils.show
import viewutils.toVisibility
import viewutils.viewBinding

class OfferDetailsFragment : FragmentComponentImpl(R.layout.fragment_angebotsdetails) {

    /**
     * Like the other lateinit adapters below, this must be assigned before onViewCreated runs,
     * because that method passes it to its list; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var welvovelAdapter: KciButtonUiModel

    lateinit var teilpreisAdapterHin: TeilpreisInfoAdapter

    lateinit var teilpreisAdapterRueck: TeilpreisInfoAdapter

    lateinit var upsellAdapter: KonditionIconMapper

    lateinit var konditionenAdapter: KonditionIconMapper

    lateinit var informationAdapter: InformationAdapter

    /**
     * The view model is created as a BookingScreenViewModel scoped to this fragment, but it is
     * used only through the BookingScreenActions type.
     */
    val viewModel: BookingScreenActions by viewModels<BookingScreenViewModel>()

    private val binding by viewBinding(AngebotsDetailBinding::bind)

    /**
     * Both launchers are registered in field initializers because registerForActivityResult has to
     * be called before the fragment is created. Results from this launcher go to onTortaTraResult,
     * which only reacts to RESULT_OK.
     */
    private val ticketLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        result ->
        onTortaTraResult(result)
    }

    /**
     * Results from this launcher go to onTicketResult, so any result other than RESULT_OK on this
     * path ends in the cancel error dialog.
     */
    private val tortaTraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        result ->
        onTicketResult(result)
    }

    private fun onTicketResult(result: ActivityResult) {
        // RESULT_OK returns early after navigating back; every other code, including a cancelled
        // screen, reaches the error dialog below.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.navigateBack()
            return
        }
        showCancelDialog(ErrorDialogState.OfferReconLoadingError)
    }

    private fun onTortaTraResult(result: ActivityResult) {
        // Any result that is not RESULT_OK is ignored, so the user stays on this screen with no
        // feedback.
        if (result.resultCode == Activity.RESULT_OK) {
            refreshFlowActivity()
        }
    }

    private fun onSubmitClicked(view: View?) {
        // The select button does not use the clicked view; it only triggers retry on the view
        // model.
        viewModel.retry()
    }

    /**
     * The safe cast makes this a no-op when the host is not a WeldeRenActivity, and the same holds
     * for the other as? helpers below.
     */
    private fun notifyFlowAction() {
        (getActivity() as? WeldeRenActivity)?.finishWeldeRen()
    }

    private fun dismissProgressDialog() {
        ProgressDialogs.dismiss(getParentFragmentManager())
    }

    private fun refreshFlowActivity() {
        (getActivity() as? BookingFlowNavigator)?.navigateToDallaTo(true)
    }

    private fun openFlowInfo() {
        (getActivity() as? WeldeRenActivity)?.navigateToGewaehltesAngebot()
    }

    private fun openOfferSelection() {
        (getActivity() as? WeldeRenActivity)?.showLoginDecision(
            false,
            LoginDecisionFragment.ProceedWith.DALLATO
        )
    }

    /**
     * Runs the login intent through ticketLauncher, so a successful login ends in
     * refreshFlowActivity.
     */
    private fun launchTicketPicker() {
        ticketLauncher.launch(
            DeviceAuthIntents.createLoginIntent(requireContext())
        )
    }

    private fun observeViewModelActions() {
        // This observer is tied to the view's lifecycle, like the others, so it is removed with the
        // view and a recreated view registers it once again.
        viewModel.titleText.observe(
            getViewLifecycleOwner(),
            Observer {
                event ->
                when (event) {
                    UiEvent.NavigateToGewaehltesAngebot -> openFlowInfo()
                    UiEvent.NavigateToLoginDecisionForRecon -> openOfferSelection()
                    UiEvent.NavigateToLoginForRecon -> launchTicketPicker()
                    UiEvent.FinishWeldeRen -> notifyFlowAction()
                    // Both password events use the same confirm-password intent but go through
                    // different launchers. Abo confirmation returns to onTicketResult (back on
                    // success, cancel dialog otherwise). Reload confirmation returns to
                    // onTortaTraResult (refresh on success).
                    UiEvent.ConfirmPasswordForAbo -> launchTortaTraPicker()
                    UiEvent.ConfirmPasswordForReload -> launchTicketPickerWithContext()
                    is UiEvent.OpenAboUrl -> showFlowMessage(event.url)
                    is UiEvent.OpenFormularangebotUrl -> showContextMessage(event.url)
                    is UiEvent.ShowSystemError -> showCancelDialog(event.error)
                    UiEvent.PopSystemError -> showFlowContract()
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * These subscriptions use the view lifecycle owner while still inside onCreateView, which
     * works because the fragment sets up that owner before calling onCreateView.
     */
    private fun observeLoadingState() {
        viewModel.subtitleText.observe(
            getViewLifecycleOwner(),
            Observer {
                loading ->
                (getActivity() as WeldeRenActivity).showAboLoadingDialog(loading)
            }
        )
        viewModel.events.observe(
            getViewLifecycleOwner(),
            Observer {
                triggerShow ->
                when (triggerShow) {
                    true -> showProgressDialog()
                    false -> dismissProgressDialog()
                    else -> {
                    }
                }
            }
        )
    }

    private fun observePriceState() {
        viewModel.bottomBarState.observe(
            getViewLifecycleOwner(),
            Observer {
                visible ->
                setTabsVisible(visible)
            }
        )
        // Each details emission redraws travellers, the missing-ticket message and the offer
        // content from one state object, in that order.
        viewModel.detailsState.observe(
            getViewLifecycleOwner(),
            Observer {
                detailsState ->
                val welvovelList = detailsState.uiModel.welvovel
                bindTravellers(welvovelList)
                showTicketRightMessage(detailsState.uiModel.fehlendesTelrotiaMeldung)
                val offerDetailsUiModel =
                    if (detailsState.hinfahrt) {
                        detailsState.uiModel.hinfahrt
                    } else {
                        detailsState.uiModel.rueckFahrt!!
                    }
                bindOfferDetails(offerDetailsUiModel)
            }
        )
    }

    private fun launchTicketPickerWithContext() {
        ticketLauncher.launch(
            DeviceAuthIntents.createConfirmPasswordIntent(requireContext())
        )
    }

    /**
     * Same intent as launchTicketPickerWithContext, but the result is handled by onTicketResult
     * through tortaTraLauncher.
     */
    private fun launchTortaTraPicker() {
        tortaTraLauncher.launch(
            DeviceAuthIntents.createConfirmPasswordIntent(requireContext())
        )
    }

    private fun showFlowMessage(url: String) {
        (getActivity() as WeldeRenActivity).openUrl(url)
    }

    private fun showContextMessage(url: String) {
        NetworkUtils.openUrl(requireContext(), url)
    }

    /**
     * Plain cast, so the host must implement BookingFlowNavigator.
     */
    private fun showFlowContract() {
        (getActivity() as BookingFlowNavigator).clearBuchungState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All three observer setups run on each onCreateView; because they are bound to the view
        // lifecycle, a recreated view registers them again without piling up old ones.
        observeViewModelActions()
        observePriceState()
        observeLoadingState()
        return super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun onStart() {
        super.onStart()
        // Called on every onStart, including each return from another activity such as the login
        // screen, not just the first one.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        binding.angebotsDetailSelectBtn.setOnClickListener {
            onSubmitClicked(it)
        }
        val spaceItemDecoration = VerticalSpaceItemDecoration(
            requireContext(),
            R.dimen.angebotsdetailsWelvovelItemsVerticalSpace
        )
        binding.angebotsdetailsWelvovel.addItemDecoration(spaceItemDecoration)
        // The lateinit adapters are read here, so they must already be assigned when the view is
        // created.
        binding.angebotsdetailsWelvovel.setAdapter(welvovelAdapter)
        binding.angebotsDetailsTeilpreisInfosLayoutHinfahrt.angebotsDetailsTeilpreisInfoList.setAdapter(teilpreisAdapterHin)
        binding.angebotsDetailsTeilpreisInfosLayoutRueckfahrt.angebotsDetailsTeilpreisInfoList.setAdapter(teilpreisAdapterRueck)
        binding.angebotsDetailsUpsellArgumente.setAdapter(upsellAdapter)
        binding.angebotsDetailsKonditionenList.setAdapter(konditionenAdapter)
        binding.angebotsDetailsInformationList.setAdapter(informationAdapter)
        // Nested scrolling is turned off on the conditions list, so that list moves with the
        // surrounding scroll view instead of scrolling by itself.
        ViewCompat.setNestedScrollingEnabled(binding.angebotsDetailsKonditionenList, false)
        // Called only after every adapter is attached, so state it produces can be drawn into
        // ready lists.
        viewModel.openFormularangebot()
    }

    private fun setupTabs() {
        binding.angebotsDetailsTabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Position 0 calls refresh and position 1 calls confirmBooking; any other
                    // position, and any reselection of the current tab, does nothing.
                    when (tab.getPosition()) {
                        0 -> viewModel.refresh()
                        1 -> viewModel.confirmBooking()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
        )
    }

    private fun bindOfferDetails(detailUiModel: AngebotsDetailsContentUiModel) {
        // Scrolls back to the top first, so switching between outbound and return content always
        // shows the new offer from its header.
        binding.angebotsDetailsScrollView.smoothScrollTo(0, 0)
        binding.angebotsDetailsAngebotName.setText(detailUiModel.offerName)
        binding.angebotsDetailsPreis.setText(detailUiModel.offerPrice)
        if (detailUiModel.offerPriceInterval != null) {
            show(binding.angebotsDetailsPreisInterval)
            binding.angebotsDetailsPreisInterval.setText(detailUiModel.offerPriceInterval)
        } else {
            hide(binding.angebotsDetailsPreisInterval)
        }
        if (detailUiModel.offerPriceInfo != null) {
            binding.angebotsDetailsHeaderPreisInfo.setText(detailUiModel.offerPriceInfo)
            show(binding.angebotsDetailsHeaderPreisInfo)
        } else {
            hide(binding.angebotsDetailsHeaderPreisInfo)
        }
        binding.angebotsDetailsTicket.setText(detailUiModel.offerTypeAndClassTitle)
        binding.angebotsDetailsTicketText.setText(detailUiModel.offerTypeAndClass)
        binding.angebotsDetailsHinfahrtRueckfahrtHeader.setText(detailUiModel.offerHinrueckTitle)
        if (detailUiModel.offerHinrueckTitle != null) {
            show(binding.angebotsDetailsHinfahrtRueckfahrtHeader)
        } else {
            hide(binding.angebotsDetailsHinfahrtRueckfahrtHeader)
        }
        val jalnolixIcon = detailUiModel.jalnolixIcon
        // A remote icon wins over the class icon. With no remote icon, klasseIconId -1 hides both
        // icons; any other id, for example a drawable id, shows the class icon.
        if (jalnolixIcon != null) {
            hide(binding.angebotsDetailsKlasseIcon)
            show(binding.angebotsDetailsJalnolixIcon)
            loadImage(binding.angebotsDetailsJalnolixIcon, jalnolixIcon)
        } else if (detailUiModel.klasseIconId == -1) {
            hide(binding.angebotsDetailsJalnolixIcon)
            hide(binding.angebotsDetailsKlasseIcon)
        } else {
            hide(binding.angebotsDetailsJalnolixIcon)
            show(binding.angebotsDetailsKlasseIcon)
            binding.angebotsDetailsKlasseIcon.setImageResource(detailUiModel.klasseIconId)
        }
        // The outer part-price section is shown if at least one direction has data. Example:
        // outbound set and return null shows the section, with only the outbound container visible
        // after the two calls below.
        if (detailUiModel.teilpreisInfoHin == null && detailUiModel.teilpreisInfoRueck == null) {
            binding.angebotsDetailsTeilpreisInfo.setVisibility(View.GONE)
        } else {
            binding.angebotsDetailsTeilpreisInfo.setVisibility(View.VISIBLE)
        }
        val teilpreisLayoutHin = binding.angebotsDetailsTeilpreisInfosLayoutHinfahrt
        bindPartPrices(teilpreisLayoutHin, teilpreisAdapterHin, detailUiModel.teilpreisInfoHin)
        val teilpreisLayoutRueckfahrt = binding.angebotsDetailsTeilpreisInfosLayoutRueckfahrt
        bindPartPrices(
            teilpreisLayoutRueckfahrt,
            teilpreisAdapterRueck,
            detailUiModel.teilpreisInfoRueck
        )
        bindUpsell(detailUiModel.upsell)
        bindInformation(detailUiModel.information)
        bindRouteInfo(detailUiModel.wegetext)
        if (detailUiModel.nichtBuchbarGrund != null) {
            binding.angebotsDetailsNichtBuchbarInfobox.infoboxText.setText(detailUiModel.nichtBuchbarGrund)
            show(binding.angebotsDetailsNichtBuchbarInfobox.root)
        } else {
            hide(binding.angebotsDetailsNichtBuchbarInfobox.root)
        }
        if (detailUiModel.subName != null) {
            binding.angebotsDetailsHeaderSubName.setText(detailUiModel.subName)
            show(binding.angebotsDetailsHeaderSubName)
        } else {
            hide(binding.angebotsDetailsHeaderSubName)
        }
        // The button's visibility is set from the flag on every bind, so an offer that cannot be
        // booked can hide it again.
        binding.angebotsDetailSelectBtn.setVisibility(detailUiModel.showBuchenButton.toVisibility())
        // The terms are copied into a new list with toList before being handed to the adapter,
        // which is then fully refreshed.
        konditionenAdapter.setItems(detailUiModel.offerTerms.toList())
        konditionenAdapter.notifyDataSetChanged()
    }

    private fun bindTravellers(travellers: List<WelvovelInfoUiModel>) {
        val travellerCount = travellers.size
        val hasTravellers = travellerCount > 0
        // An empty list does not clear the adapter; its old items stay but are hidden by the
        // visibility call below. Example: 2 travellers then 0 leaves the two items in the adapter
        // while icon, label and list are gone.
        if (hasTravellers) {
            welvovelAdapter.setItems(travellers)
            welvovelAdapter.notifyDataSetChanged()
        }
        applyVisibility(
            hasTravellers.toVisibility(),
            binding.angebotsDetailsTravellerIcon,
            binding.angebotsDetailsTraveller,
            binding.angebotsdetailsWelvovel
        )
    }

    private fun bindPartPrices(
        teilpreisLayout: AngebotsDetailsTeilpreisInfoBinding,
        teilpreisAdapter: TeilpreisInfoAdapter,
        infoUiModel: AngebotsDetailsContentUiModel.TeilpreisInfoUiModel?
    ) {
        // A non-null model fills the title and the list and shows the container; null only hides
        // it and leaves any earlier items in the adapter.
        if (infoUiModel != null) {
            teilpreisLayout.angebotsDetailsTeilpreisInfoTitle.setText(infoUiModel.title)
            teilpreisAdapter.setItems(infoUiModel.teilpreise)
            teilpreisAdapter.notifyDataSetChanged()
            show(teilpreisLayout.angebotsDetailsTeilpreisInfoContainer)
            return
        }
        hide(teilpreisLayout.angebotsDetailsTeilpreisInfoContainer)
    }

    private fun bindUpsell(upsellUiModel: AngebotsDetailsContentUiModel.UpsellUiModel?) {
        // The shadow and the layout are always switched together, so the divider never shows
        // without its section. The same pattern is used for information and route below.
        if (upsellUiModel != null) {
            binding.angebotsDetailsUpsellShadow.setVisibility(View.VISIBLE)
            binding.angebotsDetailsUpsellLayout.setVisibility(View.VISIBLE)
            binding.angebotsDetailsUpsellHeadline.setText(upsellUiModel.headline)
            upsellAdapter.setItems(upsellUiModel.argumente)
            upsellAdapter.notifyDataSetChanged()
            return
        }
        binding.angebotsDetailsUpsellShadow.setVisibility(View.GONE)
        binding.angebotsDetailsUpsellLayout.setVisibility(View.GONE)
    }

    private fun bindInformation(information: List<InformationUiModel>) {
        // An empty list hides the section and returns before the adapter is touched, so old items
        // stay in it.
        if (information.isEmpty()) {
            binding.angebotsDetailsInformationShadow.setVisibility(View.GONE)
            binding.angebotsDetailsInformationLayout.setVisibility(View.GONE)
            return
        }
        binding.angebotsDetailsInformationShadow.setVisibility(View.VISIBLE)
        binding.angebotsDetailsInformationLayout.setVisibility(View.VISIBLE)
        informationAdapter.setItems(information)
        informationAdapter.notifyDataSetChanged()
    }

    private fun bindRouteInfo(routeText: String?) {
        if (routeText != null) {
            // Reuses the condition-row layout for the route text: a fixed check icon, no title,
            // and the text as content.
            binding.angebotsDetailsReisestreckeContent.angebotsDetailsKonditionIcon.setImageResource(R.drawable.ic_check_light_green)
            hide(binding.angebotsDetailsReisestreckeContent.angebotsDetailsKonditionTitle)
            binding.angebotsDetailsReisestreckeContent.angebotsDetailsKonditionText.setText(routeText)
            show(binding.angebotsDetailsReisestreckeLayout)
            show(binding.angebotsDetailsReisestreckeShadow)
            return
        }
        hide(binding.angebotsDetailsReisestreckeLayout)
        hide(binding.angebotsDetailsReisestreckeShadow)
    }

    private fun showTicketRightMessage(error: String?) {
        if (error != null) {
            show(binding.angebotsDetailsTelrotiaMessageFrame)
            val composeView = binding.angebotsDetailsTelrotiaMessage
            // The composition is disposed when the view tree's lifecycle is destroyed, so it ends
            // with the fragment's view and not when the view is merely detached.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The compose content is set again on every non-null emission, so the latest message
            // text replaces the old one.
            setComposeContent(composeView) {
                TelrotiaMessage(text = error)
            }
            return
        }
        hide(binding.angebotsDetailsTelrotiaMessageFrame)
    }

    /**
     * Plain cast, so the host must implement BookingFlowNavigator. The view model and the
     * CANCEL_BUCHUNG exit are passed along with the error state.
     */
    private fun showCancelDialog(error: ErrorDialogState) {
        (getActivity() as BookingFlowNavigator).showSystemError(
            error,
            viewModel,
            WeldeRenExit.CANCEL_BUCHUNG
        )
    }

    private fun showProgressDialog() {
        val parentFragmentManager = getParentFragmentManager()
        // Uses the parent fragment manager, the same one dismissProgressDialog uses, so show and
        // dismiss act on the same dialog.
        ProgressDialogs.show(
            parentFragmentManager,
            R.drawable.avd_purchase_progress,
            R.string.loading
        )
    }

    private fun setTabsVisible(visible: Boolean) {
        // False never hides the tabs; once shown, the container stays visible for the life of the
        // view.
        if (visible) {
            show(binding.angebotsDetailsTabsContainer)
        }
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle; everything it shows comes from the
         * view model.
         */
        fun newInstance(): OfferDetailsFragment {
            return OfferDetailsFragment()
        }
    }
}
