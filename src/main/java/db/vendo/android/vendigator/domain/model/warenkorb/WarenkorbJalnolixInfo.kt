/*
 * Serializable holder of a code and conditions list, with an optional sub name.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable

data class WarenkorbJalnolixInfo (
    val code: String,
    val konditionen: List<String>,
    val subName: String?
) : Serializable
