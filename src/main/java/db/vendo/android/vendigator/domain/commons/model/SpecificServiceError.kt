package db.vendo.android.vendigator.domain.commons.model

/**
 * Specific errors of a [ServiceError]
 */
interface SpecificServiceError
