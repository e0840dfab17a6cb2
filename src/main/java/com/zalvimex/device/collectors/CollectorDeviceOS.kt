/*
 * Builds an OS record labelled "os" from Build constants plus context-based lookups for ringtone,
 * locale, input methods and shared libraries, and the JVM proxy properties. collect fills the
 * record with apply on the IO dispatcher under a one-second timeout and stores how long the fill
 * took. The ringtone and library readers turn missing values into null or an empty list rather
 * than throwing.
 */
package com.zalvimex.device.collectors

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.inputmethod.InputMethodManager
import com.zalvimex.device.models.Base
import com.zalvimex.device.models.OS
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class CollectorDeviceOS : CollectorBase {

    private fun getCurrentLocale(context: Context): String {
        val config = context.resources.configuration
        // Takes the first, highest-priority locale of the configuration's list, whose toString has
        // a form such as en_US.
        return config.locales[0].toString()
    }

    private fun getFeatureList(context: Context): List<String> {
        // Returns the system's shared library names; a null array gives an empty list and null
        // entries are dropped.
        return context.packageManager.systemSharedLibraryNames?.filterNotNull() ?: emptyList()
    }

    private fun getInputMethods(context: Context): List<String> {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputManager.inputMethodList.map { it.id }
    }

    /**
     * getRingtone may return null (for example, with no default ringtone set); the name is null
     * then, as the URI is.
     */
    private fun getRingtoneName(context: Context): String? {
        val defaultRingtone: Uri? = RingtoneManager.getActualDefaultRingtoneUri(context.applicationContext, RingtoneManager.TYPE_RINGTONE)
        val ringtone = RingtoneManager.getRingtone(context, defaultRingtone)
        return ringtone?.getTitle(context)
    }

    private fun getRingtoneURI(context: Context): String? {
        val defaultRingtone: Uri? = RingtoneManager.getActualDefaultRingtoneUri(context.applicationContext, RingtoneManager.TYPE_RINGTONE)
        return defaultRingtone?.path
    }

    private fun getUserProxy(): String {
        val proxyAddress = System.getProperty("http.proxyHost")
        val portStr = System.getProperty("http.proxyPort")
        // A missing port property is parsed as -1, while a non-numeric value throws
        // NumberFormatException out of collect. With no proxy set the result is "null:-1"; with
        // host h and port 8080 it is "h:8080".
        val proxyPort = Integer.parseInt(portStr ?: "-1")
        return "$proxyAddress:$proxyPort"
    }

    override suspend fun collect(context: Context): Base {
        return withContext(Dispatchers.IO) {
            withTimeout(1000) {
                val pstart = System.currentTimeMillis()
                val data = OS().apply {
                    versionIncremental = Build.VERSION.INCREMENTAL
                    versionRelease = Build.VERSION.RELEASE
                    versionSdk = Build.VERSION.SDK_INT
                    board = Build.BOARD
                    bootLoader = Build.BOOTLOADER
                    brand = Build.BRAND
                    deviceName = Build.DEVICE
                    display = Build.DISPLAY
                    fingerprint = Build.FINGERPRINT
                    hardware = Build.HARDWARE
                    id = Build.ID
                    manufacturer = Build.MANUFACTURER
                    model = Build.MODEL
                    product = Build.PRODUCT
                    tags = Build.TAGS
                    versionBase = Build.VERSION.BASE_OS
                    securityPatch = Build.VERSION.SECURITY_PATCH
                    ringtoneURI = getRingtoneURI(context)
                    ringtoneName = getRingtoneName(context)
                    locale = getCurrentLocale(context)
                    // uptimeMillis counts milliseconds since boot excluding deep sleep, stored as
                    // a decimal string.
                    uptimeSinceBoot = SystemClock.uptimeMillis().toString()
                    timeZone = TimeZone.getDefault().id
                    proxyUrl = getUserProxy()
                    inputMethods = getInputMethods(context)
                    featureList = getFeatureList(context)
                }
                // completionTime covers only the work after pstart, inside the timeout.
                data.completionTime = System.currentTimeMillis() - pstart
                data.fieldName = "os"
                data
            }
        }
    }
}
