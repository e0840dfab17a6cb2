/*
 * Builds a Directories result from the platform's standard directory-name constants and the
 * external storage root path. The result is tagged "directories" and carries the time it took to
 * build. It runs on the IO dispatcher under a one-second timeout that yields null.
 */
package com.zalvimex.device.collectors

import android.content.Context
import android.os.Environment
import com.zalvimex.device.models.Base
import com.zalvimex.device.models.Directories
import java.lang.System.currentTimeMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class CollectorDeviceDirectories : CollectorBase {
    @Suppress("DEPRECATION")
    internal fun getExternalStorage(): String? {
        // Any exception from the external storage lookup becomes null. A failed lookup therefore
        // leaves only that field empty and does not fail the whole collect.
        return try {
            @Suppress("DEPRECATION")
            Environment.getExternalStorageDirectory().path
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun collect(context: Context): Base? {
        return withContext(Dispatchers.IO) {
            withTimeoutOrNull(1000L) {
                val overallStartTs = currentTimeMillis()
                // Every argument except the last is a fixed constant, so getExternalStorage is the
                // only value here that depends on the device.
                val outputDirs = Directories(
                    Environment.DIRECTORY_ALARMS,
                    Environment.DIRECTORY_DCIM,
                    Environment.DIRECTORY_DOCUMENTS,
                    Environment.DIRECTORY_DOWNLOADS,
                    Environment.DIRECTORY_MOVIES,
                    Environment.DIRECTORY_MUSIC,
                    Environment.DIRECTORY_NOTIFICATIONS,
                    Environment.DIRECTORY_PICTURES,
                    Environment.DIRECTORY_PODCASTS,
                    Environment.DIRECTORY_RINGTONES,
                    getExternalStorage()
                )
                outputDirs.fieldName = "directories"
                // Elapsed milliseconds since overallStartTs. For example, a start at 5000 and an
                // end at 5003 gives 3.
                outputDirs.completionTime = currentTimeMillis() - overallStartTs
                outputDirs
            }
        }
    }
}
