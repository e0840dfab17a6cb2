/*
 * Groups a required gesamt price range, an optional einzel range and two flags.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class PreisInformation(
    val istTeilpreis: Boolean,
    val hinRueckPauschalpreis: Boolean,
    val gesamt : Preisrahmen,
    val einzel : Preisrahmen?
)
