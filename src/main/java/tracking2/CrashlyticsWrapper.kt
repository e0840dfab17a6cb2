package tracking2

import app.api.ConsentSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's access to crash reporting. Reports are collected only while the required consent is
 * given; initialize() is called again after every consent change.
 */
open class CrashlyticsWrapper(private val permissionRepository: ConsentSettings) {

    private val crashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    open fun initialize() {
        crashlytics.setCrashlyticsCollectionEnabled(permissionRepository.options.required.getOrDefault())
    }

    fun setCustomKey(key: String, value: Int) {
        crashlytics.setCustomKey(key, value)
    }

    fun setCustomKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    fun recordException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    fun logException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    fun log(message: String) {
        crashlytics.log(message)
    }
}
