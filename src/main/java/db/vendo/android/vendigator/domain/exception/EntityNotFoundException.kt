package db.vendo.android.vendigator.domain.exception

import db.vendo.android.vendigator.domain.commons.exceptions.TechnicalException

/**
 * Exception that should be thrown, if a requested entity was not found.
 */
open class EntityNotFoundException(
    message: String? = null,
) : TechnicalException(message)
