/*
 * Carries a record with a required id, a loeschbar flag and a version number, plus optional string
 * fields.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

/**
 * Each optional field defaults to null when a constructor call omits it.
 */
data class AdresseModel(
    val id: String,
    val loeschbar: Boolean,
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
