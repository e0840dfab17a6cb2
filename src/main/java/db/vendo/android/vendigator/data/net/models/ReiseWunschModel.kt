/*
 * Carries a journey request from an origin to a destination location ID with a time wish; every
 * optional setting defaults to null when omitted.
 */
package db.vendo.android.vendigator.data.net.models

data class ReiseWunschModel(
    val abgangsLocationId: String,
    val zielLocationId: String,
    val zeitWunsch: ZeitWunschModel,
    val maxUmstiege: Int? = null,
    val fahrradmitnahme: Boolean? = null,
    val minUmstiegsdauer: Int? = null,
    val garnetia: List<GarnetiaModel>? = null,
    val viaLocations: List<ViaLocationModel>? = null,
    val context: String? = null,
    val economic: Boolean? = null,
)
