package toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** The name BridebexDetailsFragment calls [ToolbarWithResIds] under. */
object Toolbar2 {
    @Composable
    fun ToolbarWithResIds(@StringRes titleRes: Int, @DrawableRes iconRes: Int, @StringRes contentDescRes: Int, onNavIconClick: () -> Unit) =
        toolbar.ToolbarWithResIds(titleRes, iconRes, contentDescRes, onNavIconClick)
}
