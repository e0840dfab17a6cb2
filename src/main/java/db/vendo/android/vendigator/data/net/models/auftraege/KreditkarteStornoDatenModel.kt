/*
 * Data class of four required strings, with ablaufjahr and ablaufmonat kept as separate String
 * fields rather than numbers.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class KreditkarteStornoDatenModel(

    val kreditkartentyp: String,

    val maskierteKreditkartenNummer: String,

    val ablaufjahr: String,

    val ablaufmonat: String,

    )
