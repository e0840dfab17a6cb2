package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.timer.Controllable

/**
 * Suspends only; it does no work, so it just spaces out the next step.
 */
internal class DelayedLoginJob : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for half of the default interval
        delay(Controllable.DEFAULT_INTERVAL.intervalMillis / 2)
    }
}
