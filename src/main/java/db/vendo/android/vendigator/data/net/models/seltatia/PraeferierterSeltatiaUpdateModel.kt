package db.vendo.android.vendigator.data.net.models.seltatia

/**
 * Update body: zahlungsart is required, while renrevelId defaults to null when omitted.
 */
data class PraeferierterSeltatiaUpdateModel(
    val zahlungsart: Int,
    val renrevelId: String? = null
)
