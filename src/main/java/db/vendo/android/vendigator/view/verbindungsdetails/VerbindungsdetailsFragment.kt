/*
 * Renders the details of one connection: a RecyclerView of sections, header notes, a save switch,
 * a primary action button and a return-trip picker. It also routes the user to related screens.
 * newInstance packs the identifiers into arguments. onCreateView reads the call context and picks
 * the full or the content-only layout. onViewCreated wires adapter callbacks and LiveData
 * observers, then asks the view model to load. The view model pushes state, loading, error,
 * navigation and activity events that the render and navigation methods apply. A Timer, started
 * and stopped with start, stop and hidden changes, repeatedly posts work to the main thread while
 * the fragment is shown.
 */
package db.vendo.android.vendigator.view.verbindungsdetails

import app.checkin2.MainDelegateAdapter
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.zugattribute.ZugAttributeFragment as AttributeFragment
import app.hilt.injection.BahnhofsinfoFragment
import booking.buchungsState
import app.ui.binding2.VerbindungsdetailsContentBinding
import app.ui.binding2.VerbindungsDetailsBinding
import db.vendo.android.vendigator.domain.model.reise.TicketStatus
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.beldalin.abgang
import db.vendo.android.vendigator.view.alternativensuche.AlternativenSucheActivity
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.view.datetime.DateTimePickerActivity
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.maps.MapHostActivity
import db.vendo.android.vendigator.view.meldungen.MeldungenFragment
import db.vendo.android.vendigator.view.quameza.QuameZaActivity
import db.vendo.android.vendigator.view.quameza.QuamezaHostFragment
import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment
import de.hafas.android.db.huawei.R
import app.dialog.SupportErrorDialog
import extensions.BundleMapper
import ui.extensions.gone
import ui.extensions.isTouchExplorationOn
import extensions.showSnackbar
import ui.extensions.showTooltipRes
import ui.extensions.toVisibility
import ui.extensions.visible
import infosheet.InfoSheetFragment
import infosheet.InfoSheetParams
import app.login.LoginIntents
import app.support2.NetworkUtils
import app.support2.openUrl
import settings.openAppSettings as openSystemSettings
import java.time.ZonedDateTime
import java.util.Timer
import java.util.TimerTask
import web.openUrlInCustomTab as openTicketLink
import navigation.PushPendingResult
import app.favorites3.StationViewState as BahnhofsinfoMode
import permissions.requestNotificationPermission
import app.timeselection.CallContext2
import app.datetime.HinRueckTab as VerbindungsAbschnittType
import app.station.StationDetailsUiModel as StationInfo
import ui.tooltip.Tooltip
import traininfo.TrainInformationUiModel as TrainInformationParams
import app.journey.segment.VerbindungsdetailsUiModel
import app.connection.ActionButton
import viewmodel.ActivityEvent
import app.connection.BeldalinTarget
import viewmodel.MerkenLoadingState
import viewmodel.NavigationEvent
import viewmodel.ReiseMerkenTutorial
import app.connection.VerbindungState as VerbindungUiState
import viewmodel.VerbindungsdetailsEvent
import viewmodel.VerbindungsdetailsViewModel
import viewmodel.VerbindungsdetailsViewModelImpl
import widgets.MeldungenBinder
import app.ui.details.DisabledItemAnimator as VerbindungItemAnimator

class VerbindungsdetailsFragment : VerbindungsdetailsFragmentBase() {

    companion object {
        /**
         * Builds the fragment with every parameter stored in its arguments Bundle. onCreateView
         * throws unless callContext is present, so callers must always pass it. klasse is stored
         * by its enum name and parsed back later; a null klasse stores a null string, which
         * onCreateView turns into KLASSE_2.
         */
        fun newInstance(
            verbindungId: String,
            callContext: BeldalinTarget,
            tagesbestpreisSuche: Map<String, Any?>? = null,
            tripUuid: String? = null,
            kciTicketRefId: String? = null,
            reconContext: String? = null,
            klasse: Klasse? = Klasse.KLASSE_2,
            ticketStatus: TicketStatus? = null
        ): VerbindungsdetailsFragment {
            val verbindungsdetailsFragment = VerbindungsdetailsFragment()
            // The 4 is only an initial capacity hint. Bundle grows to hold the eight or nine
            // entries written below.
            val arguments = Bundle(4)
            arguments.putString("verbindung", verbindungId)
            arguments.putString("reconContext", reconContext)
            arguments.putString("tripUuid", tripUuid)
            arguments.putString("kciTicketRefId", kciTicketRefId)
            arguments.putString("klasse", klasse?.name)
            arguments.putSerializable("callContext", callContext)
            arguments.putSerializable("ticketStatus", ticketStatus)
            // The tagesbestpreisSuche map is converted to a nested Bundle only when present.
            // onCreateView turns it back into a map with BundleMapper.toMap, or passes null when
            // the key is absent.
            if (tagesbestpreisSuche != null) {
                arguments.putBundle("tagesbestpreisSuche", BundleMapper.toBundle(tagesbestpreisSuche))
            }
            verbindungsdetailsFragment.arguments = arguments
            return verbindungsdetailsFragment
        }
    }

    /**
     * The adapter is assigned from outside the shown methods. setupViews attaches it to the list
     * and bindAdapterCallbacks registers its listeners, so it must be initialised before
     * onViewCreated runs.
     */
    lateinit var adapter: MainDelegateAdapter
    /**
     * Null when the fragment runs in the Quameza context, because only the content layout is
     * inflated there. Every use therefore goes through a null check or an early return.
     */
    private var layoutBinding: VerbindungsDetailsBinding? = null
    /**
     * Set in onCreateView in both layouts. In the full layout it wraps the content included inside
     * layoutBinding.
     */
    private lateinit var contentBinding: VerbindungsdetailsContentBinding

