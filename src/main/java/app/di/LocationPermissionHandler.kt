package app.di

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Reads the location permissions the user has granted. The station search needs the precise
 * (fine) location; with only the coarse one it is treated as denied.
 */
class LocationPermissionHandler @Inject constructor(private val context: Context) {

    fun currentPermissionState(): LocationPermissionState = when {
        isGranted(Manifest.permission.ACCESS_FINE_LOCATION) -> LocationPermissionState.PERMISSION_GRANTED
        isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) -> LocationPermissionState.BAHNHOFSSUCHE_PERMISSION_DENIED
        else -> LocationPermissionState.ALL_LOCATION_PERMISSIONS_DENIED
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
