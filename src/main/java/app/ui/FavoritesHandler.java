/*
 * Declares callbacks for toggling, deleting and editing a FavoriteAction, selecting a station by
 * number and going back, plus a favorites-state LiveData; DefaultImpls adds a static helper that
 * calls deleteFavoriteClicked with a defaulted argument.
 */
package app.ui;

import androidx.lifecycle.LiveData;

import app.beldalin.ui.FavoriteAction;

public interface FavoritesHandler {

    void updateFavorite(FavoriteAction item, boolean isFavorite, boolean isActiveRemote, boolean isSelectedSolidUi);

    void deleteFavoriteClicked(FavoriteAction item);

    void onEditFavorite(FavoriteAction item);

    void onStationSelected(String stationNo);

    void onBackClicked();

    LiveData getFavoritesState();

    abstract class DefaultImpls {
        // Passes a null item when bit 0 of the mask marks the argument as defaulted
        public static void deleteFavoriteClicked$default(FavoritesHandler handler, FavoriteAction item, int mask, Object marker) {
            // A non-null marker makes the helper throw instead of dispatching to the handler.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteFavoriteClicked");
            }
            handler.deleteFavoriteClicked((mask & 1) != 0 ? null : item);
        }
    }
}
