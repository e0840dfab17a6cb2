package db.vendo.android.vendigator.domain.model.warenkorb

/**
 * Holds conditions in list order; the list may be empty.
 */
data class Katalog(
    val konditionen: List<KatalogKondition>,
)
