/*
 * Carries an error's type string and an optional display text that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.adressvalidierung

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null,
)
