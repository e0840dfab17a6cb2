package uiutil

import android.app.Activity
import ui.extensions.showToolbarProgress

/** Hides the toolbar progress of the screen ([isIndeterminate]: the bar's mode left behind). */
fun Activity.clearProgress(isIndeterminate: Boolean) = showToolbarProgress(false, isIndeterminate)
