package db.vendo.android.vendigator.domain.commons.exceptions

/**
 * All technical problems occuring when performing a usecase.
 */
open class TechnicalException(
    message: String? = null,
) : Exception(message)
