/*
 * Holds a required nachrichtCode and text, while klasse may be omitted and defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class ReservierungsMeldungModel(
    val nachrichtCode: String,
    val text: String,
    val klasse: String? = null
)
