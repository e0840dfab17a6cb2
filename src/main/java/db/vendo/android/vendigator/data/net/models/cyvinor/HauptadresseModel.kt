/*
 * Has the six nullable fields of HauptadresseCreateModel plus a required id and Int version, so
 * only those two must be present.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class HauptadresseModel(
    val id: String,
    val version: Int,
    val adresszusatz: String? = null,
    val land: String? = null,
    val ort: String? = null,
    val plz: String? = null,
    val region: String? = null,
    val strasse: String? = null
)
