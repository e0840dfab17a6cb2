/*
 * Holds a count, a type string and a list of ermaessigungen strings.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class ReisendenInformationModel(
    val anzahl: Int,
    val typ: String,
    val ermaessigungen: List<String>
)
