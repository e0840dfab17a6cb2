package app.resources;

import de.hafas.android.db.huawei.R;

/**
 * Card backgrounds of the bonus-status screen (peltelin.ui.PelteLinStatusMapper), one placeholder for all.
 */
public abstract class PelteLinDrawables {
    public static final int levelPelteLinIcon = R.drawable.bg_peltelin_card;
    public static final int levelSilberIcon = R.drawable.bg_peltelin_card;
    public static final int levelGoldIcon = R.drawable.bg_peltelin_card;
    public static final int levelPlatinIcon = R.drawable.bg_peltelin_card;
    public static final int bonusPointsIcon = R.drawable.bg_peltelin_card;
}
