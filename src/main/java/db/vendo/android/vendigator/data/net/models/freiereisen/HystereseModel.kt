/*
 * Holds two required Int values with no defaults; no unit is given.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class HystereseModel(
    val ueberwachungsVorlauf: Int,
    val minimaleVerspaetung: Int
)
