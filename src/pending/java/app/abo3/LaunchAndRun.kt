package app.abo3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r1.j1_2

internal class LaunchAndRun(
    private val scope: CoroutineScope,
    private val callback: () -> Unit,
    private val state: j1_2
) : () -> Unit {
    /**
     * callback runs immediately, without waiting for the launched state.l() to finish.
     */
    override fun invoke() {
        scope.launch { state.l() }
        callback()
    }
}
