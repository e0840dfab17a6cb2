/*
 * Logout run as a suspend function object. It resets consent, logs the customer out, then sends a
 * data lake request, all inside withMinimumDuration.
 */
package app.login

import app.timer.Controllable
import app.timing.withMinimumDuration
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineScope

class LogoutCoroutine(
    private val syncProfileJob: SyncProfileJob,
    private val kundenInfo: KundenInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The steps run in order, so an exception in one skips all later steps.
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
            syncProfileJob.permissionUseCases.resetConsent()
            syncProfileJob.kundeUseCases.logout()
            // This step uses the KundenInfo passed at construction and does not look it up again.
            syncProfileJob.sendDatalakeRequest(kundenInfo)
        }
    }
}
