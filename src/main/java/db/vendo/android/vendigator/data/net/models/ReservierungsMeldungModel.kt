/*
 * Message with a code and text; klasse is optional and defaults to null.
 */
package db.vendo.android.vendigator.data.net.models

data class ReservierungsMeldungModel(
    val nachrichtCode: String,
    val text: String,
    val klasse: String? = null
)
