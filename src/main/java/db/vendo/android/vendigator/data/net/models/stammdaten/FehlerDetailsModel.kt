/*
 * Error detail made of a type string and an optional anzeigeText that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.stammdaten

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
