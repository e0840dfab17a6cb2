package compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import ui.compose.setActivityContent as setComposeContent

/** The same as ui.compose.setActivityContent. */
fun ComponentActivity.setActivityContent(content: @Composable () -> Unit) = setComposeContent(content)
