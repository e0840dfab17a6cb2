package toolbar

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Kotlin call forms of ToolbarKt.ToolbarWithNavIcon (a Java file, its composables take the composer explicitly):
 * the toolbar with a title and a navigation icon button.
 */

@Composable
fun ToolbarWithNavIcon(title: String, onBack: () -> Unit, @DrawableRes icon: Int, contentDescription: String) =
    ToolbarKt.ToolbarWithNavIcon(title, icon, contentDescription, onBack, currentComposer, 0)

@Composable
fun NavigationToolbar(title: String, @DrawableRes navIcon: Int, navIconContentDescription: String, onNavIconClick: () -> Unit) =
    ToolbarKt.ToolbarWithNavIcon(title, navIcon, navIconContentDescription, onNavIconClick, currentComposer, 0)
