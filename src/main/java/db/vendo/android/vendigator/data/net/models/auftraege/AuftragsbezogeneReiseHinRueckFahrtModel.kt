/*
 * Groups two required AuftragsbezogeneReiseModel values, hinfahrt and rueckfahrt, into one
 * immutable pair.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class AuftragsbezogeneReiseHinRueckFahrtModel(
    val hinfahrt: AuftragsbezogeneReiseModel,
    val rueckfahrt: AuftragsbezogeneReiseModel,
)
