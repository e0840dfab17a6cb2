package wrapper

/**
 * Stands in for PayPal's device-data SDK (Magnes), which no package registry serves: it collects no device data
 * and keeps nothing, so setup and collection do nothing.
 */
class MagnesWrapperImpl : MagnesWrapper {

    override fun setup(sessionId: String?) = Unit

    override fun collectDeviceData() = Unit
}
