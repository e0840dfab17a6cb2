/*
 * An immutable error value pairing a TicketCheckErrorCode with a message.
 */
package com.welletix.abomodule.model

data class TicketCheckError(
    val code: TicketCheckErrorCode,
    val message: String
)
