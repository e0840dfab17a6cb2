package db.vendo.android.vendigator.data.net.models.buchung

/**
 * Carries only the stored renrevelId, no account details.
 */
data class SelbenorModel(
    val renrevelId: String
)
