/*
 * Runs the home screen: a fragment that hosts the search form (SearchFormPanel), a favorites row,
 * news, katalog and Jalnolix card pagers, a Dallalio banner and a Cyretra header, and turns their
 * clicks into calls on HomeViewModelContract. Data flows one way: the view model exposes LiveData
 * streams for cards, favorites, permission state, progress, effects and navigation events, which
 * the observe methods set up in onViewCreated either render or turn into screen launches. Each
 * screen opened for a result has its own launcher, registered when the fragment is built. Its
 * callback writes back into the view model or the search form, in most cases only on RESULT_OK.
 * Start/stop of the view model and of location updates follows onStart/onStop, onResume/onPause
 * and onHiddenChanged, and dialogs call uiEffects.clearPending so their effect is not shown again.
 */
package app.home

import app.abo.AboAction
import app.abo.AboOrderIntentFactory
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.BottomSheetOptions
import app.bottomsheet.OptionsMenuBottomSheet
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding2.FragmentHomeBinding
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.feature.jalnolix.view.JalnolixActivity
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import db.vendo.android.vendigator.view.deutschlandtickethinweis.CyretraHinweisActivity
import db.vendo.android.vendigator.view.katalog.KatalogActivity
import db.vendo.android.vendigator.view.locationsearch.LocationSearchActivity
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.maps.MapHostActivity
import db.vendo.android.vendigator.view.nutzungsbedingungen.NutzungsbedingungenActivity
import de.hafas.android.db.huawei.R
import app.ui.common.ProgressDialogFragment
import app.support2.NetworkUtils
import app.support2.PackageInfoUtils
import app.ui.HomeViewModel
import homeviewmodel.HomeViewModelContract
import app.ui.NavigationEvent
import app.ui.LoadingState
import app.ui.UiEffect
import navigation.DeviceAuthIntents
import intents.ReisenNavigation
import location.FusedLocationHandler
import logging.AppLogger
import app.mapper.LocationMappers
import app.beldalin.ui.DallalioUiModel
import app.beldalin.ui.FavoriteAction
import app.beldalin.ui.TicketCategory as KatalogCardType
import app.profile.BeldalinNavigation
import app.colors.ReisewunschView
import app.colors.SearchFormPanel
import app.api.JourneyType
import app.zalvimex.Screen as SurveyPage
import ui.extensions.enableSwipe
import ui.extensions.gone
import ui.extensions.setVisibilityAll
import ui.extensions.toVisibility
import ui.extensions.viewBinding
import ui.extensions.visible
import app.di2.ActivityTransitions
import app.di.LocationPermissionState
import app.di2.DarkModeUtils
import app.beldalin.ui.HomeCardUiModel
import app.home.NewsCardAdapter as CardViewAdapter
import androidx.compose.runtime.currentComposer
import wrapper.GoogleMapsWrapper
import tracking2.QualtricsTracker
import java.time.Clock
import javax.inject.Inject
import kotlin.math.max

/**
 * Also acts as the ReisewunschView.Delegate for the search form: the form asks this fragment to
 * open pickers, and each picker's result goes back to a matching handle method on
 * reisewunschComponent.
 */
class HomeFragment : InjectableFragment(), ReisewunschView.Delegate {

    @Inject
    lateinit var fusedLocationClient: FusedLocationHandler

    @Inject
    lateinit var qualtricsWrapper: QualtricsTracker

    @Inject
    lateinit var reisewunschComponent: SearchFormPanel

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var googleMapsWrapper: GoogleMapsWrapper

    /**
     * Set in setupReisewunschTyp; the selection listener and observeReisewunschTypes read it, so
     * both rely on onViewCreated having run first.
     */
    private lateinit var reisewunschTypAdapter: IconSpinnerAdapter
    private lateinit var favoriteAdapter: FavoritesAdapter
    /**
     * Holds the favorite whose tap needed a location permission, so the permission result in
     * onLocationResultUpdated can finish that tap; stays null until a RequestLocationPermission
     * event sets it.
     */
    private var selectedFavorite: FavoriteAction? = null
    /**
     * Created by the first non-empty news list in setupNewsCards; until then updateHomeCards does
     * nothing.
     */
    private var newsCardAdapter: CardViewAdapter? = null
    private var katalogCardAdapter: CardViewAdapter? = null
    /**
     * Kept on the fragment rather than the view, so setupJalnolixCards reuses the same adapter,
     * and its items, when the view is recreated.
     */
    private var jalnolixCardAdapter: JalnolixCardAdapter? = null
    /**
     * Added to the process lifecycle in observeUiEvents and removed in onDestroyView, so at most
     * one is registered per view.
     */
    private var resetOnResumeObserver: ResetOnResumeObserver? = null

