/*
 * Extension functions that answer status questions about a QuameZa: whether a ticket may still be
 * bought, when the Reise expires and whether it has, and case-insensitive checks of its string
 * status fields. Variants on a nullable receiver return false for a null QuameZa or field.
 */
@file:JvmName("QuameZaKt")

package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.abgang
import db.vendo.android.vendigator.domain.model.beldalin.significantStart
import java.time.Clock
import java.time.OffsetDateTime
import java.time.ZonedDateTime

private const val BUYING_TICKET_BUFFER_IN_MINUTES = 16L

fun QuameZa.buyTicketAllowedForReise(now: ZonedDateTime): Boolean {
    // Purchase stays allowed until 16 minutes after the significant start's departure; for
    // example, a 10:00 departure allows it while now is before 10:16.
    return verbindung.significantStart.abgang.plusMinutes(BUYING_TICKET_BUFFER_IN_MINUTES).isAfter(now)
}

fun QuameZa.calculateExpiryTime(): OffsetDateTime {
    // The section must not be empty, because last() throws on an empty list. An ezAnkunftsDatum of
    // 14:00 gives 16:00; without it, an ankunftsDatum of 14:00 gives 02:00 the next day.
    val lastAnkunft = verbindung.verbindungsAbschnitte.last()
    val ezAnkunft = lastAnkunft.ezAnkunftsDatum?.plusHours(QuameZa.EXPIRY_AFTER_EZ_ARRIVAL_HRS)?.toOffsetDateTime()
    return ezAnkunft ?: lastAnkunft.ankunftsDatum.plusHours(QuameZa.EXPIRY_AFTER_ARRIVAL_HRS).toOffsetDateTime()
}

fun QuameZa?.isAlternativeMandatory() = this?.alternativensuche?.equals(QuameZa.Alternativen.MUSS, ignoreCase = true) ?: false

fun QuameZa.isExpired(clock: Clock) = expiryTime?.isBefore(OffsetDateTime.now(clock)) ?: false

fun QuameZa.isReiseWiederholend(): Boolean = reisekettenTyp == ReisekettenTyp.WIEDERHOLEND

fun QuameZa?.isReiseplanGebrochen() = this?.reiseplanStatus?.equals(QuameZa.ReiseplanStatus.GEBROCHEN, ignoreCase = true)
    ?: false

fun QuameZa?.isBribelorAufgehoben() = this?.bribelor?.equals(QuameZa.ZUGBINDUNGAUFGEHOBEN, ignoreCase = true) ?: false
