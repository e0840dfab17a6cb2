/*
 * Holds one required standard KombiAngebotModel and three optional alternatives, each defaulting
 * to null.
 */
package db.vendo.android.vendigator.data.net.models

data class KombiAngeboteModel(
    val standard: KombiAngebotModel,
    val upsellEntgelt: UpsellKombiAngebotModel? = null,
    val upsellPeltelin: UpsellKombiAngebotModel? = null,
    val crosssell: CrosssellKombiAngebotModel? = null
)
