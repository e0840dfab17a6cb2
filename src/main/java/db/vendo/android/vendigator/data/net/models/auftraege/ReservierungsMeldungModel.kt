/*
 * Holds a required message code and text, plus an optional klasse.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class ReservierungsMeldungModel(
    val nachrichtCode: String,
    val text: String,
    val klasse: String? = null,
)
