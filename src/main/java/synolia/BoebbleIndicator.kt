package synolia

import android.view.View
import android.widget.ImageView
import app.tortatra.profile.StatusIndicator

/**
 * Shows the status dot of a card page; HIDE has no drawable and hides the dot.
 */
fun setBoebbleIndicator(view: ImageView, indicator: StatusIndicator) {
    val drawableResId = indicator.drawableResId
    if (drawableResId == null) {
        view.visibility = View.GONE
    } else {
        view.setImageResource(drawableResId)
        view.visibility = View.VISIBLE
    }
}
