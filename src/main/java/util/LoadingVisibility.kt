package util

import android.app.Activity
import ui.extensions.setLoadingState

/** Shows or hides the activity's toolbar loading indicator (indeterminate). */
fun Activity.setLoadingVisible(visible: Boolean) = setLoadingState(visible)
