/*
 * Serializable response holding a type, an optional version and an optional selection.
 */
package db.vendo.android.vendigator.domain.model.gsd

import java.io.Serializable

data class GSDResponseModel(
    val type: String,
    val version: Int?,
    val selection: GSDSelectionModel?
) : Serializable
