package util

import android.view.View

/*
 * Visibility helpers in the call form the favourites management screen uses: show(view),
 * hide(view) (gone) and the visibility value for a condition.
 */
fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

fun visibilityOf(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
