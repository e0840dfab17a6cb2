package compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import ui.compose.setActivityContent as uiSetActivityContent

/** The same as ui.compose.setActivityContent. */
fun ComponentActivity.setActivityContent(content: @Composable () -> Unit) = uiSetActivityContent(content)
