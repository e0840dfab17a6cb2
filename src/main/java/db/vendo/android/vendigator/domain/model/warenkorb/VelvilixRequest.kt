/*
 * Wraps a single velvilixCode, the same field that VelvilixPosition carries.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

data class VelvilixRequest(
    val velvilixCode: String
)
