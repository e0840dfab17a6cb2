/*
 * Pairs a KombiAngebot with an Upsell as one immutable value.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class UpsellKombiAngebot(
    val kombiAngebot: KombiAngebot,
    val upsell: Upsell,
)
