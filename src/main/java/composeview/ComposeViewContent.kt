package composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import ui.compose.setComposeContent as setContentInTheme

/** ui.compose.setComposeContent under the package the booking confirmation imports it from. */
fun ComposeView.setComposeContent(content: @Composable () -> Unit): ComposeView = setContentInTheme(content)
