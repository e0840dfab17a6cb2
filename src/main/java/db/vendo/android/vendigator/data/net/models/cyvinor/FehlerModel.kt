/*
 * Holds an error as a status string, a FehlerCodeModel code and optional details, which default to
 * null when they are not given.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
