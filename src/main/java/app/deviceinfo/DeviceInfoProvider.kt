package app.deviceinfo

/**
 * Facts about the device and the installed app that tracking and request headers report.
 */
interface DeviceInfoProvider {
    /** Brand and model, e.g. "Google Pixel 8". */
    fun getDeviceModel(): String

    /** "MOBILE", "WIFI" or null when there is no such connection. */
    fun getNetworkType(): String?

    fun getAppVersionCode(): String

    fun getOsVersion(): String

    fun getPlatform(): String

    /** Language of the first configured locale, null when none is set. */
    fun getLanguage(): String?

    fun getAppVersionName(): String
}
