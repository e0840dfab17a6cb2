/*
 * Flattens reservation data from cart positions into ID lists and turns offer booking parameters
 * into BuchungsParameterPosition entries. Both ID functions emit, for each reservation position,
 * its reservations' positionsIds followed by its own positionsId. The overload applies a filter
 * before flattening.
 */
@file:JvmName("WarenkorbPositionKt")

package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot

/**
 * Example: a reservation position P holding reservations R1 and R2 yields [R1, R2, P], and the
 * order of the positions is kept.
 */
fun WarenkorbPosition.getReservierungsPositionenIds() =
    reservierungsPositionen.flatMap { reservierungsPosition ->
        reservierungsPosition.reservierungen
            .map { it.positionsId }
            .toMutableList().apply { add(reservierungsPosition.positionsId) }
    }

/* Filtert nach Fahrtrichtung und, falls Reservierungsangebote übergeben werden, nach deren
Standard- oder Alternativ-Angebots-ID.
 */
fun WarenkorbPosition.getReservierungsPositionenIds(
    fahrtrichtung: Fahrtrichtung,
    reservierungsAngebote: List<ReservierungsAngebot> = emptyList()
) = reservierungsPositionen
    .filter { reservierungsPosition ->
        reservierungsPosition.fahrtrichtung == fahrtrichtung
                && (reservierungsAngebote.isEmpty() ||
                reservierungsAngebote.any { reservierungsAngebot ->
                    reservierungsAngebot.standard.angebotsKontext.angebotsId == reservierungsPosition.angebotsId || reservierungsAngebot.alternative?.angebotsKontext?.angebotsId == reservierungsPosition.angebotsId
                })
    }
    .flatMap { reservierungsPosition ->
        reservierungsPosition.reservierungen
            .map { it.positionsId }
            .toMutableList().apply { add(reservierungsPosition.positionsId) }
    }

/**
 * Positions without an angebot or parameter list add nothing; each remaining parameter becomes one
 * entry with an empty list, in order.
 */
fun List<WarenkorbPosition>.mapBuchungsparameterPositionen() = map {
    it.angebot?.buchungsParameterList?.map { buchungsParameter ->
        BuchungsParameterPosition(buchungsParameter, emptyList())
    }
}
    .mapNotNull { it }
    .flatten()
