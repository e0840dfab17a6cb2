/*
 * Every field is nullable and defaults to null, so a caller passes only the parts it has, such as
 * HauptadresseCreateModel(ort = ...).
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class HauptadresseCreateModel(
    val adresszusatz: String? = null,
    val land: String? = null,
    val ort: String? = null,
    val plz: String? = null,
    val region: String? = null,
    val strasse: String? = null
)
