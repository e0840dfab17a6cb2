/*
 * Holds a kriteriumId and an auspraegungId as plain strings, not objects.
 */
package db.vendo.android.vendigator.domain.model.katalog

import java.io.Serializable

data class FilterReferenz(
    val kriteriumId: String,
    val auspraegungId: String
) : Serializable
