/*
 * Serializable wrapper around a list of KatalogKondition entries, which may be empty.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable

data class Katalog(
    val konditionen: List<KatalogKondition>,
) : Serializable
