/*
 * Holds a corrected address as four required strings: land, strasse, plz and ort.
 */
package db.vendo.android.vendigator.data.net.models.adressvalidierung

data class KorrigierteAdresseModel(
    val land: String,
    val strasse: String,
    val plz: String,
    val ort: String,
)
