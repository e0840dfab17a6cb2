/*
 * Pairs required payment details with a list of storno options, which may be empty.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class StornoInfoModel(
    val zahlungsdetails: StornoZahlungsDetailsModel,
    val stornoOptionen: List<StornoOptionModel>,
)
