package wrapper

/** The payment provider's device-data collection for PayPal payments. */
interface MagnesWrapper {
    fun setup(sessionId: String?)
    fun collectDeviceData()
}
