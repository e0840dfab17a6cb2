package com.zalvimex.device.utils

import java.io.File
import java.net.URLEncoder
import java.security.MessageDigest

/**
 * Small helpers of the device-data module.
 */
object Util {

    /** True for null and for the empty string. */
    @JvmStatic
    fun stringEmptyOrNull(value: String?): Boolean = value.isNullOrEmpty()

    /** The SHA-256 digest of the UTF-8 text as lower-case hex. */
    @JvmStatic
    fun sha256(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** The trimmed first line of a (system) file, or null when it cannot be read. */
    @JvmStatic
    fun getCatOutput(path: String): String? = try {
        File(path).bufferedReader().use { it.readLine()?.trim() }
    } catch (e: Exception) {
        null
    }

    /** The caller's custom arguments as a URL query string, key=value joined by '&'. */
    @JvmStatic
    fun buildCustomArgParams(customArgs: Map<String, String>): String =
        customArgs.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
}
