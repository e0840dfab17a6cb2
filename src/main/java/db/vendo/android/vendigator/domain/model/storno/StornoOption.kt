/*
 * Groups an option id with its cancellable items, expected payout condition and trip direction.
 */
package db.vendo.android.vendigator.domain.model.storno

data class StornoOption(
    val stornoOptionId: String,
    val stornierbareLeistungen: List<StornierbareLeistung>,
    val stornoKondition: StornoKondition,
    val fahrtrichtung: StornoFahrtrichtung,
)
