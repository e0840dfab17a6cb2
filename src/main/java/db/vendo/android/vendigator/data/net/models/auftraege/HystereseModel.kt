/*
 * Data class holding two required Int values, ueberwachungsVorlauf and minimaleVerspaetung,
 * neither with a default.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class HystereseModel(

    val ueberwachungsVorlauf: Int,

    val minimaleVerspaetung: Int,

    )
