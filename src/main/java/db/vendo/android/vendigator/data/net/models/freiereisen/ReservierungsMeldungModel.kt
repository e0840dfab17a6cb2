/*
 * Carries a required nachrichtCode and text, and klasse is optional, defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class ReservierungsMeldungModel(
    val nachrichtCode: String,
    val text: String,
    val klasse: String? = null
)
