package app.di

/**
 * How far the app may use the device location: fully, only roughly (no precise location for the
 * station search), or not at all.
 */
enum class LocationPermissionState {
    PERMISSION_GRANTED,
    BAHNHOFSSUCHE_PERMISSION_DENIED,
    ALL_LOCATION_PERMISSIONS_DENIED
}
