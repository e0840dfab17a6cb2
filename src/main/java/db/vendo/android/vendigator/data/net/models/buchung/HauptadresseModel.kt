/*
 * Name and email fields are required; titel and every address part default to null, so an entry
 * can exist without a postal address.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class HauptadresseModel(
    val anrede: String,
    val vorname: String,
    val nachname: String,
    val email: String,
    val titel: String? = null,
    val strasse: String? = null,
    val plz: String? = null,
    val ort: String? = null,
    val land: String? = null,
    val adresszusatz: String? = null,
    val postfach: String? = null
)
