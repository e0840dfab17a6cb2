/*
 * Pairs two required ReisezeitInformationenModel records, one for hinfahrt and one for rueckfahrt.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class ReisezeitInformationenHinRueckFahrtModel(
    val hinfahrt: ReisezeitInformationenModel,
    val rueckfahrt: ReisezeitInformationenModel
)
