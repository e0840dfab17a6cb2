/*
 * Reads the device model, Android release and build display from android.os.Build on each access.
 */
package de.cydenor.etmo.api

class RuntimeInformation {
    val deviceModel: String get() = android.os.Build.MODEL
    val androidVersionRelease: String get() = android.os.Build.VERSION.RELEASE
    val buildDisplay: String get() = android.os.Build.DISPLAY
}
