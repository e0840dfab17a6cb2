/*
 * An immutable error value pairing a TicketListErrorCode with a message.
 */
package com.welletix.abomodule.model

data class TicketListError(
    val code: TicketListErrorCode,
    val message: String
)
