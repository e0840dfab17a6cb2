/*
 * Groups one cancellation option: its id, the cancellable services, its terms and its trip
 * direction.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class StornoOptionModel(
    val stornoOptionId: String,
    val stornierbareLeistungen: List<StornierbareLeistungModel>,
    val stornoKondition: StornoKonditionModel,
    val fahrtrichtung: StornoOptionFahrtrichtungModel
)
