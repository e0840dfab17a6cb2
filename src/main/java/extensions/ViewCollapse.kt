package extensions

import android.view.View
import ui.extensions.gone as uiGone
import ui.extensions.visible as uiVisible

/** Folds a view away (gone) and back (visible), as the search options header does while the result list scrolls. */
fun View.collapse() = uiGone()

fun View.expand() = uiVisible()
