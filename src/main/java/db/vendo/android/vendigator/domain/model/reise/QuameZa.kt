/*
 * Holds one Reise's connection together with its sync and status data, keyed by rkUuid.
 * Status-like fields such as reiseplanStatus, alternativensuche and bribelor are plain strings,
 * and the constants here are the values that the extension functions in QuameZaKt compare them
 * against, ignoring case. zuletztAktualisiert, serverLastRefresh and reiseplanStatus are var and
 * can change in place.
 */
package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.util.UUID

data class QuameZa(
    var zuletztAktualisiert: ZonedDateTime?,
    val rkUuid: UUID,
    val relevanteAbweichungen: Boolean,
    val verbindung: Verbindung,
    val bribelor: String? = null,
    val eTag: String?,
    var serverLastRefresh: ZonedDateTime?,
    var reiseplanStatus: String,
    val alternativensuche: String,
    val reiseplanUrsprung: String,
    val anonymGemerkteReise: Boolean = false,
    val expiryTime: OffsetDateTime? = null,
    val reisekettenTyp: ReisekettenTyp,
    val ueberwachung: Ueberwachung,
    val alternativeStartIndex: Int? = null,
) {
    companion object {
        /**
         * Offset after the last section's ankunftsDatum; calculateExpiryTime uses it only when
         * that section's ezAnkunftsDatum is null, otherwise the two-hour offset.
         */
        const val EXPIRY_AFTER_ARRIVAL_HRS = 12L
        const val EXPIRY_AFTER_EZ_ARRIVAL_HRS = 2L
        const val ZUGBINDUNGAUFGEHOBEN = "AUFGEHOBEN"
    }

    object Alternativen {
        const val KANN = "ALTERNATIVEN_KANN"
        const val OHNEPRIO = "ALTERNATIVEN_OHNEPRIO"
        const val KEINE = "ALTERNATIVEN_KEINE"
        const val MUSS = "ALTERNATIVEN_MUSS"
    }

    object ReiseplanUrsprung {
        const val ORIGINAL = "ORGINAL"
        const val ALTERNATIVE = "ALTERNATIVE"
        const val SOLLPLANAENDERUNG = "SOLLPLANAENDERUNG"
    }

    object ReiseplanStatus {
        const val FAHRBAR = "FAHRBAR"
        const val GEBROCHEN = "GEBROCHEN"
        const val NICHT_REKONSTRUIERBAR = "NICHT_REKONSTRUIERBAR"
        const val VORLAEUFIG_NICHT_REKONSTRUIERBAR = "VORLAEUFIG_NICHT_REKONSTRUIERBAR"
    }
}
