/*
 * Maps the current location permission state to a PermissionResult by checking fine location
 * through the context on each call; only when it is missing does it read the settings store to
 * choose between two denied results.
 */
package app.di2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.api.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public class LocationPermissionChecker implements PermissionStatusProvider {
    private final Context context;
    private final String permission;
    private final SettingsStore preferencesRepository;

    public LocationPermissionChecker(Context context, SettingsStore preferencesRepository) {
        // Both arguments are rejected with an exception if null, so later calls can use the fields
        // without checks.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.context = context;
        this.preferencesRepository = preferencesRepository;
        // Fixed here rather than passed in, so the checker only ever tests fine location.
        this.permission = Manifest.permission.ACCESS_FINE_LOCATION;
    }

    /**
     * Only fine location counts; coarse location alone is treated as not granted.
     */
    private final boolean isFineLocationGranted() {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public PermissionResult getPermissionStatus() {
        // Queried fresh on every call, so a grant or revocation since the previous call is
        // reflected.
        if (isFineLocationGranted()) {
            return PermissionResult.PERMISSION_GRANTED;
        } else {
            // When fine location is missing, the push setting picks which denied result is
            // reported.
            return preferencesRepository.isPushEnabled() ? PermissionResult.BAHNHOFSSUCHE_PERMISSION_DENIED : PermissionResult.ALL_LOCATION_PERMISSIONS_DENIED;
        }
    }
}
