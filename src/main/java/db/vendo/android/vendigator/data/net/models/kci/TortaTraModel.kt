package db.vendo.android.vendigator.data.net.models.kci

/**
 * Holds only the TortaTra number the customer enters for a check-in request.
 */
data class TortaTraModel(
    val nummer: String,
)
