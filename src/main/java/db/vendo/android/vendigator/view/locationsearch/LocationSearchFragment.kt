/*
 * Lets the user search for a location and pick one, then returns the pick through the hosting
 * LocationSearchActivity in a way that depends on the selection mode read from the arguments.
 * Typed text is debounced by 500 ms on a shared main-thread Handler before the view model
 * searches, while the IME search action or Enter key forces an immediate search. The view model's
 * LiveData streams drive the result list, the error text and retry button, and a progress bar that
 * appears only after 150 ms of loading. Adapter callbacks, permission launchers and fragment
 * results all funnel into selectLocation or view model calls. locationTarget is set in
 * onViewCreated before any of these can run.
 */
package db.vendo.android.vendigator.view.locationsearch

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.BottomSheetOptions
import app.bottomsheet.OptionsMenuBottomSheet
import de.hafas.android.db.huawei.R
import app.ui.binding2.LocationSearchBinding as FragmentLocationSearchBinding
import javax.inject.Inject
import logging.AppLogger
import app.beldalin.ui.SearchListEntry
import app.beldalin.ui.ShowError
import app.locationsearch.ui.LocationSearchAdapter
import app.location3.FavoriteLocationViewModel
import app.location3.HistoryDeleteState
import app.location3.LocationSearchError
import app.location3.LocationSelectionMode
import app.location3.NavEvent
import app.location3.ViewState
import app.di2.DarkModeUtils
import ui.extensions.hideKeyboard
import ui.extensions.viewBinding

class LocationSearchFragment : LocationSearchLayoutFragmentBase(R.layout.fragment_location_search) {

    /**
     * Set once in onViewCreated and read by setupSearchField, selectLocation and applyFavorites.
     * Reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var locationTarget: LocationSelectionMode
    /**
     * Most recently posted debounced search, kept so the next edit or onStop can cancel it. It is
     * null until the first text change.
     */
    private var pendingSearch: Runnable? = null

    @Inject
    lateinit var locationSearchAdapter: LocationSearchAdapter

