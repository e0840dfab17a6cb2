/*
 * Key-value pair model: key is required, while value defaults to null.
 */
package db.vendo.android.vendigator.data.net.models

data class ZusatzdatenModel(
    val key: String,
    val value: String? = null
)
