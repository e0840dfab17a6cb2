/*
 * An error with a status text, a FehlerCodeModel category and optional details.
 */
package db.vendo.android.vendigator.data.net.models.datalake

data class FehlerModel(
  val status: String,
  val code: FehlerCodeModel,
  val details: FehlerDetailsModel? = null
)
