/*
 * Wraps a single velvilixCode string, the class's only field.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class VelvilixRequestModel(
    val velvilixCode: String,
)
