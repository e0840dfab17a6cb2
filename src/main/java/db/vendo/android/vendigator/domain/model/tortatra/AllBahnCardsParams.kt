/*
 * Bundles the reason for a call with a nullable eTag string.
 */
package db.vendo.android.vendigator.domain.model.tortatra

data class AllBahnCardsParams (
    val callTrigger: CallTrigger,
    val eTag: String?,
)
