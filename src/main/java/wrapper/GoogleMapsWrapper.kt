package wrapper

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells whether Google Maps can be shown: the maps run inside Google Play services, so the map
 * entry points are offered only where that package is installed and enabled.
 */
open class GoogleMapsWrapper(private val context: Context) {

    open fun isAvailable(): Boolean = try {
        context.packageManager.getApplicationInfo(PLAY_SERVICES_PACKAGE, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private companion object {
        const val PLAY_SERVICES_PACKAGE = "com.google.android.gms"
    }
}
