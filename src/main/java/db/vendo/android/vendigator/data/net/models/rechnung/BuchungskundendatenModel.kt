/*
 * Immutable customer record in which only the rechnungabgerufen flag is required, while every
 * address field, the names and version are nullable and default to null.
 */
package db.vendo.android.vendigator.data.net.models.rechnung

data class BuchungskundendatenModel(
    val rechnungabgerufen: Boolean,
    val adresszusatz: String? = null,
    val anrede: String? = null,
    val firma: String? = null,
    val hauptadresse: Boolean? = null,
    val land: String? = null,
    val nachname: String? = null,
    val ort: String? = null,
    val plz: String? = null,
    val postfach: String? = null,
    val strasse: String? = null,
    val titel: String? = null,
    val version: Int? = null,
    val vorname: String? = null
)
