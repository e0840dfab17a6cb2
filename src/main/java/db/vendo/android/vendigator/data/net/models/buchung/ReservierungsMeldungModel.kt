/*
 * Carries one reservation message: a code, its text and an optional klasse.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class ReservierungsMeldungModel(
    val nachrichtCode: String,
    val text: String,
    val klasse: String? = null,
)
