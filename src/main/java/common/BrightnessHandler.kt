package common

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * Turns the screen to full brightness while one of the attached views (a card's image or control
 * view, shown to an inspector) is on screen, and back to the user's brightness when none is.
 */
class BrightnessHandler(private val activity: Activity) {

    private val shown = mutableSetOf<View>()

    fun attach(view: View) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                shown.add(v)
                setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL)
            }

            override fun onViewDetachedFromWindow(v: View) {
                shown.remove(v)
                if (shown.isEmpty()) correctBrightness()
            }
        })
        if (view.isAttachedToWindow) {
            shown.add(view)
            setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL)
        }
    }

    /** Gives the screen back the user's brightness (before another screen opens on top). */
    fun correctBrightness() = setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)

    private fun setBrightness(brightness: Float) {
        val window = activity.window ?: return
        window.attributes = window.attributes.apply { screenBrightness = brightness }
    }
}
