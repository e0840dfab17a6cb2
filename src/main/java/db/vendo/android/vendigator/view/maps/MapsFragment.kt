/*
 * Shows a map screen driven by a view model. Map taps, marker clicks and camera stops go to the
 * view model, and its LiveData streams come back as camera moves, markers, a bottom sheet, dialogs
 * and activity results. Setup runs in two stages. onViewCreated asks for the map and stores the
 * MapMode argument. Only when onMapReady delivers the GoogleMap are the bottom sheet, observers
 * and close button wired, because most of them use mapClient. Location permission is checked when
 * the map becomes ready and again on later starts, except the start that follows a return from
 * location search.
 */
package db.vendo.android.vendigator.view.maps

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import jalledor.JalledorConnectionUiModel
import jalledor.JalledorModelFromBelvavik
import app.maps.bottomsheet.MapsBottomsheet
import app.support2.NetworkUtils.openUrl
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ui.compose.ComposeExtensionsKt
import ui.compose.setComposeContent
import db.vendo.android.vendigator.databinding.FragmentMapsBinding
import db.vendo.android.vendigator.domain.model.location.Coordinates
import db.vendo.android.vendigator.view.locationsearch.LocationSearchActivity
import de.hafas.android.db.huawei.R
import dialog.showInfoDialog
import dialog.showLocationPermissionRationale
import app.util.DistanceUtils
import app.map.LocationDetailsState
import app.map.MapAction
import app.map.ResolveLocationError
import app.map.MapMode
import app.map.MapViewModel
import app.map.MapScreenViewModel as MapViewModelContract
import app.map.StationInfoState
import app.beldalin.ui.LocationMarkerUiModel
import app.beldalin.ui.MarkerType
import app.ui.view.ToastHelper
import ui.extensions.toVisibility
import ui.extensions.viewBinding

/**
 * Acts as both the screen's fragment and the OnMapReadyCallback handed to getMapAsync, so
 * onMapReady runs once per map request.
 */
class MapsFragment : MapLayoutFragmentBase(R.layout.fragment_maps), OnMapReadyCallback {

    /**
     * Declared with the contract type, but the viewModels delegate builds a MapViewModel scoped to
     * this fragment.
     */
    val viewModel: MapViewModelContract by viewModels<MapViewModel>()

    internal val binding by viewBinding(FragmentMapsBinding::bind)

    /**
     * Held so onStop can dismiss the rationale dialog that requestLocationPermission may show.
     */
    private var permissionDialog: AlertDialog? = null

    /**
     * Assigned only in onMapReady. Code paths that can run earlier check isInitialized before
     * touching it.
     */
    private lateinit var mapClient: GoogleMap
    /**
     * Set to true together with mapClient and never cleared here. checkLocationPermission passes
     * it on as the flag that turns on the my-location layer.
     */
    private var mapInitialized: Boolean = false

    /**
     * Built in setupBottomSheet, which onMapReady calls before setupObserver, so the tabState
     * observer always finds it assigned.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * mapClient must be assigned first, because checkLocationPermission may read it.
     * setupBottomSheet must run before setupObserver, because the tabState observer uses
     * bottomSheetBehavior.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mapClient = googleMap
        mapInitialized = true
        with(googleMap) {
            mapType = GoogleMap.MAP_TYPE_NORMAL
            setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.google_map_style,
                ),
            )
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isCompassEnabled = true
            uiSettings.isZoomControlsEnabled = false
        }
        mapClient.uiSettings.isMapToolbarEnabled = false
        // When permission is missing, this asks for it right away (isStart = true). When it is
        // granted, this turns on the my-location layer.
        checkLocationPermission()
        viewModel.showCurrentPosition()
        setupBottomSheet()
        setupObserver()
        setupBackClick()
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    private val locationSearchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLocationSearchResult(result)
        }

    /**
     * Becomes true when the search screen is launched. The next onStart then skips one permission
     * check and clears it again.
     */
    private var isLocationSearchOpened = false

