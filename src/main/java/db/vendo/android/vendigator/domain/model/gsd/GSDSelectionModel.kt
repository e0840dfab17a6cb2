/*
 * Pairs a list of platzNr strings with one wagenNr, as a Serializable value.
 */
package db.vendo.android.vendigator.domain.model.gsd

import java.io.Serializable

data class GSDSelectionModel(
    val platzNr: List<String>,
    val wagenNr: String
) : Serializable
