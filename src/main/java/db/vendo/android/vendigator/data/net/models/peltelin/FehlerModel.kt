package db.vendo.android.vendigator.data.net.models.peltelin

/**
 * @param code Fehlercode
 */
data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
