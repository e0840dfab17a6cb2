/*
 * Holds card type, masked card number and expiry year and month, all as strings.
 */
package db.vendo.android.vendigator.domain.model.storno

data class StornoZahlungsDaten(
    val kreditkartentyp: String,
    val maskierteKreditkartenNummer: String,
    val ablaufjahr: String,
    val ablaufmonat: String,
)
