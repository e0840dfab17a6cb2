/*
 * Parsed by Gson, so a missing ermaessigungen arrives null despite its non-null type.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class ReisendenInformationModel(
    val anzahl: Int,
    val typ: String,
    val ermaessigungen: List<String>
)
