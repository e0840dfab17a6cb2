/*
 * Records a screen change by assembling a ViewChangeEvent from the configured API key,
 * SessionManager's session, app and locale data and the current network details, then handing it
 * to TrackingManager.send. The API key and the connectivity and telephony services are fetched
 * once at construction, while network details are read again on every call. A session must exist
 * before trackViewChange is called.
 */
package telemetry

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import session.SessionManager
import core.TrackingConfig
import core.TrackingManager
import model.EnvironmentInfo
import model.ViewChangeEvent
import util.DeviceInfoProvider
import util.Logger

internal class ViewChangeTracker(
    private val context: Context,
    private val manager: TrackingManager,
    config: TrackingConfig
) {
    private val apiKey: String = config.apiKey
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val telephonyManager: TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    fun trackViewChange(viewName: String) {
        val sessionId: String? = SessionManager.sessionId()
        // Without a session id the view change is logged as an error and dropped, and nothing is
        // sent.
        if (sessionId == null) {
            Logger.error("Tried send CustomEvent with null sessionId")
            return
        }
        val environmentInfo = EnvironmentInfo(
            DeviceInfoProvider.connectionType(context, connectivityManager, telephonyManager),
            DeviceInfoProvider.operatorName(context, connectivityManager),
            DeviceInfoProvider.mobileNetworkInfo(context, connectivityManager, telephonyManager),
        )
        val customEvent: ViewChangeEvent = ViewChangeEvent.create(
            apiKey,
            SessionManager.appVersion(),
            SessionManager.platformName(),
            environmentInfo,
            SessionManager.locale(),
            sessionId,
            viewName,
            SessionManager.settings().userAgent
        )
        Logger.debug("View changed with: `name` $viewName")
        manager.send(customEvent)
    }
}
