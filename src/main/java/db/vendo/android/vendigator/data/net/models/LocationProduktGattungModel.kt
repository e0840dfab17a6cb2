/*
 * Groups product names under one product category within location details.
 */
package db.vendo.android.vendigator.data.net.models

data class LocationProduktGattungModel(
    val produktGattung: ProductsModel,
    val produkte: List<ProduktNameModel>,
)
