/*
 * Counts travellers of one type, with their discount codes.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class ReisendenInformationModel (
    val anzahl: Int,
    val typ: String,
    val ermaessigungen: List<String>
)
