/*
 * Optional integer start and end bounds; both default to null.
 */
package db.vendo.android.vendigator.domain.model.dallalio

data class Validity(
    val startDate: Int? = null,
    val endDate: Int? = null
)
