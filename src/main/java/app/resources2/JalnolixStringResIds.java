package app.resources2;

import de.hafas.android.db.huawei.R;

/** Texts of the Jalnolix list's favourites group (JalnolixGroupBuilder) and of the start page. */
public abstract class JalnolixStringResIds {

    public static final int favoriteGroupLetter = R.string.jalnolixFavoriteGroupLetter;

    public static final int favoriteGroupTitle = R.string.jalnolixFavoriteGroupTitle;

    /** Start page's main button (VerbundseiteUiMapper): to the shop, or to the connection search when there is none. */
    public static final int buttonTextWithShop = R.string.jalnolixButtonTextWithShop;

    public static final int buttonTextWithoutShop = R.string.jalnolixButtonTextWithoutShop;
}
