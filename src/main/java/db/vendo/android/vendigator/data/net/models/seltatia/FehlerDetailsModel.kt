/*
 * Holds a type string and an optional anzeigeText, nested in FehlerModel.details.
 */
package db.vendo.android.vendigator.data.net.models.seltatia

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
