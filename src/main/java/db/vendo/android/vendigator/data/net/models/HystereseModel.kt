/*
 * Pairs two required Int values; nothing here checks their range or unit.
 */
package db.vendo.android.vendigator.data.net.models

data class HystereseModel(
    val ueberwachungsVorlauf: Int,
    val minimaleVerspaetung: Int
)
