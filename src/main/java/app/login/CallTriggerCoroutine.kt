/*
 * Suspend function object that ignores its scope and refreshes BahnCards through the TortaTra use
 * cases for the one trigger fixed at construction.
 */
package app.login

import db.vendo.android.vendigator.domain.model.tortatra.CallTrigger
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the given [callTrigger] to the TortaTra use cases.
 */
class CallTriggerCoroutine(
    private val syncProfileJob: SyncProfileJob,
    private val callTrigger: CallTrigger
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The refresh result is returned unchanged as Any?.
        return syncProfileJob.tortaTraUseCases.refreshBahnCards(callTrigger)
    }
}
