/*
 * Holds one device snapshot as nullable sections plus location and SDK version, and prints itself
 * as JSON. The SerializedName annotations set the JSON keys, so for example sdkVersion is written
 * under "diMobileSdkVersion".
 */
package com.zalvimex.device.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class DataDevice(
    @SerializedName("location") val location: String?,
    @SerializedName("diMobileSdkVersion") val sdkVersion: String?,
    @SerializedName("hardware") val dataDeviceHardware: Hardware?,
    @SerializedName("unique") val dataDeviceUnique: Unique?,
    @SerializedName("os") val dataDeviceOS: OS?,
    @SerializedName("modified") val dataDeviceModified: Modified?,
    @SerializedName("directories") val dataDeviceDirectories: Directories?,
    @SerializedName("battery") val dataDeviceBattery: Battery?,
    @SerializedName("geo") val dataDeviceGeo: Geo?
): Base() {
    // Convert the object to a JSON string
    override fun toString(): String {
        // A new Gson is built on every call, and Gson's default settings leave out null fields, so
        // missing sections do not appear in the string.
        return Gson().toJson(this)
    }
}
