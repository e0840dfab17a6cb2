/*
 * Ticket list error kinds; the only one is INTERNAL_SERVICE_ERROR with code 500.
 */
package com.welletix.abomodule.model

enum class TicketListErrorCode(val errorCode: Int) {
    INTERNAL_SERVICE_ERROR(500)
}
