package extensions

import android.view.View
import ui.extensions.gone as uiGone
import ui.extensions.visible as uiVisible

/** hide/show of ui.extensions under the names the booking screens import. */
fun View.gone() = uiGone()

fun View.visible() = uiVisible()
