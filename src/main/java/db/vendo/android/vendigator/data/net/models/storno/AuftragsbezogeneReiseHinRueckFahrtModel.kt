/*
 * Pairs two required AuftragsbezogeneReiseModel values, hinfahrt and rueckfahrt, neither of which
 * may be null.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class AuftragsbezogeneReiseHinRueckFahrtModel(
    val hinfahrt: AuftragsbezogeneReiseModel,
    val rueckfahrt: AuftragsbezogeneReiseModel,
)
