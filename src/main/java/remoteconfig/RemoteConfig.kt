package remoteconfig

/** The app's remotely set values (the name the calendar overlay's view model imports them by). */
typealias RemoteConfig = config.RemoteConfig
