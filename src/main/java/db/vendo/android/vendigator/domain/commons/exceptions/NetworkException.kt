package db.vendo.android.vendigator.domain.commons.exceptions

/**
 * All problems that occur when there is no network or network errors occur.
 */
class NetworkException(
    override val cause: Throwable? = null,
) : TechnicalException()
