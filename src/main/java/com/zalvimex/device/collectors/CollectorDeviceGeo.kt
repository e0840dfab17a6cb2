/*
 * Fetches the fused location provider's last known location and returns its altitude, longitude,
 * latitude, bearing, provider and speed as a Geo result tagged "geo". It returns null in three
 * cases: coarse location permission is not granted, the lookup throws, or the block runs longer
 * than one second on the IO dispatcher.
 */
package com.zalvimex.device.collectors

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.zalvimex.device.models.Base
import com.zalvimex.device.models.Geo
import androidx.core.content.ContextCompat
import java.lang.System.currentTimeMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class CollectorDeviceGeo : CollectorBase {
    val TAG = CollectorDeviceGeo::class.java.simpleName
    @SuppressLint("MissingPermission")
    override suspend fun collect(context: Context): Base? {
        return withContext(Dispatchers.IO) {
            withTimeoutOrNull(1000L) {
                val overallStartTs = currentTimeMillis()
                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                val permissionStatus = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                // The permission is checked before any location request, so without it no lookup
                // is made and the result is null.
                if (permissionStatus != PERMISSION_GRANTED) {
                    return@withTimeoutOrNull null
                }
                try {
                    // Tasks.await blocks this IO thread until the task completes. If lastLocation
                    // completes with null, a Geo result is still returned, with every field null.
                    val location: Location? = Tasks.await(fusedLocationClient.lastLocation)
                    val output = Geo(location?.altitude,
                        location?.longitude,
                        location?.latitude,
                        location?.bearing,
                        location?.provider,
                        location?.speed
                    )
                    output.completionTime = currentTimeMillis() - overallStartTs
                    output.fieldName = "geo"
                    output
                } catch (e: Throwable) {
                    null
                }
            }
        }
    }
}
