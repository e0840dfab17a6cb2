/*
 * One key/value pair of extra string data; neither side may be null.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class BuchungszusatzdatenModel(
    val key: String,
    val value: String
)