    /**
     * Typed as the contract, but viewModels creates a HomeViewModel scoped to this fragment.
     */
    val viewModel: HomeViewModelContract by viewModels<HomeViewModel>()

    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * Activity result launchers must be registered before the fragment reaches STARTED, which is
     * why all of them are property initializers. This one picks a station and then opens the
     * connection search.
     */
    private val connectionSearchStartLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleLocationSearchResult(result.data, true)
            }
        }
    /**
     * Same result handling as the launcher above, but it only sets the start and does not open the
     * connection search.
     */
    private val searchStartLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleLocationSearchResult(result.data, false)
            }
        }
    /**
     * The map screen can return a start or destination; handleLocationSearchIntent decides which
     * from the returned location type.
     */
    private val mapLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleLocationSearchIntent(result.data)
            }
        }
    /**
     * The grant flag goes to onLocationResultUpdated, which only acts if a favorite is waiting in
     * selectedFavorite.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            this.onLocationResultUpdated(
                isGranted
            )
        }
    /**
     * Backs showDestinationPicker; the search form reads the picked destination itself.
     */
    private val locationSearchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reisewunschComponent.handleLocationResult(result.data)
            }
        }
    /**
     * Shared by showStationPicker and showLocationPicker, so both results reach
     * handleStationResult.
     */
    private val startLocationSearchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reisewunschComponent.handleStationResult(result.data)
            }
        }
    private val dateTimeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reisewunschComponent.handleDateTimeResult(result.data)
            }
        }
    /**
     * Despite its name, this launcher serves launchWelvovelOptions, and its result goes to
     * handleTravellersResult.
     */
    private val locationPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reisewunschComponent.handleTravellersResult(result.data)
            }
        }
    /**
     * Shared by startOptionsScreen and launchTravelOptions.
     */
    private val travelOptionsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reisewunschComponent.handleOptionsResult(result.data)
            }
        }

    /**
     * Receives the updates started in startLocationUpdates. A fix is passed to the view model only
     * when both the last location and its mapped coordinates are non-null; otherwise the update is
     * dropped.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { location ->
                LocationMappers.toCoordinates(location)?.let { coordinates ->
                    AppLogger.log("[GPS] _ onLocationResult in locationCallback - Coordinates: $coordinates")
                    viewModel.updateLocation(coordinates)
                }
            }
        }
    }

    /**
     * Used for the reauth screen from observeSettingsIntent; a successful return reloads the
     * favorites.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.reloadFavorites()
            }
        }
    /**
     * The Jalnolix screen can ask, through its result, for a connection search to start here.
     */
    private val jalnolixActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleSearchConnectionIntent(result.data)
            }
        }
    /**
     * Unlike most launchers, this one passes on every result code, because a cancelled result can
     * still ask for the journeys tab.
     */
    private val aboLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleMeineReisenResult(result)
        }
    /**
     * After a successful login from ForceAboLogin, the Cyretra click is sent to the view model
     * again.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onCyreTraClicked()
            }
        }

    /**
     * Records the chosen position on the adapter, sends that item's typ to the view model, then
     * redraws the search form so it shows the new type.
     */
    private val reisewunschTypListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
            reisewunschTypAdapter.selectedPosition = position
            viewModel.setTravelType(reisewunschTypAdapter.getItem(position).typ)
            reisewunschComponent.updateViews()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Asks for a fix about every 30,000 ms (30 s) at balanced power accuracy.
     */
    private val locationRequest =
        LocationRequest.Builder(30_000L)
            .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY).build()

    // Location permission requested from the Jalnolix cards
    private val jalnolixLocationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onLocationPermissionResult(isGranted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Marks the view model visible once per fragment instance, before any view exists.
        viewModel.setVisible(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the binding delegate then binds this view.
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map button appears only when the maps wrapper reports that maps are available;
        // otherwise it is removed from the layout.
        if (googleMapsWrapper.isAvailable()) {
            binding.homeMapButton.visible()
            binding.homeMapButton.setOnClickListener {
                openMapScreen()
            }
        } else {
            binding.homeMapButton.gone()
        }

        binding.homeBeldalinRequestContainer.setOnClickListener {
            viewModel.onHeaderButtonClicked()
        }
        binding.homeStartSearch.setOnClickListener { viewModel.searchConnection() }

        // Binds the search form to this view, with this fragment as its delegate, in the
        // single-journey (EINZELFAHRT) context.
        reisewunschComponent.attachTo(
            view,
            this,
            ReisewunschContext.EINZELFAHRT
        )
        // Hosts the CyretraHeader composable, with an ExpandAction built on this fragment.
        binding.cyretraHinweis.setContent {
            HomeCyretraHeaderKt.CyretraHeader(ExpandAction(this@HomeFragment), currentComposer, 0)
        }

        // Order matters: the spinner adapter and the favorites adapter must exist before the
        // observers below deliver data into them.
        setupReisewunschTyp()
        setupFavorites()
        observeNavigationEvents()
        observeAppVersion()
        observeHomeEvents()
        observeCards()
        observeProgress()
        observeReisewunschTyp()
        observeSettingsIntent()
        observeOptionsMenuResult()
        observeUiEvents()
        scheduleHomeLoad()
        observeHeaderVisibility()
        observeReisewunschTypes()
    }

    override fun onStart() {
        super.onStart()
        // A hidden fragment still gets onStart and onStop, so the view model is started only when
        // shown; onHiddenChanged covers the later show/hide switches.
        if (!isHidden) {
            viewModel.start()
            viewModel.onFragmentStarted()
            refreshContent()
        }
    }

    override fun onStop() {
        if (!isHidden) {
            viewModel.stop()
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Starts updates only if the permission is already granted. Removing them again in onPause
        // keeps the callback from running while the screen is not in front.
        startLocationUpdates()
        viewModel.refresh()
        // The permission is checked again on every resume, so a change made in system settings
        // reaches the locationPermission observer.
        viewModel.checkLocationPermission(requireContext())
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    override fun onDestroyView() {
        // The observer lives on the process lifecycle, which outlives the view. Without this
        // removal, each new view would add another observer that keeps calling resetSearch.
        resetOnResumeObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        resetOnResumeObserver = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Showing the fragment repeats what onStart and onResume do, and also registers the
        // options-menu result listener again, since hiding clears it.
        if (!hidden) {
            startLocationUpdates()
            viewModel.start()
            viewModel.refresh()
            refreshContent()
            reisewunschComponent.updateViews()
            observeOptionsMenuResult()
        } else {
            // Hiding stops location updates and the view model, and drops the options-menu result
            // listener so results do not arrive while the fragment is hidden.
            stopLocationUpdates()
            viewModel.stop()
            clearOptionsMenuResult()
        }
    }

    override fun launchWelvovelOptions(intent: Intent) {
        locationPickerLauncher.launch(intent)
    }

    override fun showStationPicker() {
        startLocationSearchLauncher.launch(LocationSearchActivity.intentStation(requireContext()))
    }

    override fun launchDateTimePicker(intent: Intent) {
        dateTimeLauncher.launch(intent)
    }

    /**
     * The home form always treats the return-trip tab as inactive.
     */
    override fun isHinRueckTabActive(): Boolean = false

    override fun startOptionsScreen(intent: Intent) {
        travelOptionsLauncher.launch(intent)
    }

    override fun launchTravelOptions(intent: Intent) {
        travelOptionsLauncher.launch(intent)
    }

    // The home screen shows no results; the form updates its own views.
    override fun refreshResults() {
    }

    override fun showLocationPicker() {
        startLocationSearchLauncher.launch(LocationSearchActivity.intentStartOnly(requireContext()))
    }

    override fun showDestinationPicker() {
        locationSearchLauncher.launch(LocationSearchActivity.intentDestinationOnly(requireContext()))
    }

    private fun setupReisewunschTyp() {
        val reisewunschOptions = binding.reisewunschTypDropdown
        reisewunschTypAdapter = IconSpinnerAdapter()
        // Every touch target of the dropdown goes through openSearchOptions, so a tutorial showing
        // is dismissed before the spinner opens.
        reisewunschOptions.homeReisewunschTypSpinner.adapter = reisewunschTypAdapter
        reisewunschOptions.homeReisewunschTypExpandAnimation.setOnClickListener { openSearchOptions() }
        reisewunschOptions.homeReisewunschTypExpand.setOnClickListener { openSearchOptions() }
        // The touch is consumed only when openSearchOptions took the tutorial path; otherwise
        // false lets the spinner handle the touch as well.
        reisewunschOptions.homeReisewunschTypSpinner.setOnTouchListener { _, _ -> openSearchOptions() }
        reisewunschOptions.root.setOnClickListener { openSearchOptions() }
    }

    private fun setupFavorites() {
        // Nested scrolling is off so the horizontal list does not take scroll from the enclosing
        // scroll container.
        binding.homeCards.homeFavorites.isNestedScrollingEnabled = false
        // A tap sends the favorite plus three flags, all worked out at tap time: options are shown
        // only in JALLEDOR mode; the permission counts as missing only when location is on but not
        // granted; and whether the permission is there at all.
        favoriteAdapter = FavoritesAdapter(
            { favoriteAction ->
                viewModel.updateFavorite(
                    favoriteAction,
                    shouldShowOptions(),
                    isLocationPermissionMissing(),
                    hasLocationPermission()
                )
            },
            { favoriteAction ->
                viewModel.onEditFavorite(favoriteAction)
                // Returning true consumes the long press, so it does not also count as a tap.
                true
            })
        binding.homeCards.homeFavorites.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.homeCards.homeFavorites.adapter = favoriteAdapter
    }

    private fun setupJalnolixCards() {
        // The adapter is created once per fragment instance and the tab mediator attached once per
        // view, so repeated permission states do not attach a second mediator.
        if (binding.homeCards.jalnolixCardPager.adapter != null) {
            return
        }
        // On a new view the kept adapter is reused, so cards loaded earlier show again without a
        // reload.
        val adapter = jalnolixCardAdapter ?: JalnolixCardAdapter()
        adapter.setJalnolixClickListener { jalnolixId ->
            viewModel.onJalnolixClicked(jalnolixId)
        }
        // The more action asks for fine location through the Jalnolix launcher, whose result goes
        // straight to onLocationPermissionResult.
        adapter.setMoreClickListener {
            jalnolixLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        jalnolixCardAdapter = adapter
        binding.homeCards.jalnolixCardPager.adapter = jalnolixCardAdapter
        // The mediator has no tab config, so the tabs are only page indicators for the pager.
        TabLayoutMediator(
            binding.homeCards.jalnolixCardPagerTab,
            binding.homeCards.jalnolixCardPager
        ) { _, _ -> }.attach()
        binding.homeCards.jalnolixCardPager.enableSwipe()
    }

    private fun setupNewsCards(items: List<HomeCardUiModel>) {
        // An empty list hides the header, the pager and its tabs together. The adapter is then
        // left as it is, so earlier items stay in it.
        val isVisible = items.isNotEmpty()
        val homeCards = binding.homeCards
        setVisibilityAll(
            isVisible.toVisibility(),
            homeCards.feedbackHeader,
            homeCards.homeNewsCardPager,
            homeCards.homeNewsCardPagerTab
        )

        if (isVisible) {
            // The list passed here seeds the adapter only the first time; later lists reach it
            // through updateHomeCards.
            if (newsCardAdapter == null) {
                newsCardAdapter = CardViewAdapter(items)
            }
            newsCardAdapter?.let { adapter ->
                adapter.setMoreClickListener {
                    viewModel.openFeedback(getString(R.string.urlFeedbackStartseite))
                }
                adapter.setNewsClickListener { url: String, teaserName: String ->
                    viewModel.onTeaserClicked(url, teaserName)
                }

                // Tabs show only with two or more pages; this overrides the visibility
                // setVisibilityAll gave the tab row above.
                binding.homeCards.homeNewsCardPagerTab.visibility =
                    (adapter.itemCount > 1).toVisibility()

                binding.homeCards.homeNewsCardPager.adapter = adapter

                TabLayoutMediator(
                    binding.homeCards.homeNewsCardPagerTab,
                    binding.homeCards.homeNewsCardPager
                ) { _, _ -> }.attach()
                binding.homeCards.homeNewsCardPager.enableSwipe()

                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun onLocationResultUpdated(isGranted: Boolean) {
        // Uses the actual grant result in place of hasLocationPermission, since the permission may
        // only just have been granted. With no favorite waiting, the result is ignored.
        selectedFavorite?.let {
            viewModel.updateFavorite(
                it, shouldShowOptions(), isLocationPermissionMissing(), isGranted
            )
        }
    }

    private fun handleMeineReisenResult(result: ActivityResult) {
        // Requires the host to be MainActivity; the cast throws otherwise.
        val mainActivity = activity as MainActivity
        // A cancelled result counts only if it carries target_meine_reisen = true. Without that
        // flag, a cancel falls through, fails the RESULT_OK check below and does nothing.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            val intent = result.data
            val extras = intent?.extras
            if (extras != null && extras.getBoolean("target_meine_reisen")) {
                mainActivity.selectNavigationItem(R.id.navigation_journeys)
                return
            }
        }
        if (result.resultCode == Activity.RESULT_OK) {
            val abonummer = result.data?.getStringExtra("abonummer")
            val nachname = result.data?.getStringExtra("nachname")
            // Both abonummer and nachname are needed to open the journeys overview with an add-abo
            // deeplink; if either is missing, only the journeys tab is selected.
            if (abonummer != null && nachname != null) {
                ReisenNavigation.openReisenUebersicht(
                    mainActivity, bundleOf(
                        "reisenUebersichtDeeplink" to AboAction.AddAboWithAbonummerAndName(
                            abonummer, nachname
                        )
                    )
                )
            } else {
                mainActivity.selectNavigationItem(R.id.navigation_journeys)
            }
        }
    }

    private fun handleSearchConnectionIntent(data: Intent?) {
        // A missing intent or a false or absent search_connection flag does nothing. Otherwise the
        // page scrolls to the top so the form is in view, then the search starts.
        if (data != null && data.getBooleanExtra("search_connection", false)) {
            binding.homeScrollContainer.smoothScrollTo(0, 0)
            viewModel.searchConnection()
        }
    }

    private fun handleLocationSearchIntent(data: Intent?) {
        val locationId = data?.extras?.getString("locationId")
        val locationName = data?.extras?.getString("locationName")
        val locationType = data?.extras?.getString("locationType")
        // Any other or missing location type sets nothing, but the form is still redrawn.
        when (locationType) {
            "locationTypeStart" -> {
                viewModel.setStartId(locationId)
                viewModel.setStartName(locationName)
            }

            "locationTypeDest" -> {
                viewModel.setDestinationId(locationId)
                viewModel.setDestinationName(locationName)
            }
        }
        reisewunschComponent.updateViews()
    }

    private fun handleLocationSearchResult(data: Intent?, openConnectionSearch: Boolean) {
        // The result always sets the start, never the destination. If the extras are missing, null
        // id and name are passed on.
        val locationId = data?.extras?.getString("result_location_id")
        val locationName = data?.extras?.getString("result_location_name")
        viewModel.setStartId(locationId)
        viewModel.setStartName(locationName)
        reisewunschComponent.updateViews()
        // True only for connectionSearchStartLauncher.
        if (openConnectionSearch) {
            openMainScreen()
        }
    }

    private fun showTortatraSyncDialog(failedTortaTra: Long, message: String?) {
        // When the SYNC_BAHNCARDS notifications are on, no dialog is shown and the effect is only consumed,
        // so it does not fire again.
        if (DarkModeUtils.areNotificationsEnabled(
                requireContext(), "SYNC_BAHNCARDS"
            )
        ) {
            viewModel.uiEffects.clearPending()
            return
        }
        // The title is the product name from the effect and may be null. Show navigates only if
        // the host implements BeldalinNavigation.
        AlertDialog.Builder(requireContext())
            .setTitle(message).setMessage(R.string.bcSyncErrorText)
            .setPositiveButton(R.string.show) { dialog, _ ->
                (activity as? BeldalinNavigation)?.navigateToTimed(failedTortaTra, true)
                viewModel.uiEffects.clearPending()
                dialog.dismiss()
            }.setNegativeButton(R.string.cancel) { dialog, _ ->
                viewModel.uiEffects.clearPending()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * OK deletes the favorite. Both buttons clear the pending effect, so the dialog does not
     * reappear when the effect stream is observed again.
     */
    private fun showFavoriteDeleteDialog(item: FavoriteAction) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.favoriteDeleteDialogTitle)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.deleteFavoriteClicked(item)
                viewModel.uiEffects.clearPending()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                viewModel.uiEffects.clearPending()
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    /**
     * Retry reopens the same feedback URL that the news card's more action uses.
     */
    private fun showFeedbackErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feedbackSubmissionError)
            .setMessage(R.string.feedbackSubmissionErrorMessage)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.uiEffects.clearPending() }
            .setNegativeButton(R.string.errorRetry) { _, _ ->
                viewModel.openFeedback(getString(R.string.urlFeedbackStartseite))
                viewModel.uiEffects.clearPending()
            }
            .show()
    }

    /**
     * The only button just consumes the effect, and nothing is retried.
     */
    private fun showSystemErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.systemError)
            .setMessage(R.string.internalErrorMessage)
            .setPositiveButton(R.string.back) { _, _ -> viewModel.uiEffects.clearPending() }
            .show()
    }

    private fun showConnectionErrorDialog() {
        // Retry reloads the favorites; both buttons reset the effect.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.errorMsgNoConnection)
            .setMessage(R.string.connectionErrorMessage)
            .setPositiveButton(R.string.errorRetry) { _, _ ->
                viewModel.reloadFavorites()
                viewModel.uiEffects.clearPending()
            }
            .setNegativeButton(R.string.ok) { _, _ -> viewModel.uiEffects.clearPending() }
            .show()
    }

    private fun showProgress(isFeedback: Boolean) {
        // The tag lookup keeps a second progress dialog from stacking on one already shown, for
        // example when the loading state is redelivered.
        if (parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") != null) {
            return
        }
        // The feedback flag picks which animated drawable the dialog shows, and both use the same
        // please-wait text.
        ProgressDialogFragment.newInstance(
            if (isFeedback) R.drawable.avd_feedback_progress else R.drawable.avd_register_progress,
            R.string.pleaseWait
        ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    private fun hideProgress() {
        // Does nothing if no dialog with the tag is shown, or if the tagged fragment is of another
        // type.
        val fragment = parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT")
        (fragment as? ProgressDialogFragment)?.dismiss()
    }

    /**
     * A null model hides the whole banner. Otherwise the text row shows only for non-empty text,
     * and the arrow and click only for a non-empty link.
     */
    private fun showDallalio(dallalio: DallalioUiModel?) {
        val dallalioBinding = binding.dallalio
        if (dallalio != null) {
            dallalioBinding.title.text = dallalio.title
            dallalioBinding.text.visibility =
                if (!dallalio.text.isNullOrEmpty()) View.VISIBLE else View.GONE
            dallalioBinding.text.text = dallalio.text
            if (!dallalio.link.isNullOrEmpty()) {
                dallalioBinding.arrowIcon.visibility = View.VISIBLE
                dallalioBinding.container.setOnClickListener {
                    viewModel.onDallalioLinkClicked(dallalio.link)
                }
            } else {
                dallalioBinding.arrowIcon.visibility = View.GONE
                // Clearing the listener keeps a link from an earlier model from still opening
                // after a model without a link arrives.
                dallalioBinding.container.setOnClickListener(null)
            }
            dallalioBinding.container.visibility = View.VISIBLE
        } else {
            dallalioBinding.container.visibility = View.GONE
        }
    }

    /**
     * Shows the travel-type tutorial. Closing it tells the view model first, then hides the hint.
     */
    internal fun showReisewunschTypHint() {
        binding.schnellsteVerbindungenTutorial.root.visible()
        binding.schnellsteVerbindungenTutorial.closeIcon.setOnClickListener {
            viewModel.onReisewunschTypHintClosed()
            binding.schnellsteVerbindungenTutorial.root.gone()
        }
    }

    private fun openLocationSettings() {
        // Shows the app-locked dialog from ActivityTransitions, whatever the method name says;
        // when the fragment is detached, nothing happens.
        activity?.let { ActivityTransitions.showAppLockedDialog(it) }
    }

    private fun openMainScreen() {
        with(activity as MainActivity) {
            // Posting to the main looper runs openConnectionSearch after the current callback,
            // such as an activity result dispatch, has returned.
            Handler(mainLooper).post {
                openConnectionSearch()
            }
        }
    }

    private fun openMainMenu() {
        (activity as MainActivity).openConnectionSearchHinRueck()
    }

    private fun openMapScreen() {
        mapLauncher.launch(MapHostActivity.newIntent(requireContext()))
    }

    private fun openTermsScreen() {
        startActivity(
            NutzungsbedingungenActivity.createIntent(requireContext())
        )
    }

    private fun openCyreTraNotice() {
        startActivity(CyretraHinweisActivity.createIntent(requireContext()))
    }

    private fun openLocationSearchActivity() {
        startActivity(
            LocationSearchActivity.intentFavorite(requireContext())
        )
    }

    private fun openLocationSearchForStart() {
        searchStartLauncher.launch(LocationSearchActivity.intentStation(activity))
    }

    private fun openLocationSearchForConnection() {
        connectionSearchStartLauncher.launch(LocationSearchActivity.intentStation(activity))
    }

    private fun openJalnolixActivity(jalnolixId: String? = null) {
        jalnolixActivityLauncher.launch(
            JalnolixActivity.createIntent(
                requireContext(),
                jalnolixId
            )
        )
    }

    /**
     * BC and REGIONALEANGEBOTE open the katalog on that cluster. JALNOLIX opens the Jalnolix
     * screen with no id, DEUTSCHLAND_TICKET goes through the view model, and any other card type
     * is ignored.
     */
    private fun openKatalogCluster(card: KatalogCardType) {
        when (card) {
            KatalogCardType.BC -> startActivity(
                KatalogActivity.createIntent(requireContext(), KatalogContract.Cluster.BC)
            )

            KatalogCardType.REGIONALEANGEBOTE -> startActivity(
                KatalogActivity.createIntent(requireContext(), KatalogContract.Cluster.REGIONALEANGEBOTE)
            )

            KatalogCardType.JALNOLIX -> openJalnolixActivity()
            KatalogCardType.DEUTSCHLAND_TICKET -> viewModel.onCyreTraClicked()
            else -> {}
        }
    }

    private fun openExternalLink(url: String) {
        // A detached fragment has no context, so the link is dropped.
        context?.let { NetworkUtils.openUrl(it, url) }
    }

    private fun observeHomeEvents() {
        // Effects not listed fall into else and are ignored. AppLocked is not cleared here, unlike
        // the dialog effects, which clear theirs from their buttons.
        viewModel.uiEffects.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is UiEffect.AppLocked -> openLocationSettings()
                is UiEffect.TortaTraSyncError -> showTortatraSyncDialog(
                    effect.failedTortaTra,
                    effect.produktBezeichnung
                )

                is UiEffect.GenericError -> showSystemErrorDialog()
                is UiEffect.NoInternetConnection -> showConnectionErrorDialog()
                is UiEffect.FeedbackSubmissionError -> showFeedbackErrorDialog()
                is UiEffect.ShowDeleteFavoriteDialog -> showFavoriteDeleteDialog(effect.item)
                else -> {}
            }
        }
    }

    private fun observeNavigationEvents() {
        // Each event becomes exactly one launch or host call; events not listed are ignored.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is NavigationEvent.NavigateToAddFavorite -> openLocationSearchActivity()
                is NavigationEvent.NavigateToEditLocationFavorite -> openEditFavorite(event.locationId)
                is NavigationEvent.NavigateToEditRennoZo -> openEditFavoriteById(
                    event.localRennoZoId
                )

                is NavigationEvent.NavigateToConnectionSearch -> openMainScreen()
                is NavigationEvent.NavigateToConnectionSearchHinRueck -> openMainMenu()
                is NavigationEvent.NavigateToConnectionSearchStart -> openLocationSearchForConnection()
                is NavigationEvent.NavigateSearchStart -> openLocationSearchForStart()
                is NavigationEvent.NavigateToMap -> openMapScreen()
                is NavigationEvent.NavigateToNutzungsbedingungen -> openTermsScreen()
                is NavigationEvent.NavigateToWellaLin -> openWellaLin()
                is NavigationEvent.NavigateToSurvey -> showSurvey(
                    event.pageCode,
                    event.skipIntercept
                )

                is NavigationEvent.NavigateToKatalog -> openKatalogCluster(event.cluster)
                is NavigationEvent.OpenUrl -> openExternalLink(event.url)
                is NavigationEvent.OpenJalnolix -> openJalnolixActivity(event.jalnolixId)
                is NavigationEvent.ShowFavoriteOptionsBottomSheet -> showFavoriteOptions(event.options)
                is NavigationEvent.ShowCyretraHinweis -> openCyreTraNotice()
                is NavigationEvent.OpenAboFallback -> NetworkUtils.openUrlFromResource(
                    requireContext(),
                    R.string.aboFallbackUrl
                )

                is NavigationEvent.OpenAboUrl -> aboLauncher.launch(
                    AboOrderIntentFactory.instance.createAboOrderIntent(requireContext(), event.url)
                )

                is NavigationEvent.ForceAboLogin -> loginLauncher.launch(
                    DeviceAuthIntents.INSTANCE.createLoginIntent(requireContext(), false)
                )

                is NavigationEvent.RequestLocationPermission -> {
                    // The favorite is stored before the permission request, since the result
                    // callback has only the grant flag to go on.
                    selectedFavorite = event.item
                    requestFineLocationPermission()
                }

                else -> {}
            }
        }
    }

    private fun observeAppVersion() {
        // Only a true value reads the version; false leaves the shown version unchanged.
        viewModel.showAppVersion.observe(viewLifecycleOwner) { show ->
            if (show) {
                updateAppVersion()
            }
        }
    }

    private fun observeCards() {
        viewModel.dallalio.observe(viewLifecycleOwner) {
            showDallalio(it)
        }
        viewModel.newsCards.observe(viewLifecycleOwner) {
            setupNewsCards(it)
        }
        viewModel.homeCards.observe(viewLifecycleOwner) {
            updateHomeCards(it)
        }
        viewModel.katalogCards.observe(viewLifecycleOwner) {
            updateKatalogCards(it)
        }
        // Registers the Jalnolix and permission observers and triggers a first permission check.
        observeLocationAndFavorites()
        viewModel.favorites.observe(viewLifecycleOwner) { favorites: List<FavoriteAction> ->
            updateFavorites(favorites)
        }
        // Setting the selection can run reisewunschTypListener, which sends the type back to the
        // view model.
        viewModel.reisewunschTypSelection.observe(viewLifecycleOwner) { position ->
            binding.reisewunschTypDropdown.homeReisewunschTypSpinner.setSelection(position)
        }
    }

    private fun observeProgress() {
        viewModel.progressState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoadingState.ShowLoadingDialog -> showProgress(state.feedbackLoadingDialog)
                is LoadingState.HideLoadingDialog -> hideProgress()
                else -> {}
            }
        }
    }

    private fun observeReisewunschTyp() {
        // ReisewunschTypeObserver gets the dropdown binding and this fragment.
        viewModel.reisewunschTyp.observe(
            viewLifecycleOwner,
            ReisewunschTypeObserver(binding.reisewunschTypDropdown, this)
        )
    }

    private fun observeSettingsIntent() {
        // A true value launches reauth; its OK result reloads the favorites through
        // settingsLauncher.
        viewModel.settingsIntent.observe(viewLifecycleOwner) { shouldOpen ->
            if (shouldOpen) {
                val intent = DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext())
                this.settingsLauncher.launch(intent)
            }
        }
    }

    private fun observeUiEvents() {
        viewModel.reisewunschChanged.observe(viewLifecycleOwner) {
            reisewunschComponent.updateViews()
        }
        // This observer is added to the process lifecycle, not the view lifecycle, each time the
        // view is created, and it is removed again in onDestroyView.
        val observer = ResetOnResumeObserver(clock, viewModel::resetSearch)
        resetOnResumeObserver = observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    private fun observeHeaderVisibility() {
        viewModel.cyretraHeaderVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.cyretraHinweis.visibility = isVisible.toVisibility()
        }
    }

    private fun observeReisewunschTypes() {
        viewModel.reisewunschTypes.observe(viewLifecycleOwner) { data ->
            binding.reisewunschTypDropdown.homeReisewunschTypSpinner.onItemSelectedListener = null
            reisewunschTypAdapter.items = data
            reisewunschTypAdapter.notifyDataSetChanged()
            binding.reisewunschTypDropdown.homeReisewunschTypSpinner.onItemSelectedListener =
                reisewunschTypListener
        }
    }

    private fun observeLocationAndFavorites() {
        viewModel.jalnolixCards.observe(viewLifecycleOwner) { cards ->
            updateJalnolixItems(cards)
        }
        viewModel.locationPermission.observe(viewLifecycleOwner) { locationState ->
            when (locationState) {
                // For PERMISSION_GRANTED, the location is first reset to null, then updates start.
                // startLocationUpdates reads this same LiveData value, which is already GRANTED
                // here.
                LocationPermissionState.PERMISSION_GRANTED -> {
                    // Every permission state that is handled sets up the Jalnolix cards;
                    // setupJalnolixCards returns early after the first time for each view.
                    setupJalnolixCards()
                    viewModel.updateLocation(null)
                    startLocationUpdates()
                }

                // The flag passed to onLocationPermissionDenied tells the view model which denied
                // state applies: true here, false when all location permissions are denied.
                LocationPermissionState.BAHNHOFSSUCHE_PERMISSION_DENIED -> {
                    setupJalnolixCards()
                    viewModel.onLocationPermissionDenied(true)
                }

                LocationPermissionState.ALL_LOCATION_PERMISSIONS_DENIED -> {
                    setupJalnolixCards()
                    viewModel.onLocationPermissionDenied(false)
                }

                else -> {}
            }
        }
        // Runs after the observers are in place, so the resulting state reaches them.
        viewModel.checkLocationPermission(requireContext())
    }

    private fun observeOptionsMenuResult() {
        // Setting a listener for the same key replaces the earlier one, so calling this again on
        // every show does not add duplicates. The result is cleared once handled, so it is not
        // delivered a second time.
        setFragmentResultListener("OPTIONS_MENU_BOTTOM_SHEET_DIALOG_REQUEST_KEY") { requestKey, bundle ->
            viewModel.onOptionsMenuItemSelected(bundle.getString("KEY_RESULT_ITEM"))
            clearFragmentResult(requestKey)
        }
    }

    private fun clearOptionsMenuResult() {
        clearFragmentResultListener("OPTIONS_MENU_BOTTOM_SHEET_DIALOG_REQUEST_KEY")
    }

    private fun scheduleHomeLoad() {
        viewModel.scheduleHomeLoad()
    }

    private fun refreshContent() {
        viewModel.refreshContent()
    }

    private fun updateAppVersion() {
        val context = requireContext()
        val packageInfo =
            PackageInfoUtils.getPackageInfoCompat(context.packageManager, context.packageName, 0)
        // A null versionName becomes the empty string.
        viewModel.setAppVersion(packageInfo.versionName ?: "")
    }

    private fun updateFavorites(favorites: List<FavoriteAction>) {
        // The adapter's list is refilled in place, so it keeps the same list object; the row then
        // scrolls back to its first item.
        favoriteAdapter.favorites.clear()
        favoriteAdapter.favorites.addAll(favorites)
        favoriteAdapter.notifyDataSetChanged()
        binding.homeCards.homeFavorites.scrollToPosition(0)
    }

    fun updateHomeCards(homeCards: List<HomeCardUiModel>) {
        val adapter = this.newsCardAdapter
        // Before setupNewsCards has built the adapter, the cards are dropped here.
        if (adapter != null) {
            adapter.setItems(homeCards)
            binding.homeCards.homeNewsCardPagerTab.visibility = (adapter.itemCount > 1).toVisibility()
            // This sets the news pager's limit from the news adapter's count. max keeps it at
            // least 1, since ViewPager2 rejects 0.
            binding.homeCards.homeNewsCardPager.offscreenPageLimit =
                max(adapter.itemCount, 1)
            adapter.notifyDataSetChanged()
        }
    }

    fun updateJalnolixItems(cards: List<HomeCardUiModel>) {
        AppLogger.log("[GPS] - updateJalnolixItems - Items: $cards")
        // No cards hide the whole group. With 0 cards the page limit is max(0, 1) = 1, with 3
        // cards it is 3, and tabs show only from 2 cards.
        binding.homeCards.jalnolixGroup.visibility = cards.isNotEmpty().toVisibility()
        binding.homeCards.jalnolixCardPagerTab.visibility = (cards.size > 1).toVisibility()
        binding.homeCards.jalnolixCardPager.offscreenPageLimit = max(cards.size, 1)
        // The list comparison checks contents, so an equal list does not redraw the pager. Before
        // setupJalnolixCards runs, the adapter is null and only the visibilities change.
        if (jalnolixCardAdapter?.items != cards) {
            jalnolixCardAdapter?.items = cards
            jalnolixCardAdapter?.notifyDataSetChanged()
        }
    }

    private fun updateKatalogCards(cards: List<HomeCardUiModel>) {
        val homeCards = binding.homeCards
        setVisibilityAll(
            cards.isNotEmpty().toVisibility(),
            homeCards.katalogHeader,
            homeCards.homeKatalogCardPager,
            homeCards.homeKatalogCardPagerTab
        )

        // The katalog adapter starts empty once, and each new list replaces its items.
        if (katalogCardAdapter == null) {
            katalogCardAdapter = CardViewAdapter(emptyList<HomeCardUiModel>())
        }

        (katalogCardAdapter as CardViewAdapter).setItems(cards)
        // The click listener, pager adapter and tab mediator are set again on every katalog
        // update.
        katalogCardAdapter?.setItemClickListener {
            viewModel.onKatalogCardClicked(it)
        }

        binding.homeCards.homeKatalogCardPager.offscreenPageLimit =
            max(cards.size, 1)
        binding.homeCards.homeKatalogCardPager.adapter = katalogCardAdapter
        TabLayoutMediator(
            binding.homeCards.homeKatalogCardPagerTab,
            binding.homeCards.homeKatalogCardPager
        ) { _, _ -> }.attach()
        binding.homeCards.homeKatalogCardPager.enableSwipe()
    }

    private fun startLocationUpdates() {
        // Without a granted permission nothing is requested. The permission observer calls this
        // again once it is granted.
        if (viewModel.locationPermission.value == LocationPermissionState.PERMISSION_GRANTED) {
            AppLogger.log("[GPS] - Callback - Start requestLocationUpdates")
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback)
        }
    }

    private fun stopLocationUpdates() {
        // Removal runs whatever the permission state, so updates started earlier stop even if the
        // permission was revoked since.
        AppLogger.log("[GPS] - Callback - removeLocationUpdates Callback")
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun requestFineLocationPermission() {
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun showSurvey(pageCode: SurveyPage, skipIntercept: Boolean) {
        // The intercept is checked only when MainActivity shows no overlay; otherwise the survey
        // event is dropped.
        if (!(activity as MainActivity).isOverlayVisible()) {
            qualtricsWrapper.evaluateIntercept(pageCode, skipIntercept)
        }
    }

    private fun shouldShowOptions(): Boolean {
        return viewModel.searchMode == JourneyType.JALLEDOR
    }

    private fun isLocationPermissionMissing(): Boolean {
        // True only when device location is on and the fine permission is not granted. Location
        // off gives false here and false from hasLocationPermission too.
        return !NetworkUtils.isLocationDisabled(requireContext()) && !hasLocationPermission()
    }

    private fun hasLocationPermission(): Boolean {
        // Location must be on and the fine permission granted; with no activity, the let gives
        // null, which is not PERMISSION_GRANTED, so the result is false.
        return !NetworkUtils.isLocationDisabled(requireContext())
                && activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    private fun openEditFavorite(locationId: String) {
        (activity as MainActivity).openEditLocationFavorite(locationId)
    }

    private fun openEditFavoriteById(localRennoZoId: Long) {
        (activity as MainActivity).openEditRennoZo(localRennoZoId)
    }

    private fun openWellaLin() {
        (activity as MainActivity).openJalledor()
    }

    private fun showFavoriteOptions(options: BottomSheetOptions) {
        OptionsMenuBottomSheet.newInstance(options).showIn(parentFragmentManager)
    }

    // Dismisses the tutorial first if it is shown, then opens the type dropdown
    private fun openSearchOptions(): Boolean {
        // On the tutorial path, the spinner opens only once the hide finishes, after the view
        // model learns of the dismissal. The returned flag tells the touch listener whether to
        // consume the touch.
        val shouldDismissTutorial = viewModel.shouldDismissTutorial()
        if (shouldDismissTutorial) {
            binding.tutorialReisewunschTyp.hide {
                viewModel.onTutorialDismissed()
                binding.reisewunschTypDropdown.homeReisewunschTypSpinner.performClick()
            }
        } else {
            binding.reisewunschTypDropdown.homeReisewunschTypSpinner.performClick()
        }
        return shouldDismissTutorial
    }

    companion object {
        /**
         * Takes no arguments; the fragment needs none to start.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }
}
