package compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import ui.compose.setComposeContent as setContentOf

/** ui.compose.setComposeContent with the view as argument: replaces the view's composition with [content]. */
fun setComposeContent(view: ComposeView, content: @Composable () -> Unit) = view.setContentOf(content)
