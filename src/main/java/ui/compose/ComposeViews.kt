package ui.compose

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * A ComposeView showing [content], as the Compose screens' fragments return it from onCreateView. The composition
 * is disposed with the view tree's lifecycle (the fragment's view), not on detach, so it survives a fragment
 * transaction that only detaches the view.
 */
fun Context.createComposeView(content: @Composable () -> Unit): ComposeView =
    ComposeView(this).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }

@JvmName("createComposeViewFor")
fun createComposeView(context: Context, content: @Composable () -> Unit): ComposeView =
    context.createComposeView(content)

/** Sets [content] as the activity's whole content view. */
fun ComponentActivity.setActivityContent(content: @Composable () -> Unit) = setContent(content = content)