    override fun onStart() {
        super.onStart()
        viewModel.start()
        // On the first start the map is not ready yet, so the check is skipped here and onMapReady
        // does it instead.
        if (mapInitialized && ::mapClient.isInitialized && !isLocationSearchOpened) {
            checkLocationPermission()
        }
        isLocationSearchOpened = false
    }

    override fun onStop() {
        // Any open rationale dialog is dismissed before the view model is stopped.
        permissionDialog?.dismiss()
        viewModel.stop()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initMapFragment()

        // On API 33 and above, the typed getSerializable is used. Older versions cast with as?, so
        // a value of another type becomes null. A missing or wrong-typed argument falls back to
        // MapMode.DEFAULT.
        val mapMode =
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(KEY_CALL_CONTEXT, MapMode::class.java)
                } else {
                    bundle.getSerializable(KEY_CALL_CONTEXT) as? MapMode
                }
            } ?: MapMode.DEFAULT

        viewModel.mapMode = mapMode

        // A one-shot listener. On the first layout pass it removes itself and gives the map
        // container the root's height, e.g. a root of 1800 px sets the container to 1800 px.
        binding.coordinatorRoot.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    applyMapHeight(v.height)
                }
            },
        )
    }

    private fun initMapFragment() {
        // Requested for every new view, so the map callback sets up this view's observers and sheet.
        binding.mapView.getFragment<SupportMapFragment>().getMapAsync(this)
    }

    private fun setupBackClick() {
        binding.closeButton.setOnClickListener {
            viewModel.clearSearch()
        }
    }

    /**
     * The sheet starts hidden and cannot be dragged. peekHeight is in pixels. requestLayout makes
     * the coordinator lay out again with these settings.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.sheet)
        bottomSheetBehavior.peekHeight = 600
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.isDraggable = false

        binding.coordinatorRoot.requestLayout()
    }

    /**
     * Attached only while station content is shown. Each slide step resizes the map so that it
     * ends at the sheet's top edge.
     */
    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
            ) {
                updateMapHeight()
            }
        }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. Each
     * new view registers its own set when its map becomes ready.
     */
    private fun setupObserver() {
        viewModel.viewState.observe(viewLifecycleOwner) { action ->
            when (action) {
                is MapAction.OnMapReady -> {
                    moveCompassToBottomEnd()
                    // The map listeners are registered only when the view model asks for the
                    // outdoor view.
                    if (action.showOutdoor) {
                        registerMapListeners()
                        registerCameraIdle()
                    }
                }

                is MapAction.SearchLocation -> {
                    // Set before launching, so the onStart that runs on return skips the
                    // permission check.
                    isLocationSearchOpened = true
                    locationSearchLauncher.launch(
                        LocationSearchActivity.intentMaps(requireActivity(), action.locationName),
                    )
                }

                is MapAction.CloseMap -> {
                    activity?.finish()
                }

                is MapAction.ReturnStartLocation -> {
                    returnStart(action.locationId, action.locationName)
                }

                is MapAction.ReturnDestinationLocation -> {
                    returnDestination(action.locationId, action.locationName)
                }

                is MapAction.NavigateToAusstattung -> {
                    context?.let { ctx ->
                        openUrl(ctx, action.url)
                    }
                }

                is MapAction.NavigateToJalledor -> {
                    openHostDetail(action.jalledorModel)
                }

                is MapAction.LocationLoadingIndicator -> {
                    setLoadingState(action.show)
                }
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            binding.fixedSheet.visibility = isLoading.toVisibility()
            // The click listener is attached only while the sheet is shown. A tap asks for
            // permission again if it is still denied, and otherwise resets the map.
            if (isLoading) {
                binding.fixedSheet.setOnClickListener {
                    if (isLocationPermissionDenied()) {
                        requestLocationPermission()
                    } else {
                        viewModel.resetMap()
                    }
                }
            }
        }

        // Each emission is a pair of coordinates and zoom, animated through moveCamera.
        viewModel.searchState.observe(viewLifecycleOwner) { (coordinates, zoom) ->
            moveCamera(coordinates, zoom)
        }

        viewModel.locationDetails.observe(viewLifecycleOwner) { location ->
            setupLocationField(location.title, location.icon)
        }

        // A failure to get the current position shows a toast. Address failures for favourites,
        // history or a pressed position share the coordinates dialog. A missing connection has its
        // own dialog.
        viewModel.pendingActions.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ResolveLocationError.ResolveCurrentPositionError -> showLocationPermissionDenied()
                is ResolveLocationError.ResolveFavoriteOrHistoryError, is ResolveLocationError.ResolvePressedPositionAddressError -> showCoordinatesError()
                is ResolveLocationError.ResolvePressedPositionInternetError -> showNoInternetError()
            }
        }

        // The pair holds every station marker plus an optional selected marker, which is drawn
        // last.
        viewModel.searchResults.observe(viewLifecycleOwner) { markers ->
            showMarkers(markers.first, markers.second)
        }

        viewModel.bottomSheetState.observe(viewLifecycleOwner) { markerModel ->
            addMarker(markerModel)
        }

        viewModel.tabState.observe(viewLifecycleOwner) { hintEvent ->
            when (hintEvent) {
                is StationInfoState.Hidden -> {
                    // The slide callback is removed before hiding, so hiding the sheet no longer
                    // resizes the map. isHideable must be true for STATE_HIDDEN to apply.
                    bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
                    bottomSheetBehavior.isHideable = true
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }

                is StationInfoState.StationAndBottomSheetContent -> {
                    // Adds the callback before collapsing, so the collapse motion already drives
                    // updateMapHeight.
                    bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
                    binding.sheet.apply {
                        setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                        )
                        ComposeExtensionsKt.setComposeContent(this, ComposeContent(hintEvent, this@MapsFragment))
                    }
                    // Not hideable while content is shown, so the sheet can only sit collapsed or
                    // expanded.
                    bottomSheetBehavior.isHideable = false
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    hintEvent.infoViewModel.evaNr?.let { viewModel.showError(it) }
                        ?: viewModel.navigateBack()
                    viewModel.setStationName(hintEvent.infoViewModel.locationId)
                }
            }
        }

        // Reads the current toastEvents value when composing. LocationDetails draws a sheet sized
        // to the screen height and aligned to the bottom. Hidden gives the map the full root
        // height again.
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setComposeContent {
                val locationDetails = viewModel.toastEvents.value
                if (locationDetails is LocationDetailsState.LocationDetails) {
                    MapsBottomsheet(
                        Modifier
                            .height(LocalConfiguration.current.screenHeightDp.dp)
                            .wrapContentHeight(Alignment.Bottom),
                        locationDetails.locationName,
                        locationDetails.showName,
                        locationDetails.showInformationButton,
                        PriceAction(this@MapsFragment, locationDetails),
                        RaAction(this@MapsFragment, locationDetails),
                        OpenBahnhofUrlAction(this@MapsFragment, locationDetails),
                        LayoutListenerSetup(this@MapsFragment),
                    )
                } else if (locationDetails is LocationDetailsState.Hidden) {
                    applyMapHeight(binding.coordinatorRoot.height)
                }
            }
        }
    }

    /**
     * A marker click zooms to the location stored in the marker's tag. A map tap animates the
     * camera to the tapped point at the current zoom.
     */
    private fun registerMapListeners() {
        mapClient.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        mapClient.setOnMapClickListener { latLng -> onMapClick(latLng) }
        mapClient.setOnMapClickListener { latLng -> onMapTap(latLng) }
    }

    /**
     * After each camera stop, the view model receives the centre, a radius and the zoom.
     */
    private fun registerCameraIdle() {
        mapClient.setOnCameraIdleListener { handleCameraIdle() }
    }

    private fun onMapTap(latLng: LatLng) {
        val zoom = mapClient.cameraPosition.zoom
        viewModel.animateCamera(latLng.latitude, latLng.longitude, zoom)
    }

    /**
     * Returns true in every case, which consumes the click so the map skips its default centring
     * and info window. Markers without a tag do nothing.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        val zoom = mapClient.cameraPosition.zoom
        // The tag is the locationId that addMarker stores.
        val locationId = marker.tag as String?
        if (locationId != null) {
            viewModel.zoomToLocation(locationId, zoom)
        }
        return true
    }

    private fun onMapClick(latLng: LatLng) {
        val zoom = mapClient.cameraPosition.zoom
        viewModel.animateCamera(latLng.latitude, latLng.longitude, zoom)
    }

    private fun handleCameraIdle() {
        val zoom = mapClient.cameraPosition.zoom
        val mapCorners = mapClient.projection.visibleRegion
        val cameraCenter = mapClient.cameraPosition.target

        // The radius comes from getVisibleRadius, i.e. half the diagonal of the visible bounds.
        viewModel.moveCameraTo(
            cameraCenter.latitude,
            cameraCenter.longitude,
            getVisibleRadius(),
            zoom,
        )
    }

    // Moves the map's built-in compass to the bottom end corner.
    private fun moveCompassToBottomEnd() {
        // The compass is looked up by its view tag inside the map view, and its RelativeLayout
        // rules are then rewritten.
        val compass: View = binding.mapView.findViewWithTag("GoogleMapCompass")
        val params = compass.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // In RelativeLayout, a subject of 0 removes the rule, so the default top and start anchors
        // no longer pull against the new bottom and end ones.
        params.addRule(RelativeLayout.ALIGN_PARENT_START, 0)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        params.bottomMargin = dpToPx(80)
        params.marginEnd = dpToPx(16)
    }

    /**
     * Multiplies by the screen density and truncates, e.g. 80 dp at density 2.75 gives 220 px.
     */
    private fun dpToPx(dp: Int) = (dp * requireContext().resources.displayMetrics.density).toInt()

    /**
     * The map height follows the sheet's top, capped at the root height. A sheet top at 1400 px in
     * an 1800 px root gives 1400. A sheet pushed below the root gives 1800.
     */
    private fun updateMapHeight() {
        val params = binding.container.layoutParams

        val sheetTop = binding.sheet.y.toInt()

        params.height =
            if (sheetTop > binding.coordinatorRoot.height) {
                binding.coordinatorRoot.height
            } else {
                sheetTop
            }

        binding.container.layoutParams = params
    }

    /**
     * Internal so that other code in the module can reset the map height. It is also used by the
     * one-shot layout listener and the Hidden state.
     */
    internal fun applyMapHeight(height: Int) {
        val params = binding.container.layoutParams
        params.height = height
        binding.container.layoutParams = params
    }

    private fun moveCamera(
        coordinates: Coordinates,
        zoom: Float,
    ) {
        val latLng = LatLng(coordinates.latitude, coordinates.longitude)
        timber.log.Timber.Forest.d("update user location to lat: %f lon: %f zoom:$zoom", coordinates.latitude, coordinates.longitude)
        mapClient.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    /**
     * clear removes every marker first, so each result replaces the previous set rather than
     * adding to it.
     */
    private fun showMarkers(
        stationsMarkerViewModel: List<LocationMarkerUiModel>,
        selectedMarkerViewModel: LocationMarkerUiModel?,
    ) {
        mapClient.clear()
        stationsMarkerViewModel.forEach { addMarker(it) }
        selectedMarkerViewModel?.let { addMarker(it) }
    }

    /**
     * Markers without an icon are skipped. An x anchor of 0.5 centres the icon horizontally on the
     * point. The model supplies the y anchor and the stacking order.
     */
    private fun addMarker(toastEvent: LocationMarkerUiModel) {
        toastEvent.icon?.let {
            val latLng = LatLng(toastEvent.latitude, toastEvent.longitude)

            val options =
                MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, toastEvent.anchorY)
                    .title(toastEvent.name)
                    .icon(it)
                    .zIndex(toastEvent.zIndex)

            mapClient.addMarker(options)?.let { marker ->
                marker.tag = toastEvent.locationId

                // Station markers are sent with their icon size to showMarkerInfo. Every other
                // marker type goes to onMarkerClicked.
                when (toastEvent.markerType) {
                    MarkerType.STATION -> {
                        viewModel.showMarkerInfo(
                            marker,
                            toastEvent.iconSize,
                        )
                    }

                    else -> viewModel.onMarkerClicked(marker)
                }
            }
        }
    }

    /**
     * While loading, the overlay's container is hidden and its fixed sheet and root are shown. The
     * reverse applies otherwise.
     */
    private fun setLoadingState(isShown: Boolean) {
        binding.progressOverlay.container.visibility = isShown.not().toVisibility()
        binding.progressOverlay.fixedSheet.visibility = isShown.toVisibility()
        binding.progressOverlay.root.visibility = isShown.toVisibility()
    }

    /**
     * With no activity attached, the permission counts as denied.
     */
    private fun isLocationPermissionDenied(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity ?: return true,
            ACCESS_FINE_LOCATION,
        ) != PackageManager.PERMISSION_GRANTED }

    /**
     * Measures the distance between the northeast and southwest corners of the visible bounds,
     * then halves and truncates it. A diagonal of 5001.7 becomes 2500.
     */
    private fun getVisibleRadius(): Int {
        val bounds = mapClient.projection.visibleRegion.latLngBounds

        val centerLatLng = bounds.northeast
        val cornerLatLng = bounds.southwest
        val distance =
            DistanceUtils.distanceBetween(
                Coordinates(centerLatLng.latitude, centerLatLng.longitude),
                Coordinates(cornerLatLng.latitude, cornerLatLng.longitude),
            )
        return (distance / 2).toInt()
    }

    /**
     * Uses requireContext, so it must only run while the fragment is attached. It is called from
     * onMapReady and from onStart once the map exists.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            handlePermissionDenied(isStart = true)
        } else {
            handlePermissionGranted(mapClient, mapInitialized)
        }
    }

    /**
     * Only the initial check passes isStart = true. A denial from the permission result passes
     * false, so the user is not asked again at once.
     */
    private fun handlePermissionDenied(isStart: Boolean = false) {
        timber.log.Timber.i("Location permission was denied")
        viewModel.setLoadingVisible(isLocationPermissionDenied())
        if (isStart) {
            requestLocationPermission()
        }
    }

    /**
     * The loading flag comes from a fresh permission check rather than being assumed false.
     */
    private fun handlePermissionGranted(
        googleMap: GoogleMap,
        shouldEnableLocationLayer: Boolean,
    ) {
        timber.log.Timber.i("Location permission was granted")
        viewModel.setLoadingVisible(isLocationPermissionDenied())

        if (shouldEnableLocationLayer) {
            // Turns on the blue-dot location layer. It is reached only after the permission check
            // has passed.
            googleMap.isMyLocationEnabled = true
        }
    }

    /**
     * A denial updates the loading flag without asking again.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // Before the map exists, onMapReady re-checks the permission and handles the grant.
            if (::mapClient.isInitialized) {
                handlePermissionGranted(mapClient, mapInitialized)
            }
        } else {
            handlePermissionDenied()
        }
    }

    /**
     * When the system says a rationale is due, a dialog is shown instead of the system prompt, and
     * it is kept in permissionDialog.
     */
    private fun requestLocationPermission() {
        if (shouldShowLocationRationale()) {
            permissionDialog = showLocationPermissionRationale(requireContext())
        } else {
            permissionLauncher.launch(ACCESS_FINE_LOCATION)
        }
    }

    private fun shouldShowLocationRationale() =
        ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), ACCESS_FINE_LOCATION)

    /**
     * Only a MapHostActivity host can show the detail. Any other host ignores the request.
     */
    private fun openHostDetail(jalledorModel: JalledorModelFromBelvavik) {
        if (activity is MapHostActivity) {
            (activity as MapHostActivity).showJalledor(jalledorModel)
        }
    }

    /**
     * A null wellerex shows a toast. Otherwise the fragment navigates only when its host is a
     * MapHostActivity.
     */
    internal fun openWellerex(wellerex: JalledorConnectionUiModel.WellerexParams?) {
        if (wellerex != null) {
            if (activity is MapHostActivity) {
                (activity as MapHostActivity).showWellerex(wellerex)
            }
        } else {
            ToastHelper.makeText(context, R.string.wellerexNotFound, Toast.LENGTH_LONG)?.show()
        }
    }

    /**
     * Hands the chosen location back as the destination, then always finishes the activity. The
     * result is set only if an activity is attached.
     */
    private fun returnDestination(
        locationId: String,
        locationName: String,
    ) {
        activity?.let {
            val resultIntent = Intent()
            resultIntent.putExtra("locationId", locationId)
            resultIntent.putExtra("locationName", locationName)
            resultIntent.putExtra("locationType", "locationTypeDest")
            it.setResult(Activity.RESULT_OK, resultIntent)
        }
        activity?.finish()
    }

    /**
     * Same result layout as returnDestination, but the locationType marks the start field.
     */
    private fun returnStart(
        locationId: String,
        locationName: String,
    ) {
        activity?.let {
            val resultIntent = Intent()
            resultIntent.putExtra("locationId", locationId)
            resultIntent.putExtra("locationName", locationName)
            resultIntent.putExtra("locationType", "locationTypeStart")
            it.setResult(Activity.RESULT_OK, resultIntent)
        }

        activity?.finish()
    }

    /**
     * Only RESULT_OK results that carry a searched locationId update the title. All other results
     * are ignored.
     */
    private fun onLocationSearchResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.extras?.getString("maps_searched_locationId")?.let { locationId ->
                viewModel.setTitle(locationId)
            }
        }
    }

    /**
     * Listeners are re-attached on each emission. The search field always sends its current text
     * as the query.
     */
    private fun setupLocationField(
        name: String?,
        iconRes: Int,
    ) {
        binding.searchInput.setOnClickListener {
            viewModel.setSearchQuery(binding.searchInput.text.toString())
        }
        binding.searchbarIcon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), iconRes),
        )

        // With a non-blank name, the text shows it and an icon tap reports the current zoom.
        // Otherwise the text is cleared and an icon tap calls setSearchQuery with its default
        // argument.
        if (name.isNullOrBlank().not()) {
            binding.searchInput.setText(name)
            binding.searchbarIcon.setOnClickListener {
                val zoom = mapClient.cameraPosition.zoom
                viewModel.setZoom(zoom)
            }
        } else {
            binding.searchInput.setText(null)
            binding.searchbarIcon.setOnClickListener {
                viewModel.setSearchQuery()
            }
        }
    }

    /**
     * Without a context, no dialog is shown.
     */
    private fun showCoordinatesError() {
        context?.let {
            it.showInfoDialog(
                R.string.error,
                R.string.locationSearchKoordinatenKeineAddresse,
                R.string.close,
            )
        }
    }

    private fun showNoInternetError() {
        context?.let {
            it.showInfoDialog(
                R.string.bridebexDetailsConnectionErrorTitle,
                R.string.locationSearchKoordinatenKeinInternet,
                R.string.ok,
            )
        }
    }

    private fun showLocationPermissionDenied() {
        ToastHelper.makeText(context, R.string.locationPermissionNotGranted, Toast.LENGTH_SHORT)?.show()
    }

    /**
     * newInstance stores the MapMode under KEY_CALL_CONTEXT as a Serializable, and onViewCreated
     * reads it back under the same key.
     */
    companion object {
        private const val KEY_CALL_CONTEXT = "callContext"

        fun newInstance(callContext: MapMode = MapMode.DEFAULT): MapsFragment =
            MapsFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(
                            KEY_CALL_CONTEXT,
                            callContext,
                        )
                    }
            }
    }
}
