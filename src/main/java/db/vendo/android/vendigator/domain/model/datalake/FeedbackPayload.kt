/*
 * IPayload combining a Geraet and a Kunde; reise may be omitted and then stays null.
 */
package db.vendo.android.vendigator.domain.model.datalake

data class FeedbackPayload(
    val geraet: Geraet,
    val kunde: Kunde,
    val reise: Reise? = null
) :IPayload
