/*
 * Builds a user-agent string once, at construction, and exposes it as Compose state for a web
 * view. The init block reads the platform default agent and device details, adds an app segment
 * that ends with the formatted permission status, and stores the joined result in userAgentState.
 */
package db.vendo.android.vendigator.core.commons.viewmodel.webview

import androidx.lifecycle.ViewModel
import device.DeviceInfoProvider
import permission.PermissionUseCases
import androidx.compose.runtime.MutableState
import state.StateFactory
import useragent.DefaultUserAgentProvider
import util.StatusFormatter

class DbWebViewViewModel(
    defaultUserAgentProvider: DefaultUserAgentProvider,
    deviceInfoProvider: DeviceInfoProvider,
    permissionUseCases: PermissionUseCases,
) : ViewModel() {
    /**
     * Starts as null and is assigned in init, so it already holds the full agent when construction
     * finishes.
     */
    val userAgentState: MutableState<String?> = StateFactory.mutableStateOf(null)

    init {
        val defaultAgent = defaultUserAgentProvider.defaultUserAgent()
        val os = deviceInfoProvider.os()
        val appVersion = deviceInfoProvider.appVersion()
        val deviceId = deviceInfoProvider.manufacturer() + "_" + deviceInfoProvider.model()
        // Fields are slash-separated: version 1.2, os Android 14 and device Maker_Model give
        // DBNavigator/1.2/Android 14/Maker_Model/ followed by the formatted permission status.
        val vendigator =
            "DBNavigator/$appVersion/$os/$deviceId/${StatusFormatter.format(permissionUseCases.permissionStatus())}"

        // The default agent comes first and is joined to the app segment by a semicolon.
        userAgentState.value = "$defaultAgent;$vendigator"
    }

    companion object
}
