/*
 * Interface through which a controller drives the map screen: camera moves, search, the bottom
 * sheet, loading, markers, tabs and navigation calls, plus start and stop. MapScreenViewKt
 * supplies the default-argument path for onSearchbarClicked.
 */
package app.map;

import androidx.lifecycle.LiveData;

import app.auth.SingleEventLiveData2;
import app.maps.bottomsheet.AbfahrtenAnkuenfteTabState;
import app.beldalin.ui.ItemSize;

import com.google.android.gms.maps.model.Marker;

import payment.PaymentOptionsResources;

/**
 * Contract between the map screen and its controller. The LiveData getters expose observable state,
 * and the other getters expose event streams.
 */
public interface MapScreenView {
    /**
     * Takes no padding, unlike moveCameraTo, which adds an int padding between the coordinates and
     * the zoom.
     */
    void animateCamera(double latitude, double longitude, float zoom);

    void clearSearch();

    void dismissBottomSheet();

    LiveData getBottomSheetState();

    PaymentOptionsResources getCameraEvents();

    LiveData getLoadingState();

    PaymentOptionsResources getMapEvents();

    LiveData getLocationDetails();

    PaymentOptionsResources getNavigationEvents();

    /**
     * The only getter typed as SingleEventLiveData2; the others return LiveData or
     * PaymentOptionsResources.
     */
    SingleEventLiveData2 getPendingActions();

    LiveData getSearchResults();

    LiveData getSearchState();

    PaymentOptionsResources getSnackbarEvents();

    LiveData getTabState();

    PaymentOptionsResources getToastEvents();

    LiveData getViewState();

    void hideKeyboard();

    void moveCameraTo(double latitude, double longitude, int padding, float zoom);

    void navigateBack();

    void onMarkerClicked(Marker marker);

    void openDestination(String locationId, String locationName);

    void openWellaLin(String stationId, String stationName);

    void refreshMap();

    void resetMap();

    void setLoadingVisible(boolean visible);

    void setMapMode(MapMode mapMode);

    void onSearchbarClicked(String query);

    void setStationName(String stationName);

    void setTitle(String title);

    void setZoom(float zoom);

    void showCurrentPosition();

    void showDetails(String title, String text);

    void showError(String message);

    void showMarkerInfo(Marker marker, ItemSize itemSize);

    void showRoute(String origin, String destination);

    void showTab(AbfahrtenAnkuenfteTabState abfahrtenAnkuenfteTabState, String title);

    void start();

    void stop();

    void zoomToLocation(String locationId, float zoomLevel);

    public static abstract class MapScreenViewKt {
        // Calls onSearchbarClicked, using null for the query when bit 0 of the mask is set.
        public static void onSearchbarClickedDefaults(MapScreenView mapScreenView, String query, int mask, Object superCall) {
            // A non-null superCall is rejected with UnsupportedOperationException before the mask
            // is examined, so the view method is not called in that case.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSearchbarClicked");
            }
            if ((mask & 1) != 0) {
                query = null;
            }
            mapScreenView.onSearchbarClicked(query);
        }
    }
}
