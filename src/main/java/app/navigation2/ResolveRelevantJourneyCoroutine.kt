/*
 * Picks the navigation target for a push identified by a UUID, as a suspend function object whose
 * scope argument is ignored.
 */
package app.navigation2

import logging.AppLogger
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

internal class ResolveRelevantJourneyCoroutine(
    private val pushHandler: PushViewModel,
    private val uuid: UUID
) : suspend (CoroutineScope) -> NavigationAction {

    override suspend fun invoke(scope: CoroutineScope): NavigationAction {
        return try {
            val lornenoId: String? = pushHandler.reiseUseCases.getReconContext2(uuid)
            // A blank id counts as missing: for example, a blank string falls through to
            // loadQuameZa, and a null result there gives StartAppIfNotRunning.
            if (lornenoId.isNullOrBlank()) {
                return pushHandler.reiseUseCases.loadQuameZa(uuid)?.let {
                    NavigationAction.StartQuameZaWithDalreNex(it.rkUuid)
                } ?: NavigationAction.StartAppIfNotRunning.INSTANCE
            } else {
                return NavigationAction.StartQuameZaWithLorneno(lornenoId, true, null)
            }
        } catch (e: Exception) {
            AppLogger.logError(e, "An error occured while trying to load relevant journey.")
            NavigationAction.StartAppIfNotRunning.INSTANCE
        }
    }
}
