/*
 * Key with an optional value, listed in PraeferierterSeltatiaModel.zusatzdaten.
 */
package db.vendo.android.vendigator.data.net.models.seltatia

data class ZusatzdatenModel(
    val key: String,
    val value: String? = null
)
