/*
 * Assembles string maps for analytics tracking from device info, a session store and customer
 * data, keyed by the TrackingKey enum's string values. getStaticTrackingParameters reads only
 * device values and does not suspend. getTrackingData suspends because login status and customer
 * type are read on the IO context from ContextProvider. A missing connection type or language
 * becomes "N/A", while device type and customer status are always "N/A".
 */
package app.tracking

import app.api.CustomerApi
import app.api.TimedSessionStore
import app.timing.ContextProvider
import device.DeviceInfoProvider
import kotlinx.coroutines.withContext

class TrackingDataProvider(
    private val coroutineContextProvider: ContextProvider,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val correlationIdRepository: TimedSessionStore,
    private val kundeRepository: CustomerApi
) {
    /**
     * The value string, not the constant name, is what appears as the map key, so editing a value
     * changes the tracking output.
     */
    enum class TrackingKey(val value: String) {
        LANGUAGE("language"),
        PLATFORM("platform"),
        APP_VERSION("appVersion"),
        LOGIN_STATUS("loginStatus"),
        CUSTOMER_STATUS("customerStatus"),
        OS_VERSION("operationSystemVersion"),
        DEVICE("device"),
        DEVICE_TYPE("deviceType"),
        CONNECTION_TYPE("connectionType"),
        CUSTOMER_TYPE("customerType"),
        CORRELATION_ID("correlationId"),
    }

    /**
     * This returns the name of the first customer profile's art. If the customer info, its profile
     * list or the art is null, or the list is empty, the result is "Anonym".
     */
    suspend fun getCustomerProfileType(): String = withContext(coroutineContextProvider.ioContext()) {
        kundeRepository.getKundenInfo()?.kundenProfile?.firstOrNull()?.art?.name ?: "Anonym"
    }

    /**
     * Entries are built in order, so getLoginStatus and getCustomerProfileType run one after the
     * other, each switching to the IO context. The correlation id comes from the store's
     * getRefreshToken and may be null.
     */
    suspend fun getTrackingData(): Map<String, String?> = mapOf(
        TrackingKey.CORRELATION_ID.value to correlationIdRepository.getRefreshToken(),
        TrackingKey.CONNECTION_TYPE.value to (deviceInfoProvider.connectionType() ?: "N/A"),
        TrackingKey.LOGIN_STATUS.value to getLoginStatus(),
        TrackingKey.CUSTOMER_TYPE.value to getCustomerProfileType(),
        TrackingKey.CUSTOMER_STATUS.value to "N/A"
    )

    fun getStaticTrackingParameters(): Map<String, String?> = mapOf(
        TrackingKey.APP_VERSION.value to deviceInfoProvider.appVersion(),
        TrackingKey.DEVICE.value to deviceInfoProvider.device(),
        TrackingKey.DEVICE_TYPE.value to "N/A",
        TrackingKey.LANGUAGE.value to (deviceInfoProvider.language() ?: "N/A"),
        TrackingKey.OS_VERSION.value to deviceInfoProvider.osVersion(),
        TrackingKey.PLATFORM.value to deviceInfoProvider.platform(),
    )

    /**
     * isLoggedIn is mapped to the literal "login" or "logout".
     */
    suspend fun getLoginStatus(): String = withContext(coroutineContextProvider.ioContext()) {
        if (kundeRepository.isLoggedIn()) "login" else "logout"
    }
}
