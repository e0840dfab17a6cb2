/*
 * Pairs a KombiAngebotModel with an UpsellModel in one immutable data class value.
 */
package db.vendo.android.vendigator.data.net.models

data class UpsellKombiAngebotModel(
    val kombiAngebot: KombiAngebotModel,
    val upsell: UpsellModel
)
