/*
 * Error detail with a required typ and an optional anzeigeText.
 */
package db.vendo.android.vendigator.data.net.models.rechnung

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null,
)
