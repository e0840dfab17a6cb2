package app.di

import app.api.MasterDataReader
import app.api.ViewStateHolder
import app.evvatec.KundenUseCases
import app.journey2.ReisewunschAction
import db.vendo.android.vendigator.domain.model.kunde.getReiseProfil
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp

/**
 * Fills the discounts of the signed-in customer's travel profile (ReiseProfil) into the traveller
 * profile of the journey search, with the traveller types of the master data.
 */
class ErmaessigungenUtils(
    private val kundeUseCases: KundenUseCases,
    private val masterDataReader: MasterDataReader,
    private val reisewunschRepository: ViewStateHolder,
) {

    /**
     * [forceRefresh] reloads the customer from the server first; else the stored customer is used.
     * Without a customer or a travel profile the search keeps its travellers.
     */
    suspend fun loadTravelerProfile(forceRefresh: Boolean) {
        if (forceRefresh) {
            kundeUseCases.refreshKundenInfo()
        }
        val reiseProfil = kundeUseCases.getKundenInfo()?.getReiseProfil() ?: return
        @Suppress("UNCHECKED_CAST")
        val reisendenTypen = masterDataReader.getReisendenTypen() as List<ReisendenTyp>? ?: return
        reisewunschRepository.handleAction(ReisewunschAction.PrefillErmaessigungen(reisendenTypen, reiseProfil))
    }
}
