package db.vendo.android.vendigator.view.main.contextual

import android.app.Activity
import android.view.WindowManager
import android.webkit.WebView

/**
 * Turns the screen to full brightness while a ticket (one of the attached web views) is shown, so
 * an inspector can scan it, and back to the user's brightness when none is.
 */
internal class TicketBrightnessHandler(private val activity: Activity) {

    private val ticketViews = mutableListOf<WebView>()

    fun attachWebView(webView: WebView) {
        ticketViews.add(webView)
        updateBrightness()
    }

    /** Called after each change of the shown panel. */
    fun updateBrightness() {
        val ticketShown = ticketViews.any { it.isShown }
        val window = activity.window ?: return
        window.attributes = window.attributes.apply {
            screenBrightness = if (ticketShown) {
                WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            } else {
                WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
        }
    }
}