    /**
     * The view model is created lazily, without synchronisation, as a
     * VerbindungsdetailsViewModelImpl and exposed through the VerbindungsdetailsViewModel
     * interface. onCreateView is its first user, when it pushes the argument values into it.
     */
    val viewModel: VerbindungsdetailsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelStoreSupplier(FragmentSupplier(this))
    ).let { owner ->
        createViewModelLazy(
            VerbindungsdetailsViewModelImpl::class,
            ViewModelStoreOwnerSupplier(owner),
            CreationExtrasSupplier(null, owner),
            ViewModelFactorySupplier(this, owner)
        )
    }
    /**
     * Holds the active periodic refresh Timer, or null. cancelRefreshTimer resets it to null, so
     * at most one timer is kept by this field.
     */
    private var refreshTimer: Timer? = null
    /**
     * TimerTask.run executes on the Timer's own background thread. Each tick is posted through
     * this main-looper handler so the posted runnable runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts at 5000 ms and is replaced by details.progressUpdateInterval on every bindDetails. A
     * value of -1 turns periodic refresh off in startRefreshTimer.
     */
    private var refreshIntervalMs = 5000L
    /**
     * Decides whether the share item is visible when onPrepareMenu runs. It changes only through
     * showOptionsMenu and hideOptionsMenu.
     */
    private var optionsMenuActive = false

    /**
     * The grant result is passed on in either case first, then on grant the notification state is
     * refreshed.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            permissionGranted ->
        viewModel.setNotificationPermissionGranted(permissionGranted)
        if (permissionGranted) viewModel.updateNotificationState()
    }
    /**
     * Reacts only to user toggles of the save switch. checkMerkenSwitch and uncheckMerkenSwitch
     * detach it while setting the state from code, so rendering never calls merkeReise or
     * entmerkeReise.
     */
    private val checkedChangeListener : CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener {
            _, isChecked ->
        if (isChecked) {
            viewModel.merkeReise()
        } else {
            viewModel.entmerkeReise()
        }
    }
    /**
     * Shared by openMerkenSettings and launchSettingsPicker. Any RESULT_OK from either activity
     * retries saving the trip through merkeReise, and other result codes are ignored.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.merkeReise()
    }
    /**
     * Receives the return-trip time chosen in the picker started by bindReturnTimePicker. Only
     * RESULT_OK results with data are considered.
     */
    private val dateTimeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val dateTime = result.data?.run {
                // From API 33 the typed getSerializableExtra overload is used. Older versions fall
                // back to the deprecated call with a safe cast, so a wrong type yields null
                // instead of an exception.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializableExtra("rueck_datetime", ZonedDateTime::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializableExtra("rueck_datetime") as? ZonedDateTime
                }
            }
            val zeitpunktArt = result.data?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializableExtra("rueck_departure_arrival", ZeitpunktArt::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializableExtra("rueck_departure_arrival") as? ZeitpunktArt
                }
            }
            // Both the time and its departure/arrival kind must be present. The selection is
            // recorded first, because getRueckfahrtParams is read afterwards and handed to
            // MainActivity as a PushPendingResult.
            if (dateTime != null && zeitpunktArt != null) {
                viewModel.onRueckfahrtZeitSelected(dateTime, zeitpunktArt)
                (activity as MainActivity).handleNavigation(PushPendingResult(viewModel.getRueckfahrtParams()))
            }
        }
    }

    /**
     * Registered by addMenu and unregistered by removeMenu. The menu content comes from
     * R.menu.verbindungsdetails_options.
     */
    private val menuProvider: MenuProvider = object : MenuProvider  {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.verbindungsdetails_options, menu)
        }
        override fun onPrepareMenu(menu: Menu) {
            // Walks all inflated items and changes only the share item. For example, after
            // hideOptionsMenu sets optionsMenuActive to false, the next prepare pass hides it.
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (item.itemId == R.id.verbindungsdetailsOptionsShare) {
                    item.isVisible = optionsMenuActive
                }
            }
        }
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returning true marks the share click as consumed. Any other item returns false so
            // other menu providers or the activity may handle it.
            return when (menuItem.itemId) {
                R.id.verbindungsdetailsOptionsShare -> {
                    viewModel.onShareClicked()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * When this fragment is embedded, for example in the Quameza host, the parent is hidden during
     * navigation so the whole host disappears behind the pushed fragment.
     */
    private fun getParentOrThis() = parentFragment ?: this

    /**
     * Checks isAdded before startRefreshTimer creates a timer.
     */
    private fun isAddedSafely() = isAdded

    /**
     * findViewByPosition looks up the attached view for the adapter position; when no view is
     * there the method returns false and no scroll happens.
     */
    private fun isPositionNotFullyVisible(position: Int): Boolean {
        val binding = contentBinding
        val child = binding.connectionDetailsList.layoutManager?.findViewByPosition(position) ?: return false
        val recyclerView = binding.connectionDetailsList
        // isViewPartiallyVisible with completelyVisible false is true if any part of the child is
        // on screen. With true it is true only if the whole child is on screen. A half-visible row
        // yields true then false, so the method returns true.
        val isTopVisible = recyclerView.layoutManager?.isViewPartiallyVisible(child, false, true) ?: false
        val isBottomVisible = recyclerView.layoutManager?.isViewPartiallyVisible(child, true, true) ?: false
        return !isTopVisible || !isBottomVisible
    }

    /**
     * Reloads the connection with the id the view model already holds. The swipe-to-refresh
     * listener uses this.
     */
    private fun refreshConnection() {
        viewModel.refreshVerbindung(viewModel.getVerbindungsId())
    }

    private fun showRefreshError() {
        // The snackbar appears only in the full layout, because layoutBinding is null in the
        // Quameza context. Its action retries the same refresh.
        layoutBinding?.root?.let {
            it.showSnackbar(
                R.string.verbindungErrorRefresh,
                bottomMargin = (activity as? MainActivity)?.getSnackbarBottomMargin() ?: 0,
                anchorView = (activity as? MainActivity)?.getSnackbarAnchorView(),
                onAction = {
                    viewModel.refreshVerbindung(viewModel.getVerbindungsId())
                }
            )
        }
        // The pending error is cleared after the snackbar is queued, so the same RefreshError is
        // not acted on again.
        viewModel.getErrorEvents().clearPending()
    }

    private fun showRefreshing(): VerbindungsDetailsBinding? {
        return layoutBinding?.apply {
            swipeRefresh.isRefreshing = true
        }
    }

    /**
     * Like showRefreshing, this returns the binding it changed, or null when there is no full
     * layout and nothing happened.
     */
    private fun hideRefreshing(): VerbindungsDetailsBinding? {
        return layoutBinding?.apply {
            swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Used while a save or unsave request is running. The switch is swapped for the progress
     * indicator, and any error container is hidden so it does not cover the pending state.
     */
    private fun hideMerkenControls() {
        val layoutBinding = layoutBinding ?: return
        layoutBinding.reiseMerkenSwitch.gone()
        layoutBinding.reiseMerkenProgress.visible()
        layoutBinding.content.errorContainer.root.gone()
    }

    private fun showMerkenSwitch() {
        val layoutBinding = layoutBinding ?: return
        layoutBinding.reiseMerkenSwitch.visible()
        layoutBinding.reiseMerkenProgress.gone()
    }

    private fun checkMerkenSwitch() {
        val merkenSwitch = layoutBinding?.reiseMerkenSwitch ?: return
        // The listener is removed before isChecked changes and restored afterwards. Otherwise
        // setting the state from view model output would fire checkedChangeListener and start a
        // new save request.
        merkenSwitch.setOnCheckedChangeListener(null)
        merkenSwitch.isChecked = true
        merkenSwitch.setOnCheckedChangeListener(checkedChangeListener)
    }

    private fun uncheckMerkenSwitch() {
        val merkenSwitch = layoutBinding?.reiseMerkenSwitch ?: return
        merkenSwitch.setOnCheckedChangeListener(null)
        merkenSwitch.isChecked = false
        merkenSwitch.setOnCheckedChangeListener(checkedChangeListener)
    }

    private fun showUnexpectedError() {
        // Uses contentBinding.rootFrame, which exists in both layouts. Unlike the refresh error,
        // this snackbar therefore also appears in the Quameza context, and it has no action.
        contentBinding.rootFrame.showSnackbar(
            R.string.errorMsgUnexpected,
            bottomMargin = (activity as? MainActivity)?.getSnackbarBottomMargin() ?: 0,
            anchorView = (activity as? MainActivity)?.getSnackbarAnchorView(),
            onAction = null
        )
        viewModel.getErrorEvents().clearPending()
    }

    private fun showOfflineError() {
        contentBinding.rootFrame.showSnackbar(
            R.string.offlineError,
            bottomMargin = (activity as? MainActivity)?.getSnackbarBottomMargin() ?: 0,
            anchorView = (activity as? MainActivity)?.getSnackbarAnchorView(),
            onAction = null
        )
        viewModel.getErrorEvents().clearPending()
    }

    private fun showReiseMerkenPastError() {
        contentBinding.rootFrame.showSnackbar(
            R.string.reiseMerkenPastError,
            bottomMargin = (activity as? MainActivity)?.getSnackbarBottomMargin() ?: 0,
            anchorView = (activity as? MainActivity)?.getSnackbarAnchorView(),
            onAction = null
        )
        viewModel.getErrorEvents().clearPending()
    }

    private fun showGenericError() {
        // Unlike the snackbar errors, the error stream is not cleared here. It is passed to the
        // dialog's onAfterInformUser callback, which runs once the user has dealt with the dialog.
        SupportErrorDialog.showErrorDialog(requireActivity(), parentFragmentManager, R.string.errorMsgUnexpected, onAfterInformUser = ConsumeFunctionA(viewModel.getErrorEvents()))
    }

    private fun showErrorWithCode(errorId: Long, errorCode: Int) {
        // The numeric values are shown as text. For example errorId 42 and errorCode 500 become
        // "42" and "500" in the dialog arguments.
        SupportErrorDialog.showErrorDialog(requireActivity(), parentFragmentManager, R.string.errorMsgUnexpected, errorCode.toString(), true, errorId.toString(), ConsumeFunctionB(viewModel.getErrorEvents()))
    }

    private fun showOptionsMenu() {
        // The menu is invalidated only on a real state change. Repeated renders with
        // showOptionsMenu true trigger one invalidateOptionsMenu, not one per render.
        if (!optionsMenuActive) {
            optionsMenuActive = true
            activity?.invalidateOptionsMenu()
        }
    }

    private fun hideOptionsMenu() {
        if (optionsMenuActive) {
            optionsMenuActive = false
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * Applies one full connection state: menu visibility, save switch, return-trip button, save
     * and ticket-hint area, primary button, and finally the list itself through bindDetails.
     */
    private fun renderVerbindungState(state: VerbindungUiState.VerbindungUiModel) {
        if (state.showOptionsMenu) showOptionsMenu()
        else hideOptionsMenu()

        if (state.reiseMerkenChecked) checkMerkenSwitch()
        else uncheckMerkenSwitch()

        // A non-null addRueckfahrt shows the return-trip button bound to its connection. A null
        // one hides the button.
        state.addRueckfahrt?.let { bindReturnTimePicker(it.verbindung) }
            ?: hideRueckfahrtButton()

        // Worked cases: button true and hint false show only the save button group. Button false
        // and hint true show only the ticket text. Both true keep the container visible but hide
        // both children. Both false hide the container.
        val showMerken = state.showReiseMerkenButton || state.showTicketGekauftHinweis
        layoutBinding?.let {
            it.reiseMerkenButtonGroup.visibility = (state.showReiseMerkenButton && !state.showTicketGekauftHinweis).toVisibility()
            it.ticketInfoText.visibility = (!state.showReiseMerkenButton && state.showTicketGekauftHinweis).toVisibility()
            it.reiseMerkenContainer.visibility = showMerken.toVisibility()
        }
        // Tracking fires the first time the save area is shown. isMerkenTracked keeps later
        // renders from tracking again.
        if (showMerken && !viewModel.isMerkenTracked()) viewModel.trackMerken()
        bindPrimaryButton(state.primaryButtonUiModel)
        bindDetails(state.verbindungsDetails)
    }

    private fun renderLoadingState(state: MerkenLoadingState) {
        // The two flags are independent, so a render can show the refresh spinner and the save
        // progress at the same time.
        if (state.isRefreshing) showRefreshing()
        else hideRefreshing()

        if (state.isMerkenLoading) hideMerkenControls()
        else showMerkenSwitch()
    }

    /**
     * Fills the shared error container with the generic headline and illustration. bindDetails
     * hides this container again once a connection arrives.
     */
    private fun showNoJourneysError() {
        contentBinding.errorContainer.root.visibility = View.VISIBLE
        contentBinding.errorContainer.errorHeadline.text = getString(R.string.errorMsgUnexpected)
        contentBinding.errorContainer.errorText.text = getString(R.string.verbindungsdetailsNoConnectionAvailable)
        contentBinding.errorContainer.errorImage.setImageResource(R.drawable.ic_illu_nojourneys)

        // In the Quameza context swipe refresh stays enabled so the user can retry from the
        // error screen.
        if (viewModel.getCallContext() !is BeldalinTarget.Quameza) {
            layoutBinding?.swipeRefresh?.isEnabled = false
        }
    }

    /**
     * Same as showNoJourneysError but with the no-connection headline and illustration. Swipe
     * refresh is again left enabled only in the Quameza context.
     */
    private fun showNoInternetError() {
        contentBinding.errorContainer.root.visibility = View.VISIBLE
        contentBinding.errorContainer.errorHeadline.text = getString(R.string.errorMsgNoConnection)
        contentBinding.errorContainer.errorText.text = getString(R.string.verbindungsdetailsNoConnectionAvailable)
        contentBinding.errorContainer.errorImage.setImageResource(R.drawable.ic_illu_nointernet)

        if (viewModel.getCallContext() !is BeldalinTarget.Quameza) {
            layoutBinding?.swipeRefresh?.isEnabled = false
        }
    }

    private fun showAnonymReiseMerkenDialog() {
        context?.let {
            // The dialog is not cancelable, so the user must choose log in or not. Both buttons
            // report the choice, dismiss the dialog and clear the pending AnonymReiseMerken event.
            AlertDialog.Builder(it)
                .setTitle(R.string.anonymReiseMerkenAlertTitle)
                .setMessage(R.string.anonymReiseMerkenAlertDescription)
                .setPositiveButton(
                    R.string.anonymReisenAnmelden
                ) { dialog, _ ->
                    viewModel.onAnmeldenClicked()
                    dialog.dismiss()
                    viewModel.getErrorEvents().clearPending()
                }
                .setNegativeButton(
                    R.string.anonymReisenNichtAnmelden
                ) { dialog, _ ->
                    viewModel.onNichtAnmeldenClicked()
                    dialog.dismiss()
                    viewModel.getErrorEvents().clearPending()
                }
                .setCancelable(false)
                .show()
        }.also {
            // With no context no dialog is shown. The event is not cleared in that case, and only
            // an error is logged.
            if (it == null) timber.log.Timber.Forest.e("context was null while trying to show dialog")
        }
    }

    private fun bindDetails(details: VerbindungsdetailsUiModel) {
        // A successful load always hides any earlier no-journeys or no-internet error first.
        contentBinding.errorContainer.root.visibility = View.GONE
        // The header views exist only in the full layout, so they are not bound in the
        // Quameza context.
        if (viewModel.getCallContext() !is BeldalinTarget.Quameza) {
            bindHeader(details)
        }
        MeldungenBinder.bind(contentBinding.offersMessagesContainer, details.angebotsMeldungen)
        contentBinding.unmatchedReservationContainer.visibility = details.hasUnmatchedReservation().toVisibility()
        // The interval must be stored before startRefreshTimer below, which reads
        // refreshIntervalMs to schedule the next timer. Example: an interval of 30000 reschedules
        // refresh every 30 s, and -1 stops it.
        refreshIntervalMs = details.progressUpdateInterval
        adapter.setItems(details.verbindungsAbschnitte)
        // notifyDataSetChanged redraws every row because the whole section list is replaced on
        // each state.
        adapter.notifyDataSetChanged()
        startRefreshTimer()
    }

    private fun bindHeader(details: VerbindungsdetailsUiModel) {
        // The header lives in layoutBinding, so without the full layout nothing is bound.
        val layoutBinding = layoutBinding ?: return
        val title = layoutBinding.date
        title.text = details.verbindungsDatum
        title.contentDescription = details.verbindungsDatumContentDescription
        layoutBinding.duration.text = details.verbindungsDuration
        // The click listener is set even when the note is then hidden. The hidden container simply
        // cannot be tapped.
        layoutBinding.tripNotizContainer.root.setOnClickListener {
            viewModel.onHinweisClicked()
        }
        // The trip note is shown only when the model provides one. Its "more" icon follows
        // isShowMore, and otherwise the container is hidden.
        details.verbindungsdetailsTripNotizUiModel?.let { hinweis ->
            layoutBinding.tripNotizContainer.root.visibility = View.VISIBLE
            layoutBinding.tripNotizContainer.tripMeldungenInfoMessage.text = hinweis.tripNotizText
            layoutBinding.tripNotizContainer.tripMeldungenInfoMessageIcon.visibility = hinweis.isShowMore.toVisibility()
        } ?: layoutBinding.tripNotizContainer.root.gone()
        details.echtzeitNotiz?.let { infoText ->
            layoutBinding.echtzeitNotizContainer.root.visibility = View.VISIBLE
            layoutBinding.echtzeitNotizContainer.text.text = infoText
        } ?: layoutBinding.echtzeitNotizContainer.root.gone()
        if (details.isAlternativeConnection) {
            showAlternativeMessage(layoutBinding)
        } else {
            layoutBinding.altConnection.root.gone()
        }
        // Binding fresh data ends any pull-to-refresh animation started by showRefreshing or the
        // swipe gesture.
        layoutBinding.swipeRefresh.isRefreshing = false
    }

    private fun bindPrimaryButton(primaryActionButtonView: ActionButton?) {
        // A null model hides the button. Otherwise the text and click handler are replaced on
        // every render, so the latest ActionButton is the one acted on.
        if (primaryActionButtonView != null) {
            layoutBinding?.primaryActionButton?.let {
                it.visibility = View.VISIBLE
                it.setText(primaryActionButtonView.text)
                it.setOnClickListener {
                    onPrimaryButtonClick(primaryActionButtonView)
                }
            }
        } else layoutBinding?.primaryActionButton?.gone()
    }

    private fun onPrimaryButtonClick(primaryActionButtonView: ActionButton) {
        // Ticket is the only variant that carries data, passed as its ticket. Every other
        // ActionButton not listed here falls to the empty else branch and does nothing on click.
        when (primaryActionButtonView) {
            is ActionButton.Ticket -> viewModel.onTicketClicked(primaryActionButtonView.ticket)
            ActionButton.DallaToButton -> viewModel.onDallaToClicked()
            ActionButton.PreisErmittelnButton -> viewModel.onPreisErmittelnClicked()
            ActionButton.SitzplatzreservierungButton -> viewModel.onSitzplatzreservierungClicked()
            ActionButton.VerbindungWaehlenRueckButton -> viewModel.onVerbindungWaehlenRueckClicked()
            else -> {}
        }
    }

    private fun showAlternativeMessage(alternativenMessageView: VerbindungsDetailsBinding) {
        alternativenMessageView.altConnection.root.visibility = View.VISIBLE
        // The tooltip is shown on demand when the info icon is tapped, not automatically when the
        // banner appears.
        alternativenMessageView.altConnection.alternativeVerbindungInfoMoreIcon.setOnClickListener {
            alternativenMessageView.altConnection.alternativeVerbindungInfoMoreIcon
                .showTooltipRes(R.string.alternativeHint, Tooltip.TooltipPlacement.BOTTOM)
        }
    }

    private fun hideRueckfahrtButton() {
        contentBinding.addReturnTripButton.visibility = View.GONE
    }

    private fun showBahnhofsInfo(stationInfoView: StationInfo) {
        val activity = activity
        // Inside MainActivity the activity handles navigation itself. In any other host the
        // station fragment is added over rootContainer in one transaction.
        if (activity is MainActivity) {
            activity.openBahnhofsinfo(stationInfoView)
        } else {
            // The station view mode depends on the call context: DEFAULT inside the Quameza,
            // BUCHUNG everywhere else.
            val mode = if (viewModel.getCallContext() is BeldalinTarget.Quameza) BahnhofsinfoMode.DEFAULT else BahnhofsinfoMode.BUCHUNG
            val fragment = BahnhofsinfoFragment.newInstance(stationInfoView, mode)
            // The transaction is added to the back stack under its tag, so pressing back removes
            // the station fragment and shows the hidden fragment again.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(R.id.rootContainer, fragment, "BAHNHOFSINFO_FRAGMENT")
                .addToBackStack("BAHNHOFSINFO_FRAGMENT")
                .show(fragment)
                .hide(getParentOrThis())
                .commit()
        }
    }

    private fun openAttributeSheet(position: Int) {
        val activity = activity
        if (activity is MainActivity) {
            activity.openAttribute(
                viewModel.getVerbindungsId(),
                position
            )
        } else {
            val fragment = AttributeFragment.newInstance(
                viewModel.getVerbindungsId(),
                position
            )
            // Uses the same add, back stack and hide pattern as showBahnhofsInfo, keyed by
            // ATTRIBUTE_FRAGMENT.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(R.id.rootContainer, fragment, "ATTRIBUTE_FRAGMENT")
                .addToBackStack("ATTRIBUTE_FRAGMENT")
                .show(fragment)
                .hide(getParentOrThis())
                .commit()
        }
    }

    /**
     * Does nothing unless the parent fragment is a QuamezaHostFragment, because the safe cast
     * yields null otherwise.
     */
    private fun notifyQuameza(abschnittIndex: Int, expanded: Boolean, verbindungsId: String) {
        (parentFragment as? QuamezaHostFragment)?.onAbschnittSelected(abschnittIndex, expanded, verbindungsId)
    }

    private fun openMeldungen(
        abschnittIndex: Int?,
        haltIndex: Int?,
        klasse: Klasse
    ) {
        val activity = activity
        if (activity is MainActivity) {
            activity.openMeldungen(
                viewModel.getVerbindungsId(),
                abschnittIndex,
                haltIndex,
                klasse
            )
        } else {
            val fragment = MeldungenFragment.newVerbindungInstance(
                viewModel.getVerbindungsId(),
                abschnittIndex,
                haltIndex,
                klasse = viewModel.getKlasse()
            )
            // Uses the same overlay pattern as the other detail screens, keyed by
            // MELDUNGEN_FRAGMENT.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(R.id.rootContainer, fragment, "MELDUNGEN_FRAGMENT")
                .addToBackStack("MELDUNGEN_FRAGMENT")
                .show(fragment)
                .hide(getParentOrThis())
                .commit()
        }
    }

    private fun openWellerex(
        position: Int,
        klasse: Klasse
    ) {
        val activity = activity
        // Both branches pass the call context through, so the Wellerex screen knows the context
        // this fragment was opened in.
        if (activity is MainActivity) {
            activity.openWellerex(
                viewModel.getVerbindungsId(),
                position,
                klasse,
                viewModel.getCallContext()
            )
        } else {
            val fragment = WellerexFragment.newInstance(
                viewModel.getVerbindungsId(),
                position,
                klasse,
                viewModel.getCallContext()
            )
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(R.id.rootContainer, fragment, "WELLEREX_FRAGMENT")
                .addToBackStack("WELLEREX_FRAGMENT")
                .show(fragment)
                .hide(getParentOrThis())
                .commit()
        }
    }

    private fun showTrainInformation(params: TrainInformationParams) {
        // The call goes to whichever known host activity contains the fragment. Any other host
        // type matches no branch, and nothing is shown.
        when (activity) {
            is MainActivity -> (activity as MainActivity).showTrainInformation(params)
            is QuameZaActivity -> (activity as QuameZaActivity).openZuginformationen(params)
            is AlternativenSucheActivity -> (activity as AlternativenSucheActivity).openTrainInformation(params)
            is VerbindungsdetailsActivity -> (activity as VerbindungsdetailsActivity).showTrainInformation(params)
        }
    }

    private fun resetMainToolbar() {
        (activity as? MainActivity)?.resetToolbar()
    }

    private fun returnToMain() {
        (activity as? MainActivity)?.navigateBackToMain()
    }

    private fun askForNotificationPermission() {
        // A non-null answer in the callback sets the grant flag and refreshes the notification
        // state. A null answer leaves the update to permissionLauncher's result callback.
        requestNotificationPermission(activity, permissionLauncher, false) { granted: Boolean? ->
            if (granted != null) {
                viewModel.setNotificationPermissionGranted(granted)
                viewModel.updateNotificationState()
            }
        }
    }

    /**
     * This call casts the host to MainActivity.
     */
    private fun setMainBarVisible(visible: Boolean) {
        (activity as MainActivity).setBottomNavigationVisible(visible)
    }

    private fun openSettings() {
        openSystemSettings(requireContext())
    }

    private fun openWebLink(url: String) {
        requireContext().openTicketLink(url)
    }

    private fun showInfoSheet(params: InfoSheetParams) {
        InfoSheetFragment.newInstance(params).show(parentFragmentManager)
    }

    /**
     * The booking flow is a separate activity started with the connection id.
     */
    private fun openBookingFlow(verbindungId: String) {
        startActivity(WeldeRenActivity.createIntent(requireContext(), verbindungId))
    }

    /**
     * Same as openBookingFlow but passes true as an extra createIntent argument. It is reached
     * through NavigationEvent.OpenBuchungDirect.
     */
    private fun openBookingFlowAsNew(verbindungsId: String) {
        startActivity(WeldeRenActivity.createIntent(requireContext(), verbindungsId, true))
    }

    private fun openMap(verbindungsId: String, position: Int) {
        startActivity(MapHostActivity.newIntentWithExtras(requireContext(), verbindungsId, position))
    }

    private fun openUrl(url: String) {
        openUrl(requireContext(), url)
    }

    private fun openShareSheet(text: String) {
        NetworkUtils.shareText(requireContext(), text)
    }

    private fun openMerkenSettings() {
        val intent = LoginIntents.createLoginIntent(requireContext())
        // With or without the permission, a successful login marks the trip.
        loginLauncher.launch(intent)
    }

    /**
     * Launched through loginLauncher like the login screen, so a RESULT_OK from the account screen
     * also triggers merkeReise.
     */
    private fun launchSettingsPicker() {
        loginLauncher.launch(LoginIntents.createAccountIntent(requireContext()))
    }

    private fun startRefreshTimer() {
        // An interval of -1 disables periodic refresh. No refresh timer runs while accessibility
        // is enabled, or while the fragment has no context or is not added. A running timer is
        // cancelled in every case before a new one may start, because startRefreshTimer is called
        // from bindDetails, onStart and onHiddenChanged.
        cancelRefreshTimer()
        // Timer.schedule with delay and period equal means the first tick comes after one
        // interval. With 5000 ms the ticks come at 5 s, 10 s and so on, each posted to
        // mainHandler.
        if (refreshIntervalMs != -1L) {
            val context = context
            if (context != null &&
                    !context.isTouchExplorationOn() &&
                    isAddedSafely()) {
                val interval = refreshIntervalMs
                refreshTimer = Timer().also {
                    it.schedule(object : TimerTask() {
                        override fun run() {
                            mainHandler.post(ApplyDefaultsRunnable(this@VerbindungsdetailsFragment))
                        }
                    }, interval, interval)
                }
            }
        }
    }

    /**
     * cancel stops further ticks, and purge drops cancelled tasks from the timer's queue. The
     * field is then nulled so the next startRefreshTimer creates a fresh Timer.
     */
    private fun cancelRefreshTimer() {
        refreshTimer?.also {
            it.cancel()
            it.purge()
        }
        refreshTimer = null
    }

    /**
     * The provider is bound to viewLifecycleOwner with state RESUMED. The menu is therefore shown
     * only while the view is resumed and is removed automatically when the view is destroyed.
     */
    private fun addMenu() {
        (requireActivity() as MenuHost).addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun removeMenu() {
        (requireActivity() as MenuHost).removeMenuProvider(menuProvider)
        // Removing the provider is followed by clearing the shared root toolbar's menu, so no
        // items inflated here stay behind while the fragment is hidden.
        activity?.findViewById<Toolbar>(R.id.rootToolbar)?.menu?.clear()
    }

    private fun setupOptionsMenuResultListener() {
        // The bottom sheet returns its choice as a string under KEY_RESULT_ITEM. The value may be
        // null if the key is missing and is passed to onOptionSelected unchanged.
        setFragmentResultListener("OPTIONS_MENU_BOTTOM_SHEET_DIALOG_REQUEST_KEY") { _, bundle ->
            val selectedItem = bundle.getString("KEY_RESULT_ITEM")
            viewModel.onOptionSelected(selectedItem)
            // The listener stays registered, so every bottom-sheet selection is handled.
        }
    }

    /**
     * The call context chooses one of three refresh setups. Quameza handles the header, Ticketkauf
     * disables pull-to-refresh entirely, and every other context gets the red spinner and the
     * refreshConnection listener.
     */
    private fun setupSwipeRefresh(callContext: BeldalinTarget?) {
        if (callContext is BeldalinTarget.Quameza) {
            layoutBinding?.header?.visibility = View.GONE
        } else if (viewModel.getCallContext() is BeldalinTarget.Ticketkauf) {
            layoutBinding?.let {
                // Disabling and also resetting isRefreshing ensures no spinner is left visible in
                // the Ticketkauf context.
                it.swipeRefresh.isEnabled = false
                it.swipeRefresh.isRefreshing = false
            }
        } else {
            layoutBinding?.let {
                it.swipeRefresh.setColorSchemeResources(R.color.red)
                it.swipeRefresh.setOnRefreshListener {
                    refreshConnection()
                }
            }
        }
    }

    private fun observeErrorEvents() {
        // Each error event maps to exactly one handler, and unknown event types are ignored.
        // Snackbar handlers clear the pending event themselves, while the dialog handlers clear it
        // through their callbacks.
        viewModel.getErrorEvents().observe(viewLifecycleOwner, FunctionObserver { event: VerbindungsdetailsEvent ->
            when (event) {
                VerbindungsdetailsEvent.RefreshError -> showRefreshError()
                VerbindungsdetailsEvent.UnexpectedError -> showUnexpectedError()
                VerbindungsdetailsEvent.ShowErrorDialog -> showGenericError()
                is VerbindungsdetailsEvent.ShowErrorCodeDialog -> showErrorWithCode(event.errorId, event.errorCode)
                VerbindungsdetailsEvent.OfflineError -> showOfflineError()
                VerbindungsdetailsEvent.ReiseMerkenPastError -> showReiseMerkenPastError()
                VerbindungsdetailsEvent.AnonymReiseMerken -> showAnonymReiseMerkenDialog()
                else -> {}
            }
        })
    }

    private fun observeNavigationEvents() {
        // Every navigation event is handled by one helper. Most helpers pick between a
        // MainActivity call and a fallback fragment transaction, and events not listed here are
        // ignored.
        viewModel.getNavigationEvents().observe(viewLifecycleOwner, FunctionObserver { navEvent: NavigationEvent? ->
            when (navEvent) {
                is NavigationEvent.OpenBuchung -> openBookingFlow(navEvent.verbindungsId)
                is NavigationEvent.OpenAttribute -> openAttributeSheet(navEvent.position)
                is NavigationEvent.ForwardToQuameza -> notifyQuameza(navEvent.abschnittIndex, navEvent.expanded, navEvent.verbindungsId)
                NavigationEvent.OpenSystemSettings -> openSettings()
                is NavigationEvent.OpenMap -> openMap(navEvent.verbindungsId, navEvent.position)
                is NavigationEvent.OpenLink -> openWebLink(navEvent.url)
                is NavigationEvent.OpenMeldungen -> openMeldungen(navEvent.abschnittIndex, navEvent.haltIndex, navEvent.klasse)
                is NavigationEvent.SetBottomBarVisible -> setMainBarVisible(navEvent.visible)
                is NavigationEvent.OpenBuchungDirect -> openBookingFlowAsNew(navEvent.verbindungsId)
                is NavigationEvent.OpenTrainInformation -> showTrainInformation(navEvent.params)
                is NavigationEvent.OpenWellerex -> openWellerex(navEvent.position, navEvent.klasse)
                is NavigationEvent.OpenBahnhofsinfo -> showBahnhofsInfo(navEvent.station)
                is NavigationEvent.OpenWebView -> openUrl(navEvent.url)
                is NavigationEvent.Share -> openShareSheet(navEvent.text)
                is NavigationEvent.OpenLogin -> openMerkenSettings()
                NavigationEvent.OpenAccount -> launchSettingsPicker()
                is NavigationEvent.ShowInfoSheet -> showInfoSheet(navEvent.params)
                else -> {}
            }
        })
    }

    private fun observeDetailEvents() {
        // Activity-level events target MainActivity or the permission flow. OpenRueckfahrtSuche,
        // ResetToolbar and BackToMain do nothing when the host is not MainActivity.
        viewModel.getActivityEvents().observe(viewLifecycleOwner, FunctionObserver { detailsEvent: ActivityEvent? ->
            when (detailsEvent) {
                ActivityEvent.BackToMain -> returnToMain()
                is ActivityEvent.OpenRueckfahrtSuche -> (activity as? MainActivity)?.openConnectionSearchRueckfahrt(detailsEvent.bestpreisActive)
                ActivityEvent.ResetToolbar -> resetMainToolbar()
                ActivityEvent.RequestNotificationPermission -> askForNotificationPermission()
                else -> {}
            }
        })

        viewModel.getLoadingState().observe(viewLifecycleOwner, FunctionObserver { loadingState: MerkenLoadingState ->
            renderLoadingState(loadingState)
        })

        // The content state drives the whole screen. Generic and network load errors fill the
        // error container, and any other state leaves the view as it is.
        viewModel.getVerbindungState().observe(viewLifecycleOwner, FunctionObserver { connectionState: VerbindungUiState? ->
            when (connectionState) {
                is VerbindungUiState.VerbindungUiModel -> renderVerbindungState(connectionState)
                VerbindungUiState.LoadVerbindungGenericError.INSTANCE -> showNoJourneysError()
                VerbindungUiState.LoadVerbindungNetworkError.INSTANCE -> showNoInternetError()
                else -> {}
            }
        })

        // The tag check keeps a second tutorial sheet from being stacked when the event is
        // delivered again, for example after the view is recreated.
        viewModel.getTutorialEvent().observe(viewLifecycleOwner, FunctionObserver { _: ReiseMerkenTutorial ->
            if (parentFragmentManager.findFragmentByTag("reiseMerkenTutorialFragmentTag") == null) {
                val transaction = parentFragmentManager.beginTransaction()
                ReiseMerkenTutorialFragment.newInstance().show(transaction, "reiseMerkenTutorialFragmentTag")
            }
            // The result listener is registered on every delivery so a recreated fragment still
            // receives the close result. Closing hides the overlay, informs the view model, clears
            // the event and removes the stored result.
            parentFragmentManager.setFragmentResultListener(
                "reiseMerkenTutorialFragmentRequestKey",
                this
            ) { _, _ ->
                (requireActivity() as? MainActivity)?.hideTutorialOverlay()
                viewModel.onTutorialClosed()
                viewModel.getTutorialEvent().clearPending()
                clearFragmentResult("reiseMerkenTutorialFragmentRequestKey")
            }
            (requireActivity() as? MainActivity)?.showTutorialOverlay()
        })
    }

    /**
     * The picker starts from the departure of the first section, so verbindungsAbschnitte must not
     * be empty when the button is tapped. ZeitpunktArt.ABFAHRT is passed in both kind slots.
     */
    private fun bindReturnTimePicker(verbindung: Verbindung) {
        val binding = contentBinding
        binding.addReturnTripButton.visibility = View.VISIBLE
        binding.addReturnTripButton.setOnClickListener {
            val art = ZeitpunktArt.ABFAHRT
            val intent = DateTimePickerActivity.createIntent(
                binding.root.context,
                verbindung.verbindungsAbschnitte[0].abgang,
                art,
                verbindung.verbindungsAbschnitte[0].abgang.buchungsState(),
                art,
                VerbindungsAbschnittType.RUECKFAHRT,
                false,
                CallContext2.RUECK
            )
            // The result comes back in dateTimeLauncher, which records the chosen return time and
            // forwards the return parameters.
            dateTimeLauncher.launch(intent)
        }
    }

    private fun setupViews() {
        // A vertical linear list.
        contentBinding.connectionDetailsList.layoutManager = LinearLayoutManager(context)
        contentBinding.connectionDetailsList.adapter = adapter
        contentBinding.connectionDetailsList.itemAnimator = VerbindungItemAnimator()
    }

    private fun bindAdapterCallbacks() {
        adapter.setOnExpandListener { position, subPosition ->
            if (position != RecyclerView.NO_POSITION) {
                viewModel.onExpand(adapter.getItems(), position, viewModel.getVerbindungsId(), subPosition)
                // After expanding, the list scrolls only if the row is not fully on screen. For
                // example, a row whose bottom half is below the fold scrolls into view, while a
                // fully visible row stays put.
                if (isPositionNotFullyVisible(position)) contentBinding.connectionDetailsList.smoothScrollToPosition(position)
            }
        }
        adapter.setOnCollapseListener { position, subPosition ->
            if (position != RecyclerView.NO_POSITION) {
                viewModel.onCollapse(adapter.getItems(), position, viewModel.getVerbindungsId(), subPosition)
                if (isPositionNotFullyVisible(position)) contentBinding.connectionDetailsList.smoothScrollToPosition(position)
            }
        }
        // The remaining listeners pass their indices straight to the view model. The view model
        // answers through the navigation events observed in observeNavigationEvents.
        adapter.setOnHaltClickListener { position ->
            viewModel.onHaltClicked(
                position
            )
        }
        adapter.setOnWellerexClickListener { position ->
            viewModel.onWellerexClicked(
                position
            )
        }
        adapter.setOnMeldungClickListener { abschnittIndex, haltIndex ->
            viewModel.onMeldungClicked(
                abschnittIndex,
                haltIndex
            )
        }
        adapter.setOnAuslastungClickListener { index ->
            viewModel.onAuslastungClicked(
                index
            )
        }
        adapter.setOnMapClickListener { position ->
            viewModel.onMapClicked(
                position
            )
        }
        adapter.setOnAttributeClickListener { position ->
            viewModel.onAttributeClicked(
                position
            )
        }
        adapter.setOnTrainInformationClickListener { position, trainInformations, tab ->
            viewModel.onTrainInformationClicked(
                position,
                trainInformations,
                tab
            )
        }
        adapter.setOnItemClickListener { item ->
            viewModel.onItemClicked(
                item
            )
        }
    }

    /**
     * Public entry for the host to select another connection. The view model receives the current
     * adapter items together with the selection.
     */
    fun selectVerbindung(
        verbindungsId: String,
        reconContext: String?,
        tripUuid: String?,
        position: Int
    ) {
        viewModel.onVerbindungSelected(adapter.getItems(), verbindungsId, reconContext, tripUuid, position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val arguments = arguments
        if (arguments != null) {
            // From API 33 the typed getSerializable overload is used. Older versions use the
            // deprecated call with a safe cast.
            val callContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("callContext", BeldalinTarget::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("callContext") as? BeldalinTarget
            }
            if (callContext != null) {
                this.arguments?.let {
                    viewModel.setTagesbestpreisSuche(it.getBundle("tagesbestpreisSuche")?.let { bundle ->
                        BundleMapper.toMap(bundle)
                    })
                    // An absent or unknown klasse string falls back to KLASSE_2.
                    viewModel.setKlasse(Klasse.getKlasseFromString(it.getString("klasse")) ?: Klasse.KLASSE_2)
                    viewModel.setTicketStatus(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getSerializable("ticketStatus", TicketStatus::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getSerializable("ticketStatus") as? TicketStatus
                        }
                    )
                }
                // The call context is stored in the view model before any layout is inflated.
                // bindDetails, the error screens and setupSwipeRefresh all read it from there.
                viewModel.setCallContext(callContext)
                // Inside the Quameza only the content layout is used, without the surrounding header
                val view: View
                if (callContext is BeldalinTarget.Quameza) {
                    view = inflater.inflate(
                        R.layout.verbindungsdetails_content,
                        container,
                        false
                    )
                    contentBinding = VerbindungsdetailsContentBinding.bind(view)
                } else {
                    view = inflater.inflate(R.layout.fragment_verbindungsdetails, container, false)
                    val binding = VerbindungsDetailsBinding.bind(view)
                    // In the full layout contentBinding wraps the included content, so the shared
                    // content code works the same way in both layouts.
                    contentBinding = VerbindungsdetailsContentBinding.bind(binding.content.root)
                    layoutBinding = binding
                }
                return view
            }
        }
        // Reached when arguments are missing or hold no BeldalinTarget; newInstance always stores
        // one, so this only happens if the fragment is created another way.
        throw IllegalStateException("Call Context has to be provided!")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Showing again re-adds the menu and resumes the view model and timer. Hiding undoes them
        // in reverse: it removes the menu, stops the timer, then stops the view model.
        if (!hidden) {
            addMenu()
            viewModel.start()
            startRefreshTimer()
        } else {
            removeMenu()
            cancelRefreshTimer()
            viewModel.stop()
        }
    }

    override fun onStart() {
        super.onStart()

        // A fragment that starts while hidden does not resume the view model or timer. Its menu is
        // removed, because onViewCreated already registered it.
        if (!isHidden) {
            viewModel.start()
            startRefreshTimer()
        } else {
            removeMenu()
        }
    }

    override fun onStop() {
        // Only the timer is cancelled here, before super.onStop.
        cancelRefreshTimer()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapter callbacks and observers are set up before the load at the end, so the first
        // states and events emitted by the view model are received.
        bindAdapterCallbacks()
        observeDetailEvents()
        observeErrorEvents()
        observeNavigationEvents()
        setupOptionsMenuResultListener()
        addMenu()
        // This runs after onCreateView has stored the call context in the view model.
        setupSwipeRefresh(viewModel.getCallContext())
        setupViews()

        val verbindung = arguments?.getString("verbindung")
        val reconContext = arguments?.getString("reconContext")
        val tripUuid = arguments?.getString("tripUuid")
        val kciTicketRefId = arguments?.getString("kciTicketRefId")
        // Starts loading with the ids from the arguments. Any of them may be null when they were
        // not passed to newInstance.
        viewModel.load(verbindung, reconContext, tripUuid, kciTicketRefId)
    }

}
