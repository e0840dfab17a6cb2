/*
 * Holds the parts of an address to create. Every field is nullable and defaults to null, so
 * callers fill in only the parts they have.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class AdresseCreateModel(
    val adresszusatz: String? = null,
    val anrede: String? = null,
    val land: String? = null,
    val firma: String? = null,
    val nachname: String? = null,
    val ort: String? = null,
    val plz: String? = null,
    val postfach: String? = null,
    val region: String? = null,
    val strasse: String? = null,
    val titel: String? = null,
    val vorname: String? = null,
)
