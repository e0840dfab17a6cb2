package app.beldalin;

/**
 * The favourite star in the search form: hidden, grey (saves the search as a favourite) or
 * shining (deletes the matching favourite).
 */
public enum FavoriteButtonState {
    HIDE_FAVORITE_ACTION_BUTTON,
    GRAYED_OUT_STAR_ACTION_TO_SAVE_SEARCH_AS_FAVORITE,
    SHINING_STAR_ACTION_TO_DELETE_MATCHING_FAVORITE
}
