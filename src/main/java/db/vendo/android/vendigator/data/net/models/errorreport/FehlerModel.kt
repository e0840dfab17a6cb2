/*
 * Error payload: a status string, a typed code from this package, and optional details.
 */
package db.vendo.android.vendigator.data.net.models.errorreport

data class FehlerModel(val status: String, val code: FehlerCodeModel, val details: FehlerDetailsModel? = null)
