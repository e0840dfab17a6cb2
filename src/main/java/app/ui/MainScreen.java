/*
 * Defines the contract of the main search screen, extending FavoritesHandler with commands that
 * set origin, destination and route text, show messages, toggle loading and map views, control
 * keyboard and focus, and open URLs, app settings, a date picker or a tutorial. Observers read
 * screen data through LiveData getters, while event-style streams are exposed as MutableLiveData,
 * whose setters are public, so holders of the reference can also post to them.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.JourneyType;
import app.auth.SingleEventLiveData;
import app.beldalin.ui.TicketCategory;

import db.vendo.android.vendigator.domain.model.location.Coordinates;

public interface MainScreen extends FavoritesHandler {
    void setDestination(String destination);

    void setRoute(String from, String to);

    void setOrigin(String origin);

    void setFromStation(String from);

    void showMessage(String message);

    void showErrorMessage(String message);

    void showCluster(TicketCategory cluster);

    void setFavoriteEnabled(boolean enabled);

    void clearSearch();

    void resetSearch();

    void scrollToTop();

    void setLoadingVisible(boolean visible);

    void setMapVisible(boolean visible);

    void moveMapTo(Coordinates coordinates);

    void showEmptyState();

    void setSearchText(String searchText);

    void openMap();

    void openUrl(String str);

    void openAppSettings(Context context);

    void requestFocus();

    void hideKeyboard();

    void showKeyboard();

    void start();

    void stop();

    void showTitle(String str);

    boolean isLocationPermissionGranted();

    void showDatePicker();

    void showTutorial();

    void onRefresh();

    JourneyType getSearchOptions();

    void setTravelOptions(JourneyType searchOptions);

    /**
     * Permission results come through their own SingleEventLiveData type rather than the
     * MutableLiveData streams below.
     */
    SingleEventLiveData getPermissionState();

    /**
     * Event streams are MutableLiveData and state values are LiveData; a new stream should use the type that fits
     * it.
     */
    MutableLiveData getUiEvents();

    MutableLiveData getEffects();

    MutableLiveData getStateChanges();

    MutableLiveData getNavigation();

    MutableLiveData getNavigationEvents();

    /**
     * From here on the getters return read-only LiveData, so callers can observe these values but
     * not set them.
     */
    LiveData getSearchState();

    LiveData getConnections();

    LiveData getConnectionResults();

    LiveData getErrors();

    LiveData getLoading();

    LiveData getStatus();

    LiveData getDepartureDate();

    LiveData getDepartureTime();

    LiveData getStationList();

    LiveData getTutorialState();
}
