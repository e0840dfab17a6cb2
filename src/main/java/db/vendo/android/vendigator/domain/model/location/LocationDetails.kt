/*
 * Pairs a haltName string with a list of LocationProduktGattung entries.
 */
package db.vendo.android.vendigator.domain.model.location

data class LocationDetails(
    val haltName: String,
    val produktGattungen: List<LocationProduktGattung>
)
