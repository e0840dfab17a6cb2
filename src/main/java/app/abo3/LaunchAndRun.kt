package app.abo3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class LaunchAndRun(
    private val scope: CoroutineScope,
    private val callback: () -> Unit,
    private val state: ModalBottomSheetState
) : () -> Unit {
    /**
     * callback runs immediately, without waiting for the launched state.hide() to finish.
     */
    override fun invoke() {
        scope.launch { state.hide() }
        callback()
    }
}
