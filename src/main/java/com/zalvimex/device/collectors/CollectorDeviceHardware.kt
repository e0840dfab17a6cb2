/*
 * Gathers a hardware snapshot of the device into a Hardware record labelled "hardware". collect
 * runs on the IO dispatcher under a one-second timeout and calls each private reader in turn:
 * screen metrics (which also fetch the refresh rate), CPU frequency files, available memory, two
 * system properties read by reflection, and system feature names. The two property readers return
 * null on any exception instead of throwing, and the elapsed milliseconds are stored on the
 * result.
 */
package com.zalvimex.device.collectors

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.WindowManager
import com.zalvimex.device.Logging
import com.zalvimex.device.models.Base
import com.zalvimex.device.models.Hardware
import com.zalvimex.device.utils.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class CollectorDeviceHardware : CollectorBase {
    val TAG = CollectorDeviceHardware::class.java.simpleName

    /**
     * Keeps only features with a non-null, non-empty name, so entries without a name (such as the
     * one describing the OpenGL ES version) are dropped before mapping to names.
     */
    private fun getAvailableFeatures(context: Context): List<String?> {
        return context.packageManager.systemAvailableFeatures.filter {
            it.name?.let { i -> i.isNotEmpty() } ?: false
        }.map { it.name }
    }

    /**
     * Returns the raw text Util.getCatOutput gives for cpu0's max and min frequency files, with no
     * unit conversion; collect relies on max being at index 0 and min at index 1.
     */
    private fun getCPUFreqsMHz(): Array<String?> {
        val fmax = Util.getCatOutput("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")
        val fmin = Util.getCatOutput("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq")

        return arrayOf(fmax, fmin)
    }

    private fun getEncryptionState(): String? {
        return try {
            // SystemProperties is not public API, so get(String) is looked up by reflection; it is
            // static, so invoke ignores the receiver passed to it.
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            get.invoke(c, "ro.crypto.state") as String
        } catch (e: Exception) {
            Logging.e(TAG, e.stackTraceToString())
            e.printStackTrace()
            null
        }
    }

    private fun getNetHostname(): String? {
        return try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            get.invoke(c, "net.hostname") as String
        } catch (e: Exception) {
            Logging.e(TAG, e.stackTraceToString())
            e.printStackTrace()
            null
        }
    }

    /**
     * Before API 30 the display comes from WindowManager; from R on, context.display throws for
     * non-visual contexts, which is taken as no display, giving the string "null".
     */
    private fun getRefreshRate(context: Context): String {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (try { context.display } catch (e: UnsupportedOperationException) { null })?.refreshRate.toString()
        } else {
            wm.defaultDisplay.refreshRate.toString()
        }
    }

    /**
     * collect reads these values back by these exact keys, so renaming a key here leaves the
     * matching Hardware field null.
     */
    private fun getScreenMetrics(context: Context): Map<String, String> {
        val resources: Resources = context.resources
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val density = metrics.density
        val densityDPI = metrics.densityDpi
        val refresh = getRefreshRate(context)
        return mapOf(
            "width" to width.toString(), "height" to height.toString(),
            "density" to density.toString(), "densityDPI" to densityDPI.toString(),
            "refresh" to refresh
        )
    }

    /**
     * Reports available memory: availMem in bytes is divided by 1048576 with integer division, so
     * 1,610,612,736 bytes gives "1536" and any remainder below one mebibyte is dropped.
     */
    private fun getTotalMemoryUsage(context: Context): String {
        val mi = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        val availableMegs = mi.availMem / (1048576L)
        return availableMegs.toString()
    }

    override suspend fun collect(context: Context): Base {
        return withContext(Dispatchers.IO) {
            withTimeout(1000) {
                // pstart is taken inside the timeout block, so completionTime counts only the
                // reader calls.
                val pstart = System.currentTimeMillis()
                val metrics = getScreenMetrics(context)
                val cpuFreqs = getCPUFreqsMHz()
                val data = Hardware(
                    ram = getTotalMemoryUsage(context),
                    display_width = metrics["width"],
                    display_height = metrics["height"],
                    display_density = metrics["density"],
                    display_refresh = metrics["refresh"],
                    display_densityDPI = metrics["densityDPI"],
                    hostname = getNetHostname(),
                    encryption = getEncryptionState(),
                    cpuFreqs_max = cpuFreqs[0],
                    cpuFreqs_min = cpuFreqs[1],
                    avail_hw_features = getAvailableFeatures(context)
                )
                data.completionTime = System.currentTimeMillis() - pstart
                data.fieldName = "hardware"
                data
            }
        }
    }
}
