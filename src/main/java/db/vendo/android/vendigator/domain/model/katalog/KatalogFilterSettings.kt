package db.vendo.android.vendigator.domain.model.katalog

import java.io.Serializable

/**
 * Mit [filterKriterium] gewähltes [FilterKriterium] und dazu eine Liste von [Auspraegung]en.
 */
data class KatalogFilterSettings(
    val filterKriterium: FilterKriterium,
    val selectedValues: List<Auspraegung>
): Serializable
