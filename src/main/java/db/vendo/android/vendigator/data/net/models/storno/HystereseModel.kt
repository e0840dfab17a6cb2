/*
 * Holds two whole-number settings, and the code states no unit for either.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class HystereseModel(
        val ueberwachungsVorlauf: Int,
        val minimaleVerspaetung: Int
)
