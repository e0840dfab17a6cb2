package db.vendo.android.vendigator.domain.commons.exceptions

/**
 * Occurs when a token is invalid or expired.
 */
class TokenInvalidException : TechnicalException()
