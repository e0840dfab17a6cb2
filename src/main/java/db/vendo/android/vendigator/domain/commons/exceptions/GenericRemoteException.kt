/*
 * Holds a failure's numeric code, message and optional error body, and extends Throwable directly
 * rather than TechnicalException.
 */
package db.vendo.android.vendigator.domain.commons.exceptions

data class GenericRemoteException(
    val code: Int,
    override val message: String,
    val errorBody: String?,
) : Throwable()
