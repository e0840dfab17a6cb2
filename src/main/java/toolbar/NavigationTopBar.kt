package toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Top bar with a title and a navigation icon button, all given as resources (ToolbarKt.ToolbarWithNavIconRes). */
@Composable
fun NavigationTopBar(
    @StringRes title: Int,
    @DrawableRes navigationIcon: Int,
    @StringRes navigationIconDescription: Int,
    onNavigationClick: () -> Unit,
) = ToolbarKt.ToolbarWithNavIconRes(title, navigationIcon, navigationIconDescription, onNavigationClick, currentComposer, 0)
