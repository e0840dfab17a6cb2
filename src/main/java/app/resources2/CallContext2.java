package app.resources2;

import de.hafas.android.db.huawei.R;

/** Texts of the Jalnolix list's favourites group (JalnolixGroupBuilder). */
public abstract class CallContext2 {

    public static final int favoriteGroupLetter = R.string.jalnolixFavoriteGroupLetter;

    public static final int favoriteGroupTitle = R.string.jalnolixFavoriteGroupTitle;
}
