/*
 * Immutable address record in which only nachname and vorname must be given.
 */
package db.vendo.android.vendigator.data.net.models.rechnung

data class AdresseCreateModel(
    val nachname: String,
    val vorname: String,
    val adresszusatz: String? = null,
    val anrede: String? = null,
    val firma: String? = null,
    val hauptadresse: Boolean? = null,
    val land: String? = null,
    val ort: String? = null,
    val plz: String? = null,
    val postfach: String? = null,
    val strasse: String? = null,
    val titel: String? = null,
)
