/*
 * Reports the imprint screen to analytics as IMPRESSUM when trackScreen is called; the view model
 * holds no other state.
 */
package db.vendo.android.vendigator.presentation.legal

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.ViewModel
import legalcontract.ImprintContract

class ImprintViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), ImprintContract {

    override fun trackScreen() {
        analyticsWrapper.track(AnalyticsScreen.IMPRESSUM)
    }
}
