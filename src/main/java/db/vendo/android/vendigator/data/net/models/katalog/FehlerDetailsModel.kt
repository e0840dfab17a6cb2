/*
 * Error detail: a type string and optional text to show.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
