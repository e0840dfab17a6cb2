package app.di3;

import app.api.ConsentSettings;
import app.permission.PermissionPreferences;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideConsentSettings with the permission preferences.
 */
public abstract class ConsentSettingsProvider implements f_2 {
    public static ConsentSettings provideConsentSettings(AppModule instance, PermissionPreferences permissionPreferences) {
        return (ConsentSettings) e_2.c(instance.provideConsentSettings(permissionPreferences));
    }
}
