/*
 * Describes an error by a status string, a FehlerCodeModel code and optional details.
 */
package db.vendo.android.vendigator.data.net.models.adressvalidierung

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null,
)
