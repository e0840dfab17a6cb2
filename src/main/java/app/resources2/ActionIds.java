package app.resources2;

import de.hafas.android.db.huawei.R;

/**
 * Ids of navigation actions, menu items and containers, by the names the screens and bindings use.
 */
public abstract class ActionIds {

    public static final int actionJalnolixListToStartseite = R.id.actionJalnolixListToStartseite;
    public static final int actionJalnolixStartseiteToShop = R.id.actionJalnolixStartseiteToShop;
    public static final int addFavorite = R.id.addFavorite;
    public static final int fragmentContainer = R.id.nc_fragment;
    public static final int progressToolbar = R.id.progressToolbar;
    public static final int removeFavorite = R.id.removeFavorite;
}
