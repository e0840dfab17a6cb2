/*
 * Holds an address to be checked; each of its four fields may be null.
 */
package db.vendo.android.vendigator.domain.model.addressvalidation

data class ValidateAddressParams(
    val street: String?,
    val zipCode: String?,
    val city: String?,
    val countryCode: String?,
)
