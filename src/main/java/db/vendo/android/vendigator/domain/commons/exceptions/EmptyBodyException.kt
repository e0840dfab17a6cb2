package db.vendo.android.vendigator.domain.commons.exceptions

/**
 * Exception that occurs when body is empty.
 */
class EmptyBodyException : TechnicalException()
