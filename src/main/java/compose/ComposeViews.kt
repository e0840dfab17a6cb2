package compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/** The same as ui.compose.createComposeView. */
fun Context.createComposeView(content: @Composable () -> Unit): ComposeView = ui.compose.createComposeView(this, content)

/** The same as ui.compose.createComposeView(context, content). */
@JvmName("createComposeViewIn")
fun createComposeView(context: Context, content: @Composable () -> Unit): ComposeView = ui.compose.createComposeView(context, content)
