/*
 * Tracks one analytics screen view on start, with the constant picked by the screen context.
 * Through ScreenContextConsumer, callers set the context first and then call start.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import androidx.lifecycle.ViewModel
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.PaymentScreen.ScreenContext
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import sr.ScreenContextConsumer

class CreditCardProcessInfoViewModel(
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), ScreenContextConsumer {
    /**
     * This field is lateinit, so it must be set before start runs or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenContext: ScreenContext

    override fun setScreenContext(screenContext: ScreenContext) {
        this.screenContext = screenContext
    }

    override fun start() {
        // BOOKING and ANONYM both map to the _BUCHUNG constant and PROFILE maps to _PROFIL. Any
        // other value records no screen.
        when (screenContext) {
            ScreenContext.BOOKING, ScreenContext.ANONYM ->
                analyticsWrapper.trackScreen(AnalyticsScreen.KREDITKARTEDATENVERARBEITUNG_BUCHUNG)
            ScreenContext.PROFILE ->
                analyticsWrapper.trackScreen(AnalyticsScreen.KREDITKARTEDATENVERARBEITUNG_PROFIL)
            else -> {}
        }
    }
}
