/*
 * Shows a train run or a connection section as a scrollable list with a header, notes, operating
 * days and train attributes, all driven by JourneyViewModel. An instance comes from one of the two
 * factory methods, and its arguments must carry a BeldalinTarget call context. onCreateView hands
 * that context to the view model, and onViewCreated starts loading unless state is being restored.
 * Observed LiveData streams then send view states to the content or error screens, loading flags
 * to the progress and swipe-refresh views, and events to navigation or snackbars. Once content is
 * shown, a Runnable posted on connectionFrame refreshes the items at the model's interval until
 * the fragment stops or is hidden.
 */
package db.vendo.android.vendigator.view.verbindungsdetails.wellerex

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkin2.CompactDelegateAdapter
import app.checkin2.JourneyDetailsViews
import app.connection.BeldalinTarget
import app.favorites3.StationViewState
import app.hilt.injection.BahnhofsinfoFragment
import app.journey.segment.VerbindungsdetailsNotizUiModel
import app.journey.ui.JourneyViewModel
import app.journey.ui.MeldungenBarState
import app.journey.ui.MeldungenMessage
import app.journey.ui.MeldungenNavigation
import app.station.StationDetailsUiModel
import app.ui.details.DisabledItemAnimator
import app.wellerex.WellerexHeaderUiModel
import app.wellerex.WellerexUiModel
import app.ui.binding2.WellerexDetailsBinding as FragmentWellerexBinding
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.maps.MapHostActivity
import db.vendo.android.vendigator.view.meldungen.MeldungenFragment
import de.hafas.android.db.huawei.R
import navigation.startMainActivity
import java.time.ZonedDateTime
import javax.inject.Inject
import ui.extensions.KonditionIconMapper
import ui.extensions.createSnackbar
import ui.extensions.isTouchExplorationOn
import ui.extensions.viewBinding
import ui.extensions.zeroIfTrue
import ui.zugattribute.ZugAttributeAdapter

class WellerexFragment : WellerexFragmentBase(R.layout.fragment_wellerex), KonditionIconMapper {

    companion object FragmentProvider {

        /**
         * Bundle keys shared by the factories and loadConnectionFromArguments. Each factory writes
         * a different set of these keys, and the set that is present decides which loading path
         * runs.
         */
        private const val CN_VERBINDUNG_ID = "verbindung"
        private const val CN_VERBINDUNG_INDEX = "abschnittIndex"
        private const val CN_KLASSE = "klasse"
        private const val CN_CALLCONTEXT = "callContext"
        private const val CN_ZUGLAUFID = "wellerexId"
        private const val CN_BETREIBERHALTID = "ort"
        private const val CN_DATUM = "datum"
        /**
         * Each tag is used both for the added fragment and for its back stack entry.
         */
        private const val BAHNHOFSINFO_FRAGMENT = "BAHNHOFSINFO_FRAGMENT"
        private const val MELDUNGEN_FRAGMENT = "MELDUNGEN_FRAGMENT"

        /**
         * Builds the connection variant, so loading later finds CN_VERBINDUNG_ID and calls
         * selectConnection. A null klasse stores a null name, which loading turns into KLASSE_2; a
         * null callContext makes onCreateView throw.
         */
        fun newInstance(verbindungsId: String, selectedIndex: Int, klasse: Klasse?, callContext: BeldalinTarget?): WellerexFragment {
            return WellerexFragment().apply {
                arguments = Bundle(3).apply {
                    putString(CN_VERBINDUNG_ID, verbindungsId)
                    putInt(CN_VERBINDUNG_INDEX, selectedIndex)
                    putString(CN_KLASSE, klasse?.name)
                    putSerializable(CN_CALLCONTEXT, callContext)
                }
            }
        }

        /**
         * Builds the stop variant, keyed by the run id, the stop and an optional date, so loading
         * later goes through loadWellerexForStop. Here callContext is non-null, so onCreateView
         * always finds it.
         */
        fun newStationInstance(zugalaufId: String, ort: String, datum: ZonedDateTime?, callContext: BeldalinTarget): WellerexFragment {
            return WellerexFragment().apply {
                arguments = Bundle(3).apply {
                    putString(CN_ZUGLAUFID, zugalaufId)
                    putString(CN_BETREIBERHALTID, ort)
                    putSerializable(CN_DATUM, datum)
                    putSerializable(CN_CALLCONTEXT, callContext)
                }
            }
        }
    }

