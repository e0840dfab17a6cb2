/*
 * Pairs an angebotsId with a typ, and both strings are required and non-null.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class WarenkorbErrorDetailsModel(
    val angebotsId: String,
    val typ: String
)
