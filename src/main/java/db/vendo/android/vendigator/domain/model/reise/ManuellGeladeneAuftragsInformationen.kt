/*
 * Holds an access token, its letzterGeltungszeitpunkt and two flags; lastUpdate and authKeyBestand
 * are nullable, and only nachname is mutable.
 */
package db.vendo.android.vendigator.domain.model.reise

import java.time.ZonedDateTime

data class ManuellGeladeneAuftragsInformationen(
    val accessToken: String,
    val letzterGeltungszeitpunkt: ZonedDateTime,
    val privaterKundenkontobezug: Boolean,
    val rechnungsausstellung: Boolean,
    val lastUpdate: ZonedDateTime?,
    val authKeyBestand: String?,
    var nachname: String?
)
