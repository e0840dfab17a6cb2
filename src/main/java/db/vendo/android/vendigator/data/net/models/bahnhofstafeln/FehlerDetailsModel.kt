package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

/**
 * Details des Fehlers
 */
data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
