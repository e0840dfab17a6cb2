/*
 * Network model that wraps only a list of ZusatzdatenModel key-value entries.
 */
package db.vendo.android.vendigator.data.net.models

data class ZusatzdatenlistModel(
    val zusatzdaten: List<ZusatzdatenModel>
)
