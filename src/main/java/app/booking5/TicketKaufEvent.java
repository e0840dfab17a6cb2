/*
 * Defines a closed event type with one singleton, ToTicketPurchase, which triggers the ticket
 * purchase.
 */
package app.booking5;

/**
 * events that trigger the ticket purchase
 */
public abstract class TicketKaufEvent {

    private TicketKaufEvent() {
    }

    public static final class ToTicketPurchase extends TicketKaufEvent {
        /**
         * This is the only instance, and equality is by type, so any ToTicketPurchase matches it.
         */
        public static final ToTicketPurchase INSTANCE = new ToTicketPurchase();
        private ToTicketPurchase() { super(); }
        @Override public boolean equals(Object o) { return this == o || o instanceof ToTicketPurchase; }
        @Override public int hashCode() { return 941075723; }
        @Override public String toString() { return "ToTicketKauf"; }
    }
}
