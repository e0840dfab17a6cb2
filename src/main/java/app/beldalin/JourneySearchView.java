/*
 * Declares the contract for a journey search screen controller. It exposes LiveData streams for UI
 * states, search results and error events, and a SingleEventLiveData tracker, plus the actions the
 * screen forwards: starting, refreshing and clearing a search, text changes, location and date
 * input, swapping start and destination, paging earlier or later, and swipe-refresh toggling. The
 * nested defaults class fills in omitted arguments: false for startSearch, true for both paging
 * clicks. It then calls the matching interface method on the given view.
 */
package app.beldalin;

import androidx.lifecycle.LiveData;
import app.auth.SingleEventLiveData;

public interface JourneySearchView {
    LiveData getUiStates();

    LiveData getSearchResults();

    LiveData getErrorEvents();

    SingleEventLiveData getTracker();

    void start();

    boolean isSearchActive();

    boolean isFavoriteEnabled();

    void startSearch(boolean fromPreviousView);

    void refreshSearch();

    void clearSearchInput();

    void onSearchTextChanged(String searchText);

    void onLocationClick();

    void showDatePicker();

    void reverseStartAndDestination();

    void onClickSearchBefore(boolean fromBottomSheet);

    void onClickSearchLater(boolean fromBottomSheet);

    void setSwipeRefreshEnabled(boolean enabled);

    void onPageSelected(int position);

    void hideKeyboard();

    void showLoadingIndicator();

    // Callers with omitted arguments go through these; bit 0 of mask selects the default value.
    public abstract static class JourneySearchViewDefaults {
        /**
         * A non-null superCall is always rejected with UnsupportedOperationException before any
         * default is applied, so defaults only work for direct calls.
         */
        public static void startSearch$default(JourneySearchView view, boolean fromPreviousView, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startSearch");
            }

            if ((mask & 1) != 0) {
                // Default is false, so a plain startSearch() is treated as not coming from a
                // previous view.
                fromPreviousView = false;
            }

            view.startSearch(fromPreviousView);
        }

        public static void onClickSearchBefore$default(JourneySearchView view, boolean fromBottomSheet, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onClickSearchBefore");
            }

            if ((mask & 1) != 0) {
                // Default is true here, unlike startSearch, so an omitted argument counts as a
                // bottom-sheet click; onClickSearchLater below uses the same default.
                fromBottomSheet = true;
            }

            view.onClickSearchBefore(fromBottomSheet);
        }

        public static void onClickSearchLater$default(JourneySearchView view, boolean fromBottomSheet, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onClickSearchLater");
            }

            if ((mask & 1) != 0) {
                fromBottomSheet = true;
            }

            view.onClickSearchLater(fromBottomSheet);
        }
    }
}
