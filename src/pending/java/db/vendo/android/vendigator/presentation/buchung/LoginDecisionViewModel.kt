/*
 * Records an analytics screen view for the booking login decision page when start is called; it
 * holds no other state.
 */
package db.vendo.android.vendigator.presentation.buchung

import androidx.lifecycle.ViewModel
import ld.AnalyticsScreen
import ld.AnalyticsWrapper

class LoginDecisionViewModel(
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel() {

    fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.BUCHUNG_LOGIN_VERTEILERSEITE)
    }
}
