/*
 * Holds a cancellation's terms: a long text, payout amount and optional credited discount.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class StornoKonditionModel(
    val ueArt: String,
    val textLang: String,
    val auszahlungsbetrag: PreisModel,
    val angerechneterAgRabatt: PreisModel? = null
)
