/*
 * Extension functions that expose DeviceInfoProvider's getters under shorter names; each one only
 * delegates.
 */
package app.tracking

import app.deviceinfo.DeviceInfoProvider

// The names TrackingDataProvider reads the device facts under.

fun DeviceInfoProvider.connectionType(): String? = getNetworkType()

fun DeviceInfoProvider.appVersion(): String = getAppVersionName()

fun DeviceInfoProvider.device(): String = getDeviceModel()

/**
 * Like connectionType, this can return null.
 */
fun DeviceInfoProvider.language(): String? = getLanguage()

fun DeviceInfoProvider.osVersion(): String = getOsVersion()

fun DeviceInfoProvider.platform(): String = getPlatform()
