/*
 * Groups a Product value with a list of strings named produkte.
 */
package db.vendo.android.vendigator.domain.model.location

data class LocationProduktGattung(
    val produktGattung: Product,
    val produkte: List<String>
)
