package testing

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** A user's tap on a shown view: a touch down and up at the middle of [view], dispatched from its window's root view. */
object UserTap {

    /**
     * Scrolls [view] (usually the view that holds a row's text) fully onto the screen, as a user would (again if it moves
     * away meanwhile), and taps its middle; the view must be shown and have a size. Returns false, touching nothing, when
     * the screen took the view off its window while it was scrolled to (a list refreshed meanwhile): look it up again.
     */
    fun tap(view: View): Boolean {
        assertTrue("not shown: $view", view.isShown && view.width > 0 && view.height > 0)
        val root = view.rootView
        var x = 0f
        var y = 0f
        // A screen that lays itself out anew while it is scrolled can move the view off the screen again: it is scrolled to again.
        for (scroll in 1..3) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            val at = IntArray(2).also(view::getLocationInWindow)
            x = at[0] + view.width / 2f
            y = at[1] + view.height / 2f
            if (x < root.width && y < root.height) break
        }
        if (!view.isAttachedToWindow) return false
        assertTrue("off the screen: $view", x < root.width && y < root.height)
        // A touch on a scroll view that still scrolls (a smooth scroll begun by a late layout, which no frame here moves
        // on) only stops the scroll, as on a device: a first touch, taken back, stops it; then the tap.
        for (actions in listOf(listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL), listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))) {
            val time = SystemClock.uptimeMillis()
            for (action in actions) {
                val event = MotionEvent.obtain(time, time, action, x, y, 0)
                root.dispatchTouchEvent(event)
                event.recycle()
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }
}
