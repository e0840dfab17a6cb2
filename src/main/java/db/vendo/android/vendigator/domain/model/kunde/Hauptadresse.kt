/*
 * Holds a main address like Adresse, but without name, salutation, company, post box or deletion
 * flag.
 */
package db.vendo.android.vendigator.domain.model.kunde

data class Hauptadresse(
    val adresseId: String,
    val kundendatensatzId: String,
    val version: Int,
    val strasse: String?,
    val plz: String?,
    val ort: String?,
    val region: String?,
    val land: String?,
    val adresszusatz: String?
)
