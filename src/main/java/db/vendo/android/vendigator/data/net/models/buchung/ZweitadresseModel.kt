/*
 * Describes a second address with name, contact and company fields, all optional strings.
 */
package db.vendo.android.vendigator.data.net.models.buchung

/**
 * Because every field defaults to null, ZweitadresseModel() builds an empty address.
 */
data class ZweitadresseModel(
    val titel: String? = null,
    val strasse: String? = null,
    val plz: String? = null,
    val ort: String? = null,
    val land: String? = null,
    val adresszusatz: String? = null,
    val postfach: String? = null,
    val anrede: String? = null,
    val vorname: String? = null,
    val nachname: String? = null,
    val email: String? = null,
    val firma: String? = null,
)
