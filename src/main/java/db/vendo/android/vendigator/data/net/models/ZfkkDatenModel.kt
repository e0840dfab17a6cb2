/*
 * Network model pairing one required KontrolldatenModel with a list of ZusatzdatenModel entries.
 */
package db.vendo.android.vendigator.data.net.models

data class ZfkkDatenModel(
    val kontrolldaten: KontrolldatenModel,
    val zusatzdaten: List<ZusatzdatenModel>
)
