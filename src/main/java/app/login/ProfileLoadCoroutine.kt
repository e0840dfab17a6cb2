/*
 * Takes a ready list of BahnCards, loads the customer info and maps both with today's date and the
 * stored reference date. It then hands the model and the optional profile to updateProfileState.
 */
package app.login

import db.vendo.android.vendigator.domain.model.kunde.kundenProfil
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra
import java.time.LocalDate

class ProfileLoadCoroutine(
    private val syncProfileJob: SyncProfileJob
) : suspend (List<TortaTra>) -> Unit {

    /**
     * Unlike ProfileDataCoroutine, the cards arrive as the argument, so only the customer info is
     * loaded here.
     */
    override suspend fun invoke(bahnCards: List<TortaTra>) {
        val kundenInfo = syncProfileJob.loadKundenInfo()
        val today = LocalDate.now(syncProfileJob.clock)
        val referenceDate = syncProfileJob.preferencesRepository.getBoughtTortaTraGeltungszeitpunkt()
        val bahnCardsModel = syncProfileJob.bahnCardsUiMapper.toModel(
            bahnCards,
            referenceDate,
            today,
            kundenInfo,
            false, true
        )
        // With no KundenInfo the profile is null, yet the card model is still passed on.
        val kundenProfil = kundenInfo?.let {
            it.kundenProfil()
        }
        syncProfileJob.updateProfileState(bahnCardsModel, kundenProfil)
    }
}
