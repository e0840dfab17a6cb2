package app.favorite;

import androidx.lifecycle.b0_2;

import app.ui.model.FavoriteUiModel;

/**
 * State and callbacks used by the favorites UI.
 */
public interface FavoritesViewModel {

    void clearSearch();
    void dismiss();
    void onBack();
    /**
     * Called when the user picks a favorite in the list.
     */
    void onFavoriteSelected(FavoriteUiModel favorite);

    b0_2 getErrorState();
    b0_2 getFavoritesBanner();
    b0_2 getStreckenState();

}
