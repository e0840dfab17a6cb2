/*
 * Screen model whose only behavior is recording an analytics screen view when start is called.
 */
package db.vendo.android.vendigator.presentation.alternativensuche

import androidx.lifecycle.ViewModel

import ld.AnalyticsScreen
import ld.AnalyticsWrapper

class PreviousJourneyViewModel(
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), PreviousJourneyScreen {

    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.TICKETS_URSPRUENGLICHER_REISEPLAN)
    }
}
