/*
 * Position record holding a positionsId, a name and a PreisModel price.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class ZahlungsmittelentgeltPositionModel(
    val positionsId: String,
    val name: String,
    val preis: PreisModel
)
