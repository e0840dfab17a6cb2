/*
 * Groups kontrolldaten with a list of Buchungszusatzdaten entries; neither field is nullable.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class ZfkkDatenModel(
    val kontrolldaten: KontrolldatenModel,
    val zusatzdaten: List<BuchungszusatzdatenModel>,
)
