package settings;

import de.hafas.android.db.huawei.R;

/**
 * String resource ids of the display mode screen (app.settings.compose.SettingsUiModeCompose): its title and the
 * label of each mode.
 */
public final class SettingsStrings {
    public static final int title = R.string.settingsDesignTitle;
    public static final int systemLabel = R.string.settingsDisplayModeSystem;
    public static final int lightLabel = R.string.settingsDisplayModeLight;
    public static final int darkLabel = R.string.settingsDisplayModeDark;

    private SettingsStrings() {
    }
}
