/*
 * Sends a system error screen event to analytics with the error details attached, but only when
 * the caller asks for it.
 */
package db.vendo.android.vendigator.core.commons.viewmodel

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.ViewModel

class SystemErrorViewModel(
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel() {

    companion object {
        private const val KEY_ERROR_DETAILS = "errorDetails"
    }

    fun logError(shouldLog: Boolean, errorDetails: String) {
        // When shouldLog is false nothing is tracked; otherwise the details go under the
        // errorDetails key.
        if (shouldLog) {
            analyticsWrapper.trackScreen(
                AnalyticsScreen.FEHLER_SYSTEM_ERROR,
                mapOf(KEY_ERROR_DETAILS to errorDetails))
        }
    }

}
