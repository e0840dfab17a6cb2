package db.vendo.android.vendigator.domain.model.katalog

import java.io.Serializable

/**
 * Pairs an id with its anzeigeName as a Serializable value.
 */
data class Auspraegung(
    val id: String,
    val anzeigeName: String
) : Serializable
