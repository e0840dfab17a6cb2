/*
 * Wraps a single required UUID, vbid, with no other fields.
 */
package db.vendo.android.vendigator.data.net.models.caltatra

import java.util.UUID

data class CaltaTraResponseModel(
    val vbid: UUID
)
