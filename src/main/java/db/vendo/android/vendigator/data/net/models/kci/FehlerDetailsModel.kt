/*
 * Extra detail of an error, held in FehlerModel.details; anzeigeText may be absent.
 */
package db.vendo.android.vendigator.data.net.models.kci

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null,
)
