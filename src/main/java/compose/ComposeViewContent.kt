package compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/** The view's Compose content (setComposeContent in the receiver form some screens call). */
fun ComposeView.setComposeContent(content: @Composable () -> Unit) = setComposeContent(this, content)
