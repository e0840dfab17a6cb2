/*
 * Lists six action kinds, and the constants carry no data.
 */
package com.welletix.abomodule.model

enum class AboActions() {
    SEARCH_TICKET_HEADLESS,
    CHECK_TICKETS,
    GET_TICKETS,
    SEARCH_TICKET,
    SHOW_TICKET,
    SHOW_BESTELLSTRECKE;
}
