/*
 * Holds an error's type and an optional display text.
 */
package db.vendo.android.vendigator.data.net.models.qcrm

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
