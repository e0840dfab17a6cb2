/*
 * Wraps one text note used for best-price intervals and results.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class BestpreisNotiz(val text: String)
