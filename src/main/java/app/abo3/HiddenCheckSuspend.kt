package app.abo3

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState as j1_2
import androidx.compose.material.ModalBottomSheetValue as k1_2

internal class HiddenCheckSuspend(val state: j1_2, val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // callback runs only when state.j() equals k1_2.Hidden; otherwise nothing happens.
        val hidden = state.currentValue == k1_2.Hidden
        if (hidden) callback()
    }
}
