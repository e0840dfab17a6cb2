/*
 * Carries four required strings, where geschaeftskundenId and buchungsstellenId repeat the two
 * keys of GeschaeftskundendatenAnfrageModel.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class GeschaeftskundendatenModel(
    val bmisNr: String,
    val identifikationsart: String,
    val geschaeftskundenId: String,
    val buchungsstellenId: String)
