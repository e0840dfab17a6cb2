/*
 * Two extension predicates over MobilePlusStatus, each an exhaustive when without else, so adding
 * an enum case stops compilation until it is classified here.
 */
@file:JvmName("MobilePlusStatusKt")

package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus.*

fun MobilePlusStatus.impliesCertificateRequirement(): Boolean {
    return when (this) {
        GLEICHE_DEVICEID,
        ERSTMATERIALISIERUNG_NOTWENDIG,
        ABWEICHENDE_DEVICEID,
        ANZAHL_UEBERSCHRITTEN -> true

        KEINE_MATERIALISIERUNG_MOEGLICH,
        KEIN_MOBILEPLUS -> false
    }
}

/**
 * True exactly for the certificate cases except GLEICHE_DEVICEID, so true here implies
 * impliesCertificateRequirement.
 */
fun MobilePlusStatus.isMobilePlusWithoutTicket(): Boolean {
    return when (this) {
        ERSTMATERIALISIERUNG_NOTWENDIG,
        ABWEICHENDE_DEVICEID,
        ANZAHL_UEBERSCHRITTEN -> true

        KEINE_MATERIALISIERUNG_MOEGLICH,
        KEIN_MOBILEPLUS,
        GLEICHE_DEVICEID -> false
    }
}
