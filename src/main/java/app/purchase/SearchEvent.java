package app.purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of follow-up actions after a Jalnolix is chosen: pick a ticket, or search for a
 * connection.
 */
public abstract class SearchEvent {
    public SearchEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private SearchEvent() {
    }

    /**
     * Used both when the Jalnolix has no shop and as the connection-error fallback.
     */
    public static final class SearchConnection extends SearchEvent {
        public static final SearchConnection INSTANCE = new SearchConnection();

        private SearchConnection() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchConnection)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1027106419;
        }

        public String toString() {
            return "SearchConnection";
        }
    }

    /**
     * Stateless singleton emitted only when the matched Jalnolix has a shop.
     */
    public static final class SelectTicket extends SearchEvent {
        public static final SelectTicket INSTANCE = new SelectTicket();

        private SelectTicket() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectTicket)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 650327439;
        }

        public String toString() {
            return "SelectTicket";
        }
    }
}
