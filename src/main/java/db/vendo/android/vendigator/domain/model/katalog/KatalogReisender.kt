/*
 * Serializable traveller with a type, an optional age and an optional set of reductions, which
 * defaults to null.
 */
package db.vendo.android.vendigator.domain.model.katalog

import java.io.Serializable

data class KatalogReisender(
    val typ: String,
    val alter: Int?,
    val ermaessigungen: Set<String>? = null
): Serializable
