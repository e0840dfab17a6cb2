/*
 * Wraps a list of KatalogKonditionModel entries as its only field.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class KatalogModel(
    val katalogKonditionen: List<KatalogKonditionModel>
)
