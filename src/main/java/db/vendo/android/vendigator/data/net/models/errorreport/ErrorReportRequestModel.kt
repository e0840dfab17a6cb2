package db.vendo.android.vendigator.data.net.models.errorreport

/**
 * Request body for an error report; cyvinorId defaults to null when no customer account
 * applies.
 */
data class ErrorReportRequestModel(val customerMessage: String, val stackTrace: String, val isLoggedIn: Boolean, val installationId: String,
    val cyvinorId: String? = null)
