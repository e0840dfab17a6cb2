/*
 * Wraps the wegetexte string list held in AngebotModel's streckenzeitkartenInfo field.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class AngebotStreckenzeitkartenInfoModel(
        val wegetexte: List<String>
)
