/*
 * Gathers four device identifiers on the IO dispatcher, within a one-second limit, and packs them
 * into a Unique record tagged "unique" with the time taken. The Android ID, IMEI and wlan0
 * hardware address are each passed through Util.sha256, while the recovery property is returned as
 * read. The IMEI, MAC and recovery getters return null for the failures they catch; the Android ID
 * getter catches nothing.
 */
package com.zalvimex.device.collectors

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.zalvimex.device.Logging
import com.zalvimex.device.models.Base
import com.zalvimex.device.models.Unique
import com.zalvimex.device.utils.Util
import java.net.NetworkInterface
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class CollectorDeviceUnique : CollectorBase {
    private val TAG = this::class.java.simpleName

    private fun getAndroidId(
        context: Context,
    ): String {
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        return Util.sha256(androidId)
    }

    private fun getImeiChecksum(context: Context): String? {
        return try {
            val telephonyManager: TelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // A null IMEI returns null before hashing, and a SecurityException, such as from
            // missing phone-state permission, also yields null.
            val imei: String = telephonyManager.imei ?: return null
            Util.sha256(imei)
        } catch (e: SecurityException) {
            null
        }
    }

    private fun getMacAddress(): String? {
        try {
            val myInterfaces =
                Collections.list(NetworkInterface.getNetworkInterfaces())
                    .filter {
                        // Only the interface named wlan0, compared ignoring case, is kept, and
                        // first() below takes it.
                        it.name.equals("wlan0", true)
                    }
            if (myInterfaces.isEmpty()) {
                return null
            }

            val addressBytes = myInterfaces.first().hardwareAddress
                ?: return null

            val mac = StringBuilder()
            for (index in addressBytes.indices) {
                // Masking with 0xFF keeps negative bytes unsigned, so byte -1 prints "ff", while
                // byte 10 prints "a" with no leading zero.
                mac.append(
                    Integer.toHexString(addressBytes[index].toInt() and 0xFF).toString() + ":"
                )
            }

            // Drops the trailing colon, so six bytes give five separators before hashing.
            if (mac.isNotEmpty()) {
                mac.deleteCharAt(mac.length - 1)
            }
            val stringMac = mac.toString()
            return Util.sha256(stringMac)
        } catch (e: Exception) {
            Logging.e(TAG, e.stackTraceToString())
        }
        return null
    }

    private fun recoveryID(): String? {
        return try {
            // Reflection on the hidden SystemProperties class reads the property; any failure is
            // logged and yields null.
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)

            val value = get.invoke(c, "ro.recovery_id") as String
            return value
        } catch (e: Exception) {
            Logging.e(TAG, e.stackTraceToString())
            null
        }
    }

    override suspend fun collect(context: Context): Base? {
        return withContext(Dispatchers.IO) {
            val timeout = 1000L
            // If the getters take longer than 1000 ms, withTimeoutOrNull gives null, so collect
            // returns null instead of a partial record.
            withTimeoutOrNull(timeout) {
                val completionTime = System.currentTimeMillis()

                Unique(
                    macAdress = getMacAddress(),
                    androidID = getAndroidId(context),
                    recoveryID = recoveryID(),
                    imeiChecksum = getImeiChecksum(context)
                ).apply {
                    // Elapsed milliseconds from the start of collection to the record's creation.
                    this.completionTime = System.currentTimeMillis() - completionTime
                    this.fieldName = "unique"
                }
            }
        }
    }
}
