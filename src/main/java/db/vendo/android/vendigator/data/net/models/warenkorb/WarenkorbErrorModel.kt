/*
 * Combines one FehlerCodeModel with a list of WarenkorbErrorDetailsModel entries.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class WarenkorbErrorModel(
    val code: FehlerCodeModel,
    val details: List<WarenkorbErrorDetailsModel>
)
