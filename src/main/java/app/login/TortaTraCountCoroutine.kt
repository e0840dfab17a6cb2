/*
 * Suspend function object that ignores its scope and returns whether a customer is logged in,
 * according to the Kunde use cases.
 */
package app.login

import kotlinx.coroutines.CoroutineScope

class TortaTraCountCoroutine(
    private val syncProfileJob: SyncProfileJob
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return syncProfileJob.kundeUseCases.isLoggedIn()
    }
}
