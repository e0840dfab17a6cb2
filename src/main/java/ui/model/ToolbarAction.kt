package ui.model

import androidx.annotation.StringRes

/** A text action of a screen's toolbar: its label and what a click does. */
data class ToolbarAction(@StringRes val label: Int, val onClick: () -> Unit)
