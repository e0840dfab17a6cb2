package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

/**
 * Fehlerinformationen für API-Response
 */
data class FehlerModel(
    /**
     * technischer Statusname
     */
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
