/*
 * Combines an AboInfoModel with two required URL strings into one request object.
 */
package db.vendo.android.vendigator.data.net.models.garderex

data class GarderexBestellanfrageModel(
    val aboInfo: AboInfoModel,
    val materialisierungsUrl: String,
    val abbrechenUrl: String,
)
