/*
 * Request body in which only the two location ids and the time wish are required; every other
 * option is nullable and defaults to null, so callers pass just the ones they set.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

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
