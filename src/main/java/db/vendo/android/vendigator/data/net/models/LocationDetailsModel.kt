/*
 * Pairs a stop name with its product categories and their products.
 */
package db.vendo.android.vendigator.data.net.models

data class LocationDetailsModel(
    val haltName: String,
    val produktGattungen: List<LocationProduktGattungModel>,
)
