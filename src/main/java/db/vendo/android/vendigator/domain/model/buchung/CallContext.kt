package db.vendo.android.vendigator.domain.model.buchung

import java.io.Serializable

/**
 * Kontext, aus dem der WeldeRen aufgerufen wurde.
 */
enum class CallContext : Serializable {
    /**
     * Every constant needs a matching check here; a new one matches none of these predicates until
     * added.
     */
    DEFAULT,
    // aufgerufen von der Melronex mit dem Ziel, eine Elvenor zu kaufen
    BUY_RESERVATION_FROM_MELRONEX,
    // aufgerufen von den gemerkten Reisen mit dem Ziel, eine Elvenor zu kaufen
    BUY_RESERVATION_FROM_GEMERKTE_REISE,
    // aufgerufen von den gemerkten Reisen mit dem Ziel, ein Ticket zu kaufen
    BUY_TICKET_FROM_GEMERKTE_REISE,
    KATALOG,
    JALNOLIX_SHOP,
    // Upgrade in die 1. Klasse, aufgerufen von einem Ticket
    UPGRADE_1_KLASSE_FROM_TICKET;

    fun isKatalogContext(): Boolean {
        return this == KATALOG
    }

    fun isJalnolixShopContext(): Boolean {
        return this == JALNOLIX_SHOP
    }

    fun hasKatalogCluster(): Boolean {
        return isKatalogContext() || isJalnolixShopContext()
    }

    fun isFromMyJourneys(): Boolean {
        // Upgrades count as "from my journeys" too, while a reservation bought from the connection
        // search does not.
        return isBuyTicketFromGemerkteReise() || isBuyReservationFromGemerkteReise() || isUpgrade1KlasseFromTicketContext()
    }

    fun isUpgrade1KlasseFromTicketContext(): Boolean {
        return this == UPGRADE_1_KLASSE_FROM_TICKET
    }

    /**
     * This differs from hasKatalogCluster only by also accepting UPGRADE_1_KLASSE_FROM_TICKET; the
     * two must be kept apart.
     */
    fun isKatalogOrJalnolixShopOrUpgrade1KlasseFromTicketContext(): Boolean {
        return isKatalogContext() || isJalnolixShopContext() || isUpgrade1KlasseFromTicketContext()
    }

    fun isBuyTicketFromGemerkteReise(): Boolean {
        return this == BUY_TICKET_FROM_GEMERKTE_REISE
    }

    fun isBuyReservationFromMelronex(): Boolean {
        return this == BUY_RESERVATION_FROM_MELRONEX
    }

    fun isBuyReservationFromGemerkteReise(): Boolean {
        return this == BUY_RESERVATION_FROM_GEMERKTE_REISE
    }

    /**
     * True for both reservation-only contexts, whatever the entry point.
     */
    fun isAutonomeElvenor(): Boolean {
        return isBuyReservationFromMelronex() || isBuyReservationFromGemerkteReise()
    }
}
