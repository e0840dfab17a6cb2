/*
 * Pairs a geschaeftskundenId with a buchungsstellenId, and both must be given as non-null strings.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class GeschaeftskundendatenAnfrageModel(val geschaeftskundenId: String, val buchungsstellenId: String)
