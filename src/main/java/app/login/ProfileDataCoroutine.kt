/*
 * Suspend function object that reads today's date, the stored reference date, the customer info
 * and the BahnCards. It maps them through the BahnCards UI mapper and returns the model paired
 * with the possibly null KundenInfo.
 */
package app.login

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import app.tortatra.profile.SynoLiaUiModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the logged in Kundendatensatz and the BahnCards and maps them for the profile.
 */
class ProfileDataCoroutine(
    private val syncProfileJob: SyncProfileJob
) : suspend (CoroutineScope) -> Pair<SynoLiaUiModel, KundenInfo?> {

    override suspend fun invoke(scope: CoroutineScope): Pair<SynoLiaUiModel, KundenInfo?> {
        // Today is taken from the SyncProfileJob's clock, so a fixed clock yields a fixed date.
        val today = LocalDate.now(syncProfileJob.clock)
        val referenceDate = syncProfileJob.preferencesRepository.getBoughtTortaTraGeltungszeitpunkt()
        val kundenInfo = syncProfileJob.loadKundenInfo()
        val bahnCards = syncProfileJob.loadBahnCardsAsync()
        val bahnCardsModel = syncProfileJob.bahnCardsUiMapper.toModel(
            bahnCards,
            referenceDate,
            today,
            kundenInfo,
            false, true
        )
        // The KundenInfo can be null, and the caller receives it next to the card model so it does
        // not need a second load.
        return bahnCardsModel to kundenInfo
    }
}