    /**
     * Tied to the view lifecycle owner, so the binding can only be used while the view exists;
     * that is why later code checks view != null before touching it.
     */
    private val binding by viewBinding(bindingInflater = FragmentWellerexBinding::bind, lifecycleOwnerProducer = { it.viewLifecycleOwner })

    private val viewModel: JourneyViewModel by viewModels()
    /**
     * Holds the train attribute rows; showWellerex fills it only when the model has attributes.
     */
    private val connectionAdapter = ZugAttributeAdapter()

    // Re-applies the current items and schedules the next refresh while the view exists.
    private val refreshRunnable = Runnable {
        // Guards against a callback posted before the view went away. Each run re-posts itself
        // through scheduleRefresh, which makes a loop that ends when scheduleRefresh declines or
        // cancelRefresh removes the callback.
        if (view != null) {
            viewModel.applyExistingItems(wellerexAdapter.items)
            scheduleRefresh()
        }
    }

    /**
     * Tracking is reported only while visible, and the pending refresh is cancelled when hidden.
     * Nothing here re-schedules it on show, so the next showWellerex restarts it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.trackFahrtverlauf(isTrackingEnabled)
        } else {
            cancelRefresh()
        }
    }

    /**
     * Reports tracking on each start, but only while not hidden; onHiddenChanged covers the
     * fragment becoming visible later.
     */
    override fun onStart() {
        super.onStart()
        if (!isHidden) {
            viewModel.trackFahrtverlauf(isTrackingEnabled)
        }
    }

