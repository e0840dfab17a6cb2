/*
 * Value record that pairs a required status and code with details, which default to null.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null,
)
