/*
 * Has the same fields as AdresseModel except loeschbar: a required id and version, plus optional
 * string fields that default to null when a constructor call omits them.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class AdresseUpdateModel(
    val id: String,
    val version: Int,
    val adresszusatz: String? = null,
    val anrede: String? = null,
    val firma: String? = null,
    val land: String? = null,
    val nachname: String? = null,
    val ort: String? = null,
    val plz: String? = null,
    val postfach: String? = null,
    val region: String? = null,
    val strasse: String? = null,
    val titel: String? = null,
    val vorname: String? = null,
)
