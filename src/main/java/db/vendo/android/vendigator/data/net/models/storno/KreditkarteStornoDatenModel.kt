/*
 * Holds four required string fields, with the expiry year and month kept as text rather than
 * numbers.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class KreditkarteStornoDatenModel(
    val kreditkartentyp: String,
    val maskierteKreditkartenNummer: String,
    val ablaufjahr: String,
    val ablaufmonat: String
)
