/*
 * Supplies ConsentSettings, which AppModule builds from the stored permission preferences;
 * checkNotNullFromProvides throws if the module hands back null, so dependents never receive null.
 */
package app.di3;

import app.api.ConsentSettings;
import app.permission.PermissionPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ConsentSettingsProvider implements Factory {
    public static ConsentSettings provideConsentSettings(AppModule instance, PermissionPreferences permissionPreferences) {
        return (ConsentSettings) Preconditions.checkNotNullFromProvides(instance.provideConsentSettings(permissionPreferences));
    }
}
