/*
 * Five ticket states with no data; EMPTY is the default in TicketHuelle.
 */
package com.welletix.abomodule.model

enum class TicketStatus() {
    EMPTY,
    READY,
    ACTION_REQUIRED,
    INFO,
    OPEN_REQUIRED
}
