package device

/**
 * The device facts as the tracking data name them; the provider is
 * [app.deviceinfo.DeviceInfoProvider] (implemented by `app.device.DeviceInfo`).
 */
typealias DeviceInfoProvider = app.deviceinfo.DeviceInfoProvider
