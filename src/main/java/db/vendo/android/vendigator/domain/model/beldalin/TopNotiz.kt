/*
 * Couples a required note text with a required NotizPrio value.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class TopNotiz(

    val text: String,

    val prio: NotizPrio
)
