/*
 * Detail block of a FehlerModel, with a required type and optional display text.
 */
package db.vendo.android.vendigator.data.net.models.garderex

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
