/*
 * Turns the legal-notices screen's three actions (licenses, imprint, privacy) into navigation
 * events published on one NavigationEventLiveData, and tracks the screen as RECHTLICHES.
 */
package db.vendo.android.vendigator.presentation.legal

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.ViewModel
import legalcontract.RechtlicheHinweiseContract
import livedata.NavigationEventLiveData

class RechtlicheHinweiseViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), RechtlicheHinweiseContract {

    /**
     * The three open methods share this single stream, each publishing its own
     * RechtlicheHinweiseNavigation object.
     */
    override val state = NavigationEventLiveData<RechtlicheHinweiseNavigation>()

    override fun openLicenses() = state.publish(RechtlicheHinweiseNavigation.OpenLicenses)

    override fun openImprint() = state.publish(RechtlicheHinweiseNavigation.OpenImprint)

    override fun openPrivacy() = state.publish(RechtlicheHinweiseNavigation.OpenPrivacy)

    override fun trackScreen() = analyticsWrapper.track(AnalyticsScreen.RECHTLICHES)
}
