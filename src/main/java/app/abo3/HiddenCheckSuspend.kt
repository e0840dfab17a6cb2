/*
 * Wraps a no-argument callback as a suspend function taking a CoroutineScope, so it can serve as a
 * coroutine body that acts only once the bottom sheet is hidden.
 */
package app.abo3

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

internal class HiddenCheckSuspend(val state: ModalBottomSheetState, val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // callback runs only when state.currentValue equals ModalBottomSheetValue.Hidden; otherwise nothing happens.
        val hidden = state.currentValue == ModalBottomSheetValue.Hidden
        if (hidden) callback()
    }
}
