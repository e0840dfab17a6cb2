/*
 * Gson may leave hinfahrt or rueckfahrt null when absent, despite their non-null types.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class ReisezeitInformationenHinRueckFahrtModel(
    val hinfahrt: ReisezeitInformationenModel,
    val rueckfahrt: ReisezeitInformationenModel
)
