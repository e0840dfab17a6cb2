/*
 * Gives the settings screen its entry texts as constants, each holding the int id of one R.string
 * resource.
 */
package resources;

import de.hafas.android.db.huawei.R;

/**
 * String resource ids of the settings screen's entries (app.settings.compose.SettingsCompose).
 */
public final class SettingsResIds {
    public static final int headlineRes = R.string.settingsHeadline;
    public static final int designTitleRes = R.string.settingsDesignTitle;
    public static final int optOutHeadlineRes = R.string.settingsOptOutHeadline;
    public static final int cookiesTextRes = R.string.settingsCookies;
    public static final int devOptionsTitleRes = R.string.settingsDevOptions;

    /**
     * Private, so the class is never instantiated; it only carries ids.
     */
    private SettingsResIds() {
    }
}
