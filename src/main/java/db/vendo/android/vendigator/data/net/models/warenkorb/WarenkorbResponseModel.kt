/*
 * Pairs a Warenkorb with an optional error, which defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class WarenkorbResponseModel(
    val warenkorb: WarenkorbModel,
    val error: WarenkorbErrorModel? = null
)
