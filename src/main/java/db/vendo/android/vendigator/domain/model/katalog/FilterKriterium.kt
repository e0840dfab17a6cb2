package db.vendo.android.vendigator.domain.model.katalog

import java.io.Serializable

/**
 * Groups a list of Auspraegung entries under one id and anzeigeName.
 */
data class FilterKriterium(
    val id: String,
    val anzeigeName: String,
    val auspraegungList: List<Auspraegung>
) : Serializable
