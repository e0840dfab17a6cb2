package app.ui;

import android.content.Context;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.g0_2;

import app.api.JourneyType;
import app.auth.SingleEventLiveData;
import app.beldalin.ui.TicketCategory;

import db.vendo.android.vendigator.domain.model.location.Coordinates;

/**
 * Screen contract; it also includes all favorites callbacks, so an implementation must handle
 * both.
 */
public interface MainScreen extends FavoritesHandler {
    void setDestination(String destination);

    /**
     * Sets both ends together, unlike setOrigin and setDestination, which change only one.
     */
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

    /**
     * Needs a Context from the caller; the interface holds none itself.
     */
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
     * A single-event holder, so a permission result is delivered once, not again to new observers.
     */
    SingleEventLiveData getPermissionState();

    /**
     * Event streams are g0_2 and state values are b0_2; a new stream should use the type that fits
     * it.
     */
    g0_2 getUiEvents();

    g0_2 getEffects();

    g0_2 getStateChanges();

    g0_2 getNavigation();

    g0_2 getNavigationEvents();

    b0_2 getSearchState();

    b0_2 getConnections();

    b0_2 getConnectionResults();

    b0_2 getErrors();

    b0_2 getLoading();

    b0_2 getStatus();

    b0_2 getDepartureDate();

    b0_2 getDepartureTime();

    b0_2 getStationList();

    b0_2 getTutorialState();
}
