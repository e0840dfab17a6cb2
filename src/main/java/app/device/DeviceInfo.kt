/*
 * Supplies device, app and network details through DeviceInfoProvider, reading them from Build
 * constants and from the Context's package and connectivity services. Model, OS version and both
 * app version strings are computed lazily once and then cached. Network type and language are
 * queried on each call, so they follow the current connectivity and configuration.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import androidx.core.os.ConfigurationCompat

import app.deviceinfo.DeviceInfoProvider

class DeviceInfo(
    val context: Context,
) : DeviceInfoProvider {

    private val platform = "Android"
    private val osVersionValue by lazy { Build.VERSION.RELEASE }
    private val deviceModelValue by lazy { "${Build.BRAND} ${Build.MODEL}" }

    private val appVersionNameValue: String by lazy {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            "unknown"
        }
    }

    /**
     * From API 28 the long version code is used, and older versions fall back to the int
     * versionCode; a missing package yields "unknown", as for the version name.
     */
    private val appVersionCodeValue: String by lazy {
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pInfo.longVersionCode.toString()
            } else {
                @Suppress("DEPRECATION")
                pInfo.versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            "unknown"
        }
    }

    override fun getDeviceModel() = deviceModelValue

    /**
     * Cellular is checked before Wi-Fi, so a network reporting both gives "MOBILE"; with no active
     * network or any other transport the result is null.
     */
    override fun getNetworkType(): String? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        return when {
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "MOBILE"
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "WIFI"
            else -> null
        }
    }

    override fun getAppVersionCode() = appVersionCodeValue

    override fun getOsVersion() = osVersionValue

    override fun getPlatform() = platform

    override fun getLanguage(): String? {
        // Language of the first locale of the current configuration
        val langTag = ConfigurationCompat.getLocales(context.resources.configuration).get(0)?.language
        return langTag
    }

    override fun getAppVersionName() = appVersionNameValue

    companion object
}
