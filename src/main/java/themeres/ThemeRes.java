package themeres;

import de.hafas.android.db.huawei.R;

/**
 * String resource ids that app.theme.ThemeOptionsFactory builds the settings model from: the name of each display
 * mode and the maps terms text (a format string filled with the link to the terms).
 */
public final class ThemeRes {
    public static final int themeSystem = R.string.settingsDisplayModeSystem;
    public static final int themeLight = R.string.settingsDisplayModeLight;
    public static final int themeDark = R.string.settingsDisplayModeDark;
    public static final int openSourceLicensesFormat = R.string.settingsMapsTerms;
    public static final int openSourceLicensesArg = R.string.settingsMapsTermsLink;

    private ThemeRes() {
    }
}
