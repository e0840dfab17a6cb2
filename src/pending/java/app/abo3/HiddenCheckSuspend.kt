package app.abo3

import kotlinx.coroutines.CoroutineScope
import r1.j1_2
import r1.k1_2

internal class HiddenCheckSuspend(val state: j1_2, val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // callback runs only when state.j() equals k1_2.Hidden; otherwise nothing happens.
        val hidden = state.j() == k1_2.Hidden
        if (hidden) callback()
    }
}
