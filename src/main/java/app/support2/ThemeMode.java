/*
 * Lists the three theme choices that NightModeUtils.applyThemeMode turns into night-mode settings.
 */
package app.support2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeMode {

    SYSTEM,
    LIGHT,
    DARK;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
