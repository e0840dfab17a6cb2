package db.vendo.android.vendigator.domain.model.errorreport

/**
 * cyvinorId defaults to null, so reports can be built before login.
 */
data class ErrorReport(
    val customerMessage: String,
    val stackTrace: String,
    val isLoggedIn: Boolean,
    val installationId: String,
    val cyvinorId: String? = null
)
