/*
 * Suspend function object that ignores its scope and authenticates the URL fixed at construction
 * through the Kunde use cases, returning that result.
 */
package app.login

import app.timer.Controllable
import app.timing.withMinimumDuration
import kotlinx.coroutines.CoroutineScope

class ImpersonationCoroutine(
    private val syncProfileJob: SyncProfileJob,
    private val url: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The call runs inside withMinimumDuration, bounded by the default interval in
        // milliseconds.
        return withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
            syncProfileJob.kundeUseCases.authenticateUrl(url = url)
        }
    }
}
