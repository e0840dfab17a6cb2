package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] while the current lifecycle owner is at least in the
 * [Lifecycle.State.STARTED] state and passes every emitted value to [onEvent]
 * on the main thread.
 *
 * Values are not collected while the UI is below [Lifecycle.State.STARTED].
 *
 *@param T: Objects of type T emitted by the Flow
 */
@Composable
public fun <T> ObserveFlowAsEvent(flow: Flow<T>, onEvent: (T) -> Unit) {
    // The owner is read during composition, so a change of owner restarts the effect through its
    // lifecycle key.
    val lifecycleOwner  = LocalLifecycleOwner.current
    LaunchedEffect(flow, lifecycleOwner.lifecycle){
        // Collection is cancelled when the lifecycle drops below STARTED and restarted from a
        // fresh collect when it returns, so values emitted in between are not delivered here.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
            withContext(Dispatchers.Main.immediate){
                flow.collect{
                    onEvent(it)
                }
            }
        }
    }
}
