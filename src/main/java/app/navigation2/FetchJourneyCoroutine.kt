/*
 * Suspend function object returning reiseUseCases.getLorneno for one fixed id; the passed scope is
 * unused.
 */
package app.navigation2

import kotlinx.coroutines.CoroutineScope

internal class FetchJourneyCoroutine(
    private val pushHandler: PushViewModel,
    private val lornenoId: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        pushHandler.reiseUseCases.getLorneno(lornenoId)
}
