package app.di

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.api.MasterDataReader
import app.api.ViewStateHolder
import app.api.buildReisendenProfileFromState
import app.evvatec.KundenUseCases
import app.journey2.ReisewunschAction
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.checkAndSetPrefilled
import db.vendo.android.vendigator.domain.model.beldalin.prefillErmaessigungen
import db.vendo.android.vendigator.domain.model.beldalin.replaceUnkownWelvovelOrErmaessigungen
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
        // The customer comes from the database (after the server, when refreshed): never on the main thread.
        val kundenInfo = withContext(Dispatchers.IO) {
            if (forceRefresh) {
                kundeUseCases.refreshKundenInfo()
            }
            kundeUseCases.getKundenInfo()
        }
        val reiseProfil = kundenInfo?.getReiseProfil() ?: return
        @Suppress("UNCHECKED_CAST")
        val reisendenTypen = masterDataReader.getReisendenTypen() as List<ReisendenTyp>? ?: return
        reisewunschRepository.handleAction(ReisewunschAction.PrefillErmaessigungen(reisendenTypen, reiseProfil))
    }

    /**
     * Resets the travellers to the master data's default profile; with [prefill] the signed-in customer's travel
     * profile discounts are filled in again. The reset profile is stored in the search together with [klasse].
     */
    suspend fun resetErmaessigungen(klasse: Klasse, prefill: Boolean): ReisendenProfil {
        val standard = buildReisendenProfileFromState(masterDataReader)
        val reiseProfil = if (prefill) withContext(Dispatchers.IO) { kundeUseCases.getKundenInfo() }?.getReiseProfil() else null
        val profil = reiseProfil?.let { standard.prefillErmaessigungen(masterDataReader.reisendenTypen, it) } ?: standard
        reisewunschRepository.handleAction(ReisewunschAction.ReisendenProfilChanged(klasse, profil))
        return profil
    }

    /**
     * Unknown traveller types and discounts are replaced by the master data's; with a signed-in customer's travel
     * profile the traveller whose discounts equal it is marked prefilled.
     */
    suspend fun reconcileProfile(profil: ReisendenProfil): ReisendenProfil {
        val reisendenTypen = masterDataReader.reisendenTypen
        val checked = profil.replaceUnkownWelvovelOrErmaessigungen(reisendenTypen, masterDataReader.ermaessigungen)
        val reiseProfil = withContext(Dispatchers.IO) { kundeUseCases.getKundenInfo() }?.getReiseProfil() ?: return checked
        return checked.checkAndSetPrefilled(reisendenTypen, reiseProfil)
    }
}
