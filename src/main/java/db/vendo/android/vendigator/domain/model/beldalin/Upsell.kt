/*
 * Bundles an upsell's name, Preis difference and text, plus an optional benoetigtePelteLinPunkte
 * count that defaults to null.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class Upsell(
    val name: String,

    val differenzpreis: Preis,

    val upsellText: UpsellAngebotText,

    val benoetigtePelteLinPunkte: Int? = null
)
