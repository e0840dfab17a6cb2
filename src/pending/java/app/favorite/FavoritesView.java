/*
 * Screen contract pairing user-event callbacks with observable state holders for search,
 * navigation, errors and favorites.
 */
package app.favorite;

import androidx.lifecycle.b0_2;

import events.EventLiveData;
import app.auth.SingleEventLiveData;

public interface FavoritesView {

    // events
    void onAddClick();
    void onEditFavorite(String locationId, String streckenId);
    void onLocationSelected(String locationId);
    void onBackNavigation();
    void onRetry();
    void onClose();

    /**
     * Takes one of the FavoriteAction variants: add, edit location or edit RennoZo.
     */
    void onAction(FavoriteAction action);

    // states
    EventLiveData getSearchState();
    SingleEventLiveData getNavigationTarget();
    b0_2 getErrorState();
    b0_2 getFavoritesState();
    b0_2 getStreckenState();

    void start();

}
