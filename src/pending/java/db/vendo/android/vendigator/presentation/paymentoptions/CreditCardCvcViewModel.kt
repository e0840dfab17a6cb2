/*
 * Tracks one analytics screen view when start runs, choosing the screen constant from the context
 * set earlier. setScreenContext must be called before start.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import androidx.lifecycle.ViewModel
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.PaymentScreen.ScreenContext
import ld.AnalyticsScreen
import ld.AnalyticsWrapper

class CreditCardCvcViewModel(
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel() {
    /**
     * start reads this field, so calling start before setScreenContext throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenContext: ScreenContext

    fun setScreenContext(screenContext: ScreenContext) {
        this.screenContext = screenContext
    }

    fun start() {
        // BOOKING and ANONYM share the _BUCHUNG constant and PROFILE gets _PROFIL. Any other
        // context tracks nothing.
        when (screenContext) {
            ScreenContext.BOOKING, ScreenContext.ANONYM ->
                analyticsWrapper.trackScreen(AnalyticsScreen.KREDITKARTEPRUEFNUMMER_BUCHUNG)
            ScreenContext.PROFILE ->
                analyticsWrapper.trackScreen(AnalyticsScreen.KREDITKARTEPRUEFNUMMER_PROFIL)
            else -> {}
        }
    }
}
