package wrapper

import android.os.Build

/**
 * The device data that goes with a PayPal payment: set up with the purchase's session, the data of this device
 * is collected for that session (the build has no PayPal device-data SDK; the data stays with the wrapper).
 */
class MagnesWrapperImpl : MagnesWrapper {

    private var sessionId: String? = null

    /** The last collected device data, by session. */
    var deviceData: Map<String, String>? = null
        private set

    override fun setup(sessionId: String?) {
        this.sessionId = sessionId
    }

    override fun collectDeviceData() {
        deviceData = mapOf(
            "sessionId" to sessionId.orEmpty(),
            "model" to Build.MODEL.orEmpty(),
            "os" to Build.VERSION.RELEASE.orEmpty(),
        )
    }
}
