package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView

/**
 * Kotlin call form of ComposeExtensionsKt.setComposeContent: shows [content] in this view inside the app's base
 * screen (theme). A composable lambda is compiled to a (Composer, Int) function, which the Java form takes.
 */
@Suppress("UNCHECKED_CAST")
fun ComposeView.setComposeContent(content: @Composable () -> Unit): ComposeView =
    ComposeExtensionsKt.setComposeContent(this, content as Function2<Composer, Int, Unit>)
