/*
 * Holds a card's price with optional unit counts: total, previously redeemed and redeemed now.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class Karte (
    val preis: Preis,
    val einheitenGesamt: Int? = null,
    val einheitenVorherEingeloest: Int? = null,
    val einheitenJetztEingeloest: Int? = null,
)
