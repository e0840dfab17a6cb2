/*
 * Groups a booking's id, start time, surname and CallContext; only isAnonym can be reassigned
 * after construction.
 */
package db.vendo.android.vendigator.domain.model.buchung

import java.time.ZonedDateTime

data class OpenBooking(
    var isAnonym: Boolean,
    val nachname: String,
    val buchungsId: String,
    val bookingStartTime: ZonedDateTime,
    val sendeOnlineTicket: Boolean,
    val context: CallContext,
    val pelteLinDatenerfassungAusstehend: Boolean
)
