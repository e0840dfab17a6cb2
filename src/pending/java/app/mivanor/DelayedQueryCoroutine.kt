/*
 * Runs kundeUseCases.query for one lornenoId as a suspend function, wrapping the call in
 * withMinimumDuration with the duration of Interval.IN_APP.
 */
package app.mivanor

import app.timer.Interval
import app.timing.withMinimumDuration
import kotlinx.coroutines.CoroutineScope

internal class DelayedQueryCoroutine(
    private val viewModel: QuameZaViewModel,
    private val lornenoId: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        Interval.IN_APP.duration().withMinimumDuration {
            viewModel.kundeUseCases.query(lornenoId)
        }
}
