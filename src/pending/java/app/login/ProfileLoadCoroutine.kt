package app.login

import db.vendo.android.vendigator.domain.model.kunde.kundenProfil
import java.time.LocalDate

class ProfileLoadCoroutine(
    private val syncProfileJob: SyncProfileJob
) : suspend (List<TortaTra>) -> Unit {

    /**
     * The caller supplies the BahnCards; only KundenInfo is loaded here, and a missing KundenInfo
     * yields a null profile.
     */
    override suspend fun invoke(bahnCards: List<TortaTra>) {
        val kundenInfo = syncProfileJob.loadKundenInfo()
        val today = LocalDate.now(syncProfileJob.clock)
        val referenceDate = syncProfileJob.preferences.referenceDate()
        val bahnCardsModel = syncProfileJob.bahnCardsUiMapper.toModel(
            bahnCards = bahnCards,
            referenceDate = referenceDate,
            today = today,
            kundenInfo = kundenInfo,
            isCompact = false
        )
        // No profile is built without KundenInfo.
        val kundenProfil = kundenInfo?.let {
            kundenProfil(it)
        }
        syncProfileJob.updateProfile(profile = bahnCardsModel, kundenProfil = kundenProfil)
    }
}
