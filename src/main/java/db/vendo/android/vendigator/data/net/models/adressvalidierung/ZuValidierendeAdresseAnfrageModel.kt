/*
 * Carries an address to validate, with four nullable fields that default to null.
 */
package db.vendo.android.vendigator.data.net.models.adressvalidierung

data class ZuValidierendeAdresseAnfrageModel(
    val land: String? = null,
    val strasse: String? = null,
    val plz: String? = null,
    val ort: String? = null,
)
