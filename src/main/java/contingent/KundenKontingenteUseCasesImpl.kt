package contingent

import app.evvatec.KundenUseCases
import kotlinx.coroutines.runBlocking

/** The contingents belong to the customer's record: syncing reloads the record from the server. */
class KundenKontingenteUseCasesImpl(private val kundenUseCases: KundenUseCases) : KundenKontingenteUseCases {
    override fun syncKundenkontingente() {
        runBlocking { kundenUseCases.refreshKundenInfo() }
    }
}
