/*
 * Pairs payment details with the list of offered cancellation options.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class StornoInfoModel (
    val zahlungsdetails: StornoZahlungsDetailsModel,
    val stornoOptionen: List<StornoOptionModel>,
)
