/*
 * Bundles a pattern, a contentType and minLength/maxLength bounds with validierungsFehler as one
 * Serializable value.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable

data class Bedingung(
    val pattern: String,
    val contentType: String,
    val minLength: Int,
    val maxLength: Int,
    val validierungsFehler: String
) : Serializable
