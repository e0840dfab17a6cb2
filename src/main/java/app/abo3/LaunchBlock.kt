package app.abo3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class LaunchBlock(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    /**
     * Returns right after launching; state.hide() runs later within scope.
     */
    override fun invoke() {
        scope.launch { state.hide() }
    }
}
