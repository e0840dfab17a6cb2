/*
 * Favorites view model contract: user actions arrive as method calls and state leaves through
 * observable LiveData streams.
 */
package app.favorite;

import androidx.lifecycle.LiveData;

import app.ui.model.FavoriteUiModel;

public interface FavoritesViewModel {

    void clearSearch();
    void dismiss();
    void onBack();
    void onFavoriteSelected(FavoriteUiModel favorite);

    LiveData<FavoriteContentState> getErrorState();
    LiveData<Boolean> getFavoritesBanner();
    LiveData<FavoriteDetails> getStreckenState();

}
