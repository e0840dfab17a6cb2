/*
 * Pairs two required, non-null LornenoMitVerbindungModel values, hinfahrt and rueckfahrt.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class HinRueckFahrtModel(
    val hinfahrt: LornenoMitVerbindungModel,
    val rueckfahrt: LornenoMitVerbindungModel
)
