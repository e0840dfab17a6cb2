package app.travel

import app.api.MasterDataReader
import app.api.TravelerLookupKt
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp

/**
 * Traveller line of the traveller options: the count with the type's singular or plural name from
 * master data, e.g. "1 Erwachsener", "2 Erwachsene"; an unknown type key shows the key itself.
 */
object TravellerFormatter {
    fun formatTravelerCount(reisendenTyp: String, count: Int, masterDataCache: MasterDataReader): String {
        @Suppress("UNCHECKED_CAST")
        val typ = TravelerLookupKt.findReisendenTypByKey(masterDataCache.reisendenTypen as List<ReisendenTyp>, reisendenTyp)
        val name = when {
            typ == null -> reisendenTyp
            count == 1 -> typ.bezeichnung
            else -> typ.plural
        }
        return "$count $name"
    }
}
