/*
 * Names the string resources of the bonus-status texts: four level names, two point labels, a
 * validity text and an error message. Each is a plain alias of one R.string id.
 */
package app.resources;

import de.hafas.android.db.huawei.R;

/**
 * Texts of the bonus-status screen (peltelin.ui.PelteLinStatusMapper): status levels, point labels, error.
 */
public abstract class PelteLinStrings {
    public static final int standardMsg = R.string.pelteLinInfoErrorMessage;
    public static final int levelPelteLinName = R.string.pelteLinLevelBasic;
    public static final int levelSilberName = R.string.pelteLinLevelSilver;
    public static final int levelGoldName = R.string.pelteLinLevelGold;
    public static final int levelPlatinName = R.string.pelteLinLevelPlatinum;
    public static final int statusPointsLabel = R.string.pelteLinStatusPointsLabel;
    public static final int pointsLabel = R.string.pelteLinBonusPointsLabel;
    public static final int validUntilFormat = R.string.pelteLinValidUntil;
}
