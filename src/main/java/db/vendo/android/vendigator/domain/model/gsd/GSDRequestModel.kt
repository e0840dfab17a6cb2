/*
 * Models a serializable request that carries a current selection, a basket selection, a
 * correlation ID, a theme and a language, along with nested records describing a booking context
 * of train, stops and service category. Every nested type is Serializable, so the whole object can
 * be Java-serialized as long as the untyped buchungskontext value is serializable too.
 */
package db.vendo.android.vendigator.domain.model.gsd

import java.io.Serializable

data class GSDRequestModel @JvmOverloads constructor(
    val buchungskontext: Any?,
    val currentSelection: GSDSelectionModel?,
    val warenkorbSelection: GSDSelectionModel?,
    val correlationID: String,
    val theme: String = THEME,
    val lang: String
) : Serializable {
    data class BuchungsKontextDaten(
        val zugnummer: String,
        val zugfahrtKey: String,
        val abfahrtHalt: AbfahrtHalt,
        val ankunftHalt: AnkunftHalt,
        val servicekategorieCode: String,
        val anzahlWelvovel: Int,
        val inventarsystem: String
    ) : Serializable

    data class Buchungskontext(
        val quellSystem: String,
        val buchungsKontext: String,
        val buchungsKontextDaten: BuchungsKontextDaten
    ) : Serializable

    data class AbfahrtHalt(
        val locationId: String,
        val abfahrtZeit: String
    ) : Serializable

    data class AnkunftHalt(
        val locationId: String,
        val ankunftZeit: String
    ) : Serializable

    companion object {
        private const val THEME = "app"
    }
}
