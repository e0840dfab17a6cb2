/*
 * Holds the outcome of an address check: a status, plus an optional suggested address that
 * defaults to null.
 */
package db.vendo.android.vendigator.domain.model.addressvalidation

import java.io.Serializable

data class ValidationResult(
    val status: Status,
    val suggestedAddress: SuggestedAddress? = null,
): Serializable {
    enum class Status {
        INVALID, SUSPECT, VALID
    }

    /**
     * Unlike the request, every field here is non-null, and it is Serializable like its parent.
     */
    data class SuggestedAddress(
        val street: String,
        val zipCode: String,
        val city: String,
        val countryCode: String,
    ): Serializable
}
