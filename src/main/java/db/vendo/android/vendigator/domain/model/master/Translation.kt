/*
 * Holds one text in several languages; only de is required.
 */
package db.vendo.android.vendigator.domain.model.master

import java.io.Serializable

/**
 * Each other language defaults to null.
 */
data class Translation(
    val de: String,
    val en: String? = null,
    val fr: String? = null,
    val it: String? = null,
    val da: String? = null,
    val es: String? = null,
    val nl: String? = null,
    val cs: String? = null
) : Serializable
