/*
 * Passes its Context, WagonModel and LocalStore into every NetworkRequest it creates, and keeps a
 * mutable set of string tags that callers add, check and remove. The connectivity and telephony
 * system services are looked up once at construction and returned as they are.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import core.LocalStore
import core.WagonModel

internal class NetworkRequestManager(
  private val context: Context,
  private val manager: WagonModel,
  private val config: LocalStore
) {

  /**
   * A set, so adding a tag twice keeps one copy and removing a missing tag does nothing.
   */
  private val tags = mutableSetOf<String>()
  private val connectivityManager =
    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  private val telephonyManager =
    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

  fun addTag(tag: String) {
    tags.add(tag)
  }

  fun getConnectivityManager(): ConnectivityManager {
    return connectivityManager
  }

  fun getTelephonyManager(): TelephonyManager {
    return telephonyManager
  }

  fun hasTag(header: String): Boolean {
    return tags.contains(header)
  }

  fun createRequest(url: String, body: String?, headers: Map<String, String>?): NetworkRequest {
    return NetworkRequest(url, body, headers, context, manager, config)
  }

  fun removeTag(tag: String) {
    tags.remove(tag)
  }

}