    override fun onStop() {
        // Removes the pending refresh before the stop completes, so the Runnable does not keep
        // firing in the background.
        cancelRefresh()
        super.onStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The call context is read with the typed getSerializable on API 33 and later, and with a
        // cast before that. On success it is stored in viewModel.uiState before the view is
        // created, so openStationInfo can read it later. Missing arguments, a missing key or a
        // value of another type all reach the throw below.
        arguments?.let { arg ->
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (arg.getSerializable(CN_CALLCONTEXT, BeldalinTarget::class.java))?.let {
                    viewModel.uiState = it
                    return super.onCreateView(inflater, container, savedInstanceState)
                }
            }
            else {
                (arg.getSerializable(CN_CALLCONTEXT) as? BeldalinTarget)?.let {
                    viewModel.uiState = it
                    return super.onCreateView(inflater, container, savedInstanceState)
                }
            }
        }
        throw IllegalStateException("Call Context has to be provided!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setColorSchemeResources(R.color.red)
        // Pulling to refresh reloads from the original arguments, the same path used on first
        // creation and by the retry actions.
        binding.swipeRefresh.setOnRefreshListener {
            loadConnectionFromArguments()
        }
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = wellerexAdapter
        binding.list.itemAnimator = DisabledItemAnimator()
        // Taps on a row's time or status go straight to the view model, which answers through
        // navigationEvents.
        wellerexAdapter.setOnTimeClick(viewModel::openWellerexAt)
        wellerexAdapter.setOnStatusClick(viewModel::openBahnhofDetails)

        binding.attributeList.layoutManager = LinearLayoutManager(context)
        binding.attributeList.adapter = connectionAdapter
        binding.attributeList.itemAnimator = DisabledItemAnimator()
        // All observers use viewLifecycleOwner, so they end with the view, and null states or
        // events are ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state?.let { handleViewState(it) }
        }
        // A true flag switches to the loading look through updateRefreshState. A false flag
        // restores the content and re-enables pull-to-refresh.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                updateRefreshState()
            } else {
                showContent()
            }
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            event?.let { handleNavigationEvent(it) }
        }
        viewModel.errorEvents.observe(viewLifecycleOwner) { event ->
            event?.let { handleErrorEvent(it) }
        }
        viewModel.selectedSection.observe(viewLifecycleOwner) { header ->
            showHeader(header)
        }
        // Loading starts only on a fresh creation. After recreation the observers above receive
        // whatever the view model already holds.
        if (savedInstanceState == null) {
            loadConnectionFromArguments()
        }
    }

    /**
     * Ends both loading looks: it stops the swipe spinner, hides the centre progress and shows the
     * content again.
     */
    private fun showContent() {
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.isEnabled = true
        binding.progress.visibility = View.GONE
        binding.connectionContent.visibility = View.VISIBLE
    }

    private fun loadConnectionFromArguments() {

        // Connection path. A missing index key yields -1. A missing class name, or one that
        // getKlasseFromString maps to null, falls back to KLASSE_2.
        arguments?.getString(CN_VERBINDUNG_ID)?.let { verbindung ->
            val verbindungIndex =
                arguments?.getInt(CN_VERBINDUNG_INDEX, -1)
            val reiseklasse = arguments?.getString(CN_KLASSE)
                ?.let(Klasse.Companion::getKlasseFromString) ?: Klasse.KLASSE_2
            if (verbindungIndex != null) {
                viewModel.selectConnection(verbindung, verbindungIndex, reiseklasse)
            }
        }

        // Both loading paths run independently. newInstance sets only the connection keys and
        // newStationInstance sets only the wellerexId keys, so normally just one of them fires.
        val wellerexId = arguments?.getString(CN_ZUGLAUFID)
        val stationName = arguments?.getString(CN_BETREIBERHALTID)
        // Stays null when there are no arguments or no date was stored, and is passed to the view
        // model as null in that case.
        var datum: ZonedDateTime? = null
        arguments?.let { arg: Bundle ->
            datum = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arg.getSerializable(CN_DATUM, ZonedDateTime::class.java) else arg.getSerializable(CN_DATUM) as? ZonedDateTime
        }
        // Stop path; stationName may be null here if CN_BETREIBERHALTID was not set.
        wellerexId?.let { viewModel.loadWellerexForStop(it, stationName, datum) }
    }

    override var isTrackingEnabled: Boolean = true

    // Provided by injection.
    @Inject
    lateinit var wellerexAdapter: CompactDelegateAdapter

    /**
     * MainActivity and MapHostActivity show the station themselves. In any other host, a
     * BahnhofsinfoFragment is added over rootContainer on the back stack while navigationHost is
     * hidden, so pressing back removes it and shows the journey again.
     */
    private fun openStationInfo(station: StationDetailsUiModel) {
        when {
            activity is MainActivity -> (activity as MainActivity).openBelvavik(station)
            activity is MapHostActivity -> (activity as MapHostActivity).showStationDetails(station)
            else -> {
                val fragmentManager = activity?.supportFragmentManager
                // Opened from Quameza the station info uses the DEFAULT view state. From any
                // other call context it uses BUCHUNG.
                val fragment = BahnhofsinfoFragment.newInstance(station,if(viewModel.uiState is BeldalinTarget.Quameza)StationViewState.DEFAULT else StationViewState.BUCHUNG)
                fragmentManager
                    ?.beginTransaction()
                    ?.add(R.id.rootContainer,fragment, BAHNHOFSINFO_FRAGMENT)
                    ?.addToBackStack(BAHNHOFSINFO_FRAGMENT)
                    ?.show(fragment)
                    ?.hide(navigationHost)
                    ?.commit()
            }
        }
    }
    /**
     * The fragment to hide under a pushed screen: the parent when this fragment is nested,
     * otherwise this fragment itself.
     */
    private val navigationHost: Fragment get() = parentFragment ?: this
    private fun hideKeyboard() {
        context?.let { context ->
            context.startMainActivity()
        }
    }

    /**
     * Same dispatch as openStationInfo: MainActivity opens the messages itself, and any other host
     * gets a MeldungenFragment pushed over rootContainer with navigationHost hidden.
     */
    private fun openMessages(zugalaufId: String, bahnhofsId: Int?, klasse: Klasse) {
        when {
            activity is MainActivity -> (activity as MainActivity).openMeldungen(zugalaufId, bahnhofsId, klasse)
            else -> {
                val fragmentManager = activity?.supportFragmentManager
                val fragment = MeldungenFragment.newWellerexInstance(zugalaufId, bahnhofsId, klasse)
                fragmentManager
                    ?.beginTransaction()
                    ?.add(R.id.rootContainer,fragment, MELDUNGEN_FRAGMENT)
                    ?.addToBackStack(MELDUNGEN_FRAGMENT)
                    ?.show(fragment)
                    ?.hide(navigationHost)
                    ?.commit()
            }
        }
    }

    /**
     * Index 0 is skipped because a fresh list already starts at the top. The listener removes
     * itself on the first layout pass, so it runs only once. The binding is captured before the
     * listener is registered, and the view check stops a scroll after the view has been destroyed.
     */
    private fun scrollToIndexWhenLaidOut(index: Int) {
        val wellerexBinding = binding
        if (index < 1) return
        wellerexBinding.list.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    wellerexBinding.list.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (view != null) {
                        wellerexBinding.list.scrollToPosition(index)
                    }
                }
            }
        )
    }

    /**
     * The header is always made visible. The extra connection line shows only when connectionInfo
     * is non-null and is hidden otherwise, so a stale value from an earlier model never stays on
     * screen.
     */
    private fun showHeader(header: WellerexHeaderUiModel) {
        binding.header.visibility = View.VISIBLE
        binding.date.text = header.connectionDate
        header.connectionInfo?.let { info ->
            binding.connectionInfo.visibility = View.VISIBLE
            binding.connectionInfo.text = info
        } ?: run {
            binding.connectionInfo.visibility = View.GONE
        }
    }

    /**
     * The title and value rows are shown or hidden together, so there is never a label without a
     * value.
     */
    private fun showSubtitle(subtitle: String?) {
        if (subtitle != null) {
            binding.connectionDaysTitle.visibility = View.VISIBLE
            binding.connectionDays.visibility = View.VISIBLE
            binding.connectionDays.text = subtitle
        } else {
            binding.connectionDaysTitle.visibility = View.GONE
            binding.connectionDays.visibility = View.GONE
        }
    }

    /**
     * Any tap on a note opens the same screen through openWellerex, whichever note was tapped.
     */
    private fun showNotes(notizen: List<VerbindungsdetailsNotizUiModel>) {
        binding.notizenList.visibility = notizen.isNotEmpty().zeroIfTrue()
        JourneyDetailsViews.showNotes(binding.notizenList, notizen) { _ ->
            viewModel.openWellerex()
        }
    }

    /**
     * Full-screen offline state. Its retry button reloads from the arguments, so both the
     * connection path and the stop path can recover.
     */
    private fun showConnectionError() {
        binding.connectionContent.visibility = View.GONE
        binding.infoList.visibility = View.GONE
        binding.simpleErrorContainer.root.visibility = View.VISIBLE
        binding.simpleErrorContainer.image.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_illu_nointernet, null)
        )
        binding.simpleErrorContainer.title.setText(R.string.connectionErrorTitle)
        binding.simpleErrorContainer.message.setText(R.string.connectionErrorMessage)
        binding.simpleErrorContainer.button.apply {
            visibility = View.VISIBLE
            text = getString(R.string.errorRetry)
            setOnClickListener { loadConnectionFromArguments() }
        }
    }

    private fun showConnectionErrorSnackbar() {
        // Anchored above the bottom navigation when hosted in MainActivity, and unanchored
        // otherwise; its action repeats the load.
        val navigationView = (activity as? MainActivity)?.mainNavigationView
        binding.wellerexRootContainer.createSnackbar(
            R.string.connectionErrorMessage,
            anchor = navigationView,
            onAction = { loadConnectionFromArguments() }
        )
    }

    /**
     * Full-screen error with no reload. Its button dispatches a back press, which leaves this
     * screen.
     */
    private fun showSystemError() {
        binding.connectionContent.visibility = View.GONE
        binding.infoList.visibility = View.GONE
        binding.simpleErrorContainer.root.visibility = View.VISIBLE
        binding.simpleErrorContainer.image.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_illu_error_noresults, null)
        )
        binding.simpleErrorContainer.title.setText(R.string.systemError)
        binding.simpleErrorContainer.message.setText(R.string.errorMsgUnexpected)
        binding.simpleErrorContainer.button.apply {
            visibility = View.VISIBLE
            text = getString(R.string.back)
            setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun showUnexpectedErrorSnackbar() {
        // Same placement as the connection snackbar, but with no action, because a generic error
        // offers no retry.
        val navigationView = (activity as? MainActivity)?.mainNavigationView
        binding.wellerexRootContainer.createSnackbar(
            R.string.errorMsgUnexpected,
            anchor = navigationView,
            onAction = null
        )
    }

    /**
     * Without a user pull, the content and any error screen give way to the centre progress.
     * During a pull the swipe spinner already shows, so only the centre progress is hidden. Both
     * branches disable pull-to-refresh until showContent turns it back on.
     */
    private fun updateRefreshState() {
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isEnabled = false
            binding.simpleErrorContainer.root.visibility = View.GONE
            binding.connectionContent.visibility = View.GONE
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.swipeRefresh.apply {
                isEnabled = false
            }
            binding.progress.visibility = View.GONE
        }
    }

    /**
     * A value of -1 turns refreshing off. The touch check also returns when context is null,
     * because null != false, so refreshing runs only with a context and touch exploration off.
     * Removing the callbacks before posting keeps at most one run pending; for example, a new
     * showWellerex while a run is queued replaces that run instead of adding a second.
     */
    private fun scheduleRefresh() {
        if (refreshIntervalMillis == -1L) {
            return
        }
        if (context?.isTouchExplorationOn() != false) {
            return
        }
        if (view != null) {
            binding.connectionFrame.removeCallbacks(refreshRunnable)
            binding.connectionFrame.postDelayed(refreshRunnable, refreshIntervalMillis)
        }
    }

    private fun cancelRefresh() {
        // The view check is needed because the binding is usable only while the view exists, and
        // onStop or onHiddenChanged can run without one.
        if (view != null) {
            binding.connectionFrame.removeCallbacks(refreshRunnable)
        }
    }

    /**
     * This 5000 ms value applies only until the first showWellerex, which replaces it with
     * model.progressUpdateInterval.
     */
    private var refreshIntervalMillis = 5000L

    /**
     * Swaps any error screen for the content and rebuilds every section from the model. The
     * interval is assigned before scheduleRefresh, so the next run already uses the new value.
     */
    fun showWellerex(model: WellerexUiModel) {
        binding.connectionContent.visibility = View.VISIBLE
        binding.infoList.visibility = View.VISIBLE
        binding.simpleErrorContainer.root.visibility = View.GONE
        showHeader(model.header)
        showNotes(model.notizen)
        showSubtitle(model.fahrplan)
        wellerexAdapter.setItems(model.verbindungsabschnitte)
        wellerexAdapter.notifyDataSetChanged()
        scrollToIndexWhenLaidOut(model.scrollToPosition)
        // Empty attributes hide both the title and the list; the adapter keeps its old items but
        // is not visible.
        if (model.attribute.isEmpty()) {
            binding.attributeTitle.visibility = View.GONE
            binding.attributeList.visibility = View.GONE
        } else {
            binding.attributeTitle.visibility = View.VISIBLE
            binding.attributeList.visibility = View.VISIBLE
            connectionAdapter.setItems(model.attribute)
            connectionAdapter.notifyDataSetChanged()
        }
        refreshIntervalMillis = model.progressUpdateInterval
        scheduleRefresh()
    }

    /**
     * Errors that arrive while content is shown appear as snackbars and leave the list in place.
     */
    private fun handleErrorEvent(event: MeldungenBarState) {
        when (event) {
            is MeldungenBarState.ConnectionErrorRefreshBar -> showConnectionErrorSnackbar()
            is MeldungenBarState.GenericErrorRefreshBar -> showUnexpectedErrorSnackbar()
        }
    }

    /**
     * Turns view-model navigation events into screen changes; RestartNavigationEvent goes to
     * hideKeyboard.
     */
    private fun handleNavigationEvent(event: MeldungenNavigation) {
        when (event) {
            is MeldungenNavigation.NavigateToMeldungen -> openMessages(event.wellerexId, event.haltIndex, event.klasse)
            is MeldungenNavigation.NavigateBelvavikState -> openStationInfo(event.item)
            is MeldungenNavigation.RestartNavigationEvent -> hideKeyboard()
        }
    }

    /**
     * Picks the full-screen error or the content for each state posted by the view model.
     */
    private fun handleViewState(state: MeldungenMessage) {
        when (state) {
            is MeldungenMessage.GenericErrorMessage -> showSystemError()
            is MeldungenMessage.ConnectionErrorMessage -> showConnectionError()
            is MeldungenMessage.WellerexContent -> {
                showWellerex(state.wellerexUiModel)
            }
        }
    }
}
