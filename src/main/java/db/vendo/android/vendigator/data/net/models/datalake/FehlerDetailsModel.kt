/*
 * Error detail with a required typ and an optional anzeigeText.
 */
package db.vendo.android.vendigator.data.net.models.datalake

data class FehlerDetailsModel(
  val typ: String,
  val anzeigeText: String? = null
)