    /**
     * Created lazily through createViewModelLazy with the fragment-based owner chain. The inner
     * lazy uses LazyThreadSafetyMode.NONE, which adds no synchronization.
     */
    private val viewModel: FavoriteLocationViewModel by
        lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(FragmentProvider(this))).let { owner ->
            createViewModelLazy(
                FavoriteLocationViewModel::class,
                ViewModelStoreProvider(owner),
                CreationExtrasProvider(null, owner),
                ViewModelFactoryProvider(this, owner),
            )
        }
    private val binding: FragmentLocationSearchBinding by viewBinding(FragmentLocationSearchBinding::bind)

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. It only serves the second, destination step of
     * START_BEFORE_DESTINATION_WIDGET.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            handleLocationResult(result)
        }

    /**
     * Separate launchers for current position and nearby, so each grant callback resumes only the
     * flow that asked for it.
     */
    private val currentLocationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onCurrentPositionPermission(isGranted)
        }

    private val nearbyLocationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            onNearbyPermission(isGranted)
        }

    private val searchTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            AppLogger.log("afterText native search not forced")
            // only the last change within 500 ms triggers a search
            pendingSearch?.let { mainHandler.removeCallbacks(it) }
            // Captures the text as it was at this edit, so a later keystroke that cancels this
            // runnable also discards its text.
            val pending = Runnable { viewModel.searchLocation(s.toString()) }
            // Example: typing "B", "e", "r" at 0, 100 and 200 ms cancels the first two runnables,
            // so only "Ber" is searched, at 700 ms.
            mainHandler.postDelayed(pending, 500L)
            pendingSearch = pending
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every edit, hiding the clear icon when the field becomes empty and showing
            // it otherwise.
            if (view != null && binding.locationSearchInput.length() == 0) {
                binding.deleteSearchIcon.visibility = View.GONE
                return
            }
            binding.deleteSearchIcon.visibility = View.VISIBLE
        }
    }

    /**
     * A single instance, so removeCallbacks in hideProgress and onStop can cancel exactly the
     * progress display that was scheduled.
     */
    private val showProgressRunnable = Runnable { showProgress() }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the favorite or nearby screens, so each
        // visit begins from a reset search.
        viewModel.resetSearch()
    }

    override fun onStop() {
        // Cancels the delayed progress display and any pending debounced search so neither fires
        // after the fragment stops.
        binding.progressBar.removeCallbacks(showProgressRunnable)
        pendingSearch?.let { mainHandler.removeCallbacks(it) }
        viewModel.hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On API 33 and later the typed getSerializable is used; older versions use the untyped
        // call with a safe cast. Missing arguments or a value of the wrong type fall back to
        // START_ONLY.
        locationTarget = arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("location_target", LocationSelectionMode::class.java)
            } else {
                arguments.getSerializable("location_target") as? LocationSelectionMode
            }
        } ?: LocationSelectionMode.START_ONLY
        // Only MAPS_LOCATION uses this name, to prefill the field.
        val locationName = arguments?.getString("location_name")

        // Passed to the view model before any observer is registered, so the first emissions
        // already reflect the mode.
        viewModel.setMode(locationTarget)

        // Order matters: setupToolbar sets a generic title that setupSearchField then replaces
        // with a mode-specific one.
        setupToolbar()
        // The text watcher is attached before MAPS_LOCATION prefills the field, so a prefilled
        // name also triggers a debounced search.
        setupSearchField(locationName)
        observeAdapterCallbacks()

        hideProgress()

        // Retry re-runs an unforced search with whatever text is currently in the field.
        binding.retryButton.setOnClickListener {
            onSearchTextRequest()
        }
        binding.searchList.layoutManager = LinearLayoutManager(context)
        binding.searchList.adapter = locationSearchAdapter

        binding.searchList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Observers start after the adapter is attached, so the first emitted state can populate
        // the list directly.
        observeState()
        observeNavEvents()
        observeDialogEvents()
        observeOptionsMenu()
    }

    private fun handleLocationResult(result: ActivityResult) {
        // Only RESULT_OK is forwarded: the destination step's data becomes this activity's result
        // and the activity finishes. A canceled result leaves the user on the start search.
        if (result.resultCode == Activity.RESULT_OK) {
            val locationSearchActivity = activity as LocationSearchActivity
            locationSearchActivity.setResult(Activity.RESULT_OK, result.data)
            ActivityCompat.finishAfterTransition(locationSearchActivity)
        }
    }

    private fun setupToolbar() {
        // Casts the host to LocationSearchActivity, so hosting this fragment in any other activity
        // throws ClassCastException.
        val activity = activity as LocationSearchActivity
        val toolbar = activity.findViewById<Toolbar>(R.id.rootToolbar)
        activity.setSupportActionBar(toolbar)
        activity.setTitle(R.string.connections)
        // findViewById may return null, hence the null-safe calls.
        toolbar?.setNavigationIcon(R.drawable.ic_close)
        toolbar?.setNavigationContentDescription(R.string.cancel)
        toolbar?.contentInsetStartWithNavigation = 0
        toolbar?.setNavigationOnClickListener { onToolbarNavigation(it) }
    }

    private fun setupSearchField(locationName: String?) {
        binding.locationSearchInput.addTextChangedListener(searchTextWatcher)
        val ctx = context
        // The branches differ only in hint, icon and title. STATION uses the station hint, and the
        // START modes, STATION and MAPS_LOCATION use the start icon.
        when (locationTarget) {
            LocationSelectionMode.START_ONLY,
            LocationSelectionMode.START_BEFORE_DESTINATION_WIDGET,
            -> {
                binding.locationSearchInput.setHint(R.string.locationSearchHint)
                binding.searchIcon.setImageDrawable(ctx?.let { ContextCompat.getDrawable(it, R.drawable.ic_start) })
                activity?.setTitle(R.string.locationSearchSelectFrom)
            }

            LocationSelectionMode.FAVORITE_ADD_DESTINATION,
            LocationSelectionMode.DESTINATION_ONLY_WIDGET,
            LocationSelectionMode.DESTINATION_ONLY,
            -> {
                binding.locationSearchInput.setHint(R.string.locationSearchHint)
                binding.searchIcon.setImageDrawable(ctx?.let { ContextCompat.getDrawable(it, R.drawable.ic_location_type_destination) })
                activity?.setTitle(R.string.locationSearchSelectTo)
            }

            LocationSelectionMode.VIA -> {
                binding.locationSearchInput.setHint(R.string.locationSearchHint)
                binding.searchIcon.setImageDrawable(ctx?.let { ContextCompat.getDrawable(it, R.drawable.ic_location_type_destination) })
                activity?.setTitle(R.string.locationSearchZwischenhalt)
            }

            LocationSelectionMode.FAVORITE -> {
                binding.locationSearchInput.setHint(R.string.locationSearchHint)
                binding.searchIcon.setImageDrawable(ctx?.let { ContextCompat.getDrawable(it, R.drawable.ic_location_type_destination) })
                activity?.setTitle(R.string.addFavorit)
            }

            LocationSelectionMode.STATION -> {
                binding.locationSearchInput.setHint(R.string.locationSearchStationHint)
                binding.searchIcon.setImageDrawable(ctx?.let { ContextCompat.getDrawable(it, R.drawable.ic_start) })
                activity?.setTitle(R.string.locationSearchStation)
            }

            LocationSelectionMode.MAPS_LOCATION -> {
                if (locationName != null) {
                    binding.locationSearchInput.setText(locationName)
                } else {
                    binding.locationSearchInput.setHint(R.string.locationSearchHint)
                }
                binding.searchIcon.setImageDrawable(ctx?.let { ContextCompat.getDrawable(it, R.drawable.ic_start) })
                activity?.setTitle(R.string.locationSearchMap)
            }
        }
        binding.deleteSearchIcon.setOnClickListener { onClearClick(it) }
        binding.locationSearchInput.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.locationSearchInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        // Gaining focus with an empty field makes onFocusChanged start an empty search.
        binding.locationSearchInput.requestFocus()
    }

    private fun observeNavEvents() {
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            FunctionObserver { navEvent: NavEvent ->
                when (navEvent) {
                    is NavEvent.AddFavorite -> returnLocationId(navEvent.value)
                    is NavEvent.RemoveFavorite -> returnLocationResult(navEvent.value)
                    is NavEvent.ShowOptions -> showNavigationDialog(navEvent.value)
                }
            },
        )
    }

    private fun showNavigationDialog(options: BottomSheetOptions) {
        OptionsMenuBottomSheet.newInstance(options)
            .showIn(parentFragmentManager)
    }

    private fun observeDialogEvents() {
        viewModel.currentLocation.observe(
            viewLifecycleOwner,
            FunctionObserver { dialogEvent: HistoryDeleteState ->
                if (dialogEvent == HistoryDeleteState.ConfirmDeleteHistory.INSTANCE) {
                    showDeleteHistoryDialog()
                }
            },
        )
    }

    private fun observeOptionsMenu() {
        setFragmentResultListener("OPTIONS_MENU_BOTTOM_SHEET_DIALOG_REQUEST_KEY") { requestKey, resultBundle ->
            val result: String? = resultBundle.getString("KEY_RESULT_ITEM")
            viewModel.onOptionSelected(result)
            clearFragmentResult(requestKey)
        }
    }

    private fun observeState() {
        viewModel.errorState.observe(
            viewLifecycleOwner,
            FunctionObserver { viewState: ViewState ->
                showResultsList()
                applyFavorites(viewState.locations as List<SearchListEntry>)
                showErrorMessage(viewState.error)
            },
        )
        viewModel.searchState.observe(
            viewLifecycleOwner,
            FunctionObserver { isLoading: Boolean? ->
                if (isLoading == true) {
                    scheduleShowProgress()
                } else if (isLoading == false) {
                    hideProgress()
                }
            },
        )
    }

    /**
     * Non-cancelable, so the user must choose yes or no, and both choices clear the pending state.
     */
    private fun showDeleteHistoryDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.locationSearchContentDialogDeleteHistoryMsg)
            .setPositiveButton(R.string.yes) { dialog, which ->
                confirmDeleteHistory(dialog, which)
            }
            .setNegativeButton(R.string.no) { dialog, which ->
                cancelDeleteHistory(dialog, which)
            }
            .setCancelable(false)
            .show()
    }

    private fun observeAdapterCallbacks() {
        locationSearchAdapter.setItemClickListener { name: String, id: String, item: SearchListEntry.Item ->
            setSearchText(name)
            viewModel.onLocationSelected(item.locationId)
            selectLocation(name, id)
        }
        locationSearchAdapter.setActionClickListener { item: SearchListEntry.Item ->
            AppLogger.log("Favorite state changed to ${item.isFavorite}")
            // The flag is the state before the click, so a favorite item is removed and any other
            // item is added.
            if (item.isFavorite) {
                viewModel.removeFavorite(item.locationId)
            } else {
                viewModel.addFavorite(item.locationId)
            }
        }
        locationSearchAdapter.setCurrentPositionListener {
            if (hasFineLocationPermission()) {
                // CURRENT_POSITION is passed as both name and id.
                selectLocation("CURRENT_POSITION", "CURRENT_POSITION")
            } else {
                requestLocationPermission(currentLocationPermissionLauncher)
            }
        }
        locationSearchAdapter.setNearbyListener {
            binding.locationSearchInput.hideKeyboard()
            if (hasFineLocationPermission()) {
                requestNearbyLocation()
            } else {
                requestLocationPermission(nearbyLocationPermissionLauncher)
            }
        }
        locationSearchAdapter.setHeaderClickListener {
            binding.locationSearchInput.hideKeyboard()
            viewModel.clearSearch()
        }
        locationSearchAdapter.setItemLongClickListener { _: String, _: String, item: SearchListEntry.Item ->
            viewModel.showItemOptions(item)
        }
    }

    private fun onEditorAction(
        textView: TextView,
        keyAction: Int,
        event: KeyEvent?,
    ): Boolean {
        // Accepts the IME search action or a hardware Enter key-up. For example, Enter on
        // ACTION_DOWN with IME_ACTION_DONE returns false here.
        if (keyAction != EditorInfo.IME_ACTION_SEARCH && !isEnterKeyUp(event)) {
            return false
        }
        with(binding) {
            // Returns true only when a forced search started. An empty field returns false, so the
            // event is not consumed.
            if (locationSearchInput.length() > 0) {
                AppLogger.log("editorAction force search")
                viewModel.searchLocation(locationSearchInput.text.toString(), forceSearch = true)
                return true
            }
        }
        return false
    }

    private fun isEnterKeyUp(event: KeyEvent?) =
        event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP

    private fun onFocusChanged(
        view: View,
        isFocus: Boolean,
    ) {
        // Reacts only to gaining focus while a view exists. An empty field then triggers an
        // unforced search for "".
        if (this.view == null || !isFocus) {
            return
        }
        with(binding) {
            if (locationSearchInput.length() == 0) {
                viewModel.searchLocation("")
            }
        }
    }

    private fun onClearClick(v: View?) {
        // Goes through the text watcher, which hides the clear icon and schedules a debounced
        // empty search.
        binding.locationSearchInput.setText("")
    }

    private fun onSearchTextRequest() {
        val searchText = binding.locationSearchInput.text.toString()
        viewModel.searchLocation(searchText)
    }

    private fun selectLocation(
        name: String,
        id: String,
    ) {
        // Most modes finish the activity with the pick. FAVORITE adds a favorite and stays on
        // screen. START_BEFORE_DESTINATION_WIDGET clears the field and opens a second search for
        // the destination, handing over this start pick.
        when (locationTarget) {
            LocationSelectionMode.START_ONLY -> {
                (activity as LocationSearchActivity).finishWithStartLocation(name, id)
            }

            LocationSelectionMode.FAVORITE_ADD_DESTINATION,
            LocationSelectionMode.DESTINATION_ONLY_WIDGET,
            LocationSelectionMode.DESTINATION_ONLY,
            -> {
                (activity as LocationSearchActivity).finishWithDestination(name, id)
            }

            LocationSelectionMode.STATION -> {
                (activity as LocationSearchActivity).finishWithLocation(name, id)
            }

            LocationSelectionMode.FAVORITE -> {
                // The view model is expected to answer with a navigation event that opens the
                // favorite screen.
                viewModel.addFavorite(id)
            }

            LocationSelectionMode.MAPS_LOCATION -> {
                (activity as LocationSearchActivity).finishWithMapsLocation(id)
            }

            LocationSelectionMode.START_BEFORE_DESTINATION_WIDGET -> {
                binding.locationSearchInput.setText("")
                val intent = LocationSearchActivity.intentDestinationWidget(context, id, name)
                // Its result returns through handleLocationResult.
                activityResultLauncher.launch(intent)
            }
            LocationSelectionMode.VIA ->{
                (activity as LocationSearchActivity).finishWithLocation(name, id)

            }
        }
    }

    private fun onCurrentPositionPermission(isGranted: Boolean) {
        // A denial does nothing, leaving the user on the list.
        if (isGranted) {
            selectLocation("CURRENT_POSITION", "CURRENT_POSITION")
        }
    }

    private fun showErrorMessage(showError: ShowError?) {
        if (showError == null) {
            hideResultsPanel()
        } else {
            // NO_RESULTS never shows retry, whatever enableRetry says. Every other error follows
            // the flag.
            when (showError.error) {
                LocationSearchError.ADD_FAVORITE_FAILED -> {
                    showErrorText(
                        getString(R.string.locationSearchAddFavorite),
                        showError.enableRetry,
                    )
                }

                LocationSearchError.REMOVE_FAVORITE_FAILED -> {
                    showErrorText(
                        getString(R.string.locationSearchRemoveFavorite),
                        showError.enableRetry,
                    )
                }

                LocationSearchError.NO_CONNECTION -> {
                    showErrorText(
                        getString(R.string.errorMsgNoConnection),
                        showError.enableRetry,
                    )
                }

                LocationSearchError.NO_RESULTS -> {
                    showErrorText(
                        getString(R.string.error_label_bahnhofssuche_unknown_location),
                        false,
                    )
                }

                LocationSearchError.GENERAL_LOADING -> {
                    showErrorText(
                        getString(R.string.errorLoadingLocations),
                        showError.enableRetry,
                    )
                }
            }
        }
    }

    private fun registerFavoriteResultListener() {
        // One-shot: any reply removes the listener. Only a reply carrying a locationId re-runs the
        // current search to refresh favorite markers.
        setFragmentResultListener("REQUEST_CODE_LOCATION_SEARCH_FAVORITE") { requestKey, bundle ->
            bundle.getString("locationId")?.let {
                onSearchTextRequest()
            }
            clearFragmentResultListener(requestKey)
        }
    }

    private fun hideResultsPanel() {
        binding.errorText.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
    }

    private fun requestNearbyLocation() {
        // Registered before the nearby screen opens so its reply is not missed. A reply lacking
        // the id or the name is ignored.
        setFragmentResultListener(requestKey = "requestLocationId") { _, bundle ->
            val nearByLocationId = bundle.getString("nearByLocationId")
            val nearByLocationName = bundle.getString("nearByLocationName")
            if (nearByLocationId != null && nearByLocationName != null) {
                selectLocation(nearByLocationName, nearByLocationId)
            }
        }
        (activity as LocationSearchActivity).openNearby()
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun showResultsList() {
        binding.searchList.visibility = View.VISIBLE
    }

    private fun scheduleShowProgress() {
        // Delays the bar by 150 ms so quick searches do not flicker it. hideProgress cancels this
        // post.
        binding.progressBar.postDelayed(showProgressRunnable, 150L)
    }

    private fun hideProgress() {
        // Cancels any scheduled show first, so a late runnable cannot reveal the bar after loading
        // has ended.
        binding.progressBar.removeCallbacks(showProgressRunnable)
        binding.progressBar.visibility = View.GONE
    }

    private fun onToolbarNavigation(v: View?) {
        // The close icon behaves exactly like the system back action.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun returnLocationId(locationId: String) {
        registerFavoriteResultListener()
        (activity as LocationSearchActivity).openAddFavorite(locationId)
    }

    private fun returnLocationResult(locationId: String) {
        registerFavoriteResultListener()
        (activity as LocationSearchActivity).openEditFavorite(locationId)
    }

    // keep the text change from triggering new search request
    private fun setSearchText(text: String) {
        binding.locationSearchInput.removeTextChangedListener(searchTextWatcher)
        binding.locationSearchInput.setText(text)
        // Moves the cursor to the end of the inserted name.
        binding.locationSearchInput.setSelection(binding.locationSearchInput.text.length)
        binding.locationSearchInput.addTextChangedListener(searchTextWatcher)
        // Set by hand because the detached watcher did not run onTextChanged for this text.
        binding.deleteSearchIcon.visibility = View.VISIBLE
    }

    private fun confirmDeleteHistory(dialog: DialogInterface, id: Int) {
        // Clears the pending dialog state before navigating back, so the confirmation is not
        // re-shown.
        viewModel.currentLocation.clearPending()
        viewModel.navigateBack()
        dialog.dismiss()
    }

    private fun cancelDeleteHistory(dialog: DialogInterface, id: Int) {
        viewModel.currentLocation.clearPending()
        dialog.dismiss()
    }

    private fun applyFavorites(favorites : List<SearchListEntry> ){

        when (locationTarget) {
            LocationSelectionMode.FAVORITE -> {
                // Both favorite modes hide the location buttons. The mode never changes after
                // onViewCreated, so they stay hidden.
                locationSearchAdapter.setLocationButtonsVisible(false)
            }
            LocationSelectionMode.FAVORITE_ADD_DESTINATION -> {
                locationSearchAdapter.setLocationButtonsVisible(false)
            }
            else -> {}

        }

        // Hands the adapter a mutable copy, then rebinds the whole list.
        locationSearchAdapter.setItems(favorites.toMutableList())
        locationSearchAdapter.notifyDataSetChanged()
    }

    private fun showErrorText(
        errorText: String,
        showRetry: Boolean,
    ) {
        binding.errorText.visibility = View.VISIBLE
        binding.retryButton.visibility = if (showRetry) View.VISIBLE else View.GONE
        binding.errorText.text = errorText
    }

    private fun hasFineLocationPermission(): Boolean {
        // Only fine location counts; coarse-only access is treated as not granted.
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocationPermission(launcher: ActivityResultLauncher<String>) {
        val activity = activity ?: return
        // After an earlier denial, shows the explanation dialog instead of the system prompt, and
        // the flow stops there. Otherwise the result reaches the launcher's callback.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        ) {
            AppLogger.log("permission was already denied, show an explanation")
            DarkModeUtils.showLocationPermissionDialog(activity)
        } else {
            launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun onNearbyPermission(isGranted: Boolean) {
        if (isGranted) {
            requestNearbyLocation()
        }
    }

    companion object {
        /**
         * Shared by all instances on the main looper. Each fragment removes only its own
         * pendingSearch.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * The arguments bundle carries "location_target" and optionally "location_name", both read
         * in onViewCreated.
         */
        fun newInstance(arguments: Bundle): LocationSearchFragment {
            return LocationSearchFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
