/*
 * Models the error outcome of a booking step as a closed set: no error, a generic error, or an
 * error that asks to open a URL. The empty and generic states are shared singletons, while
 * OpenUrlState carries its URL and compares by it.
 */
package app.booking5;

import java.util.Objects;

public abstract class BookingErrorState {

    /**
     * The constructor is private, so only the nested classes can extend this type.
     */
    private BookingErrorState() {
    }

    /** no error */
    public static final class EmptyState extends BookingErrorState {
        public static final EmptyState INSTANCE = new EmptyState();
        private EmptyState() { super(); }
        /**
         * Equality is by type, so any EmptyState equals INSTANCE; with the constructor private,
         * INSTANCE is the only one.
         */
        @Override public boolean equals(Object o) { return this == o || o instanceof EmptyState; }
        @Override public int hashCode() { return -2024789539; }
        @Override public String toString() { return "Empty"; }
    }

    /** generic error */
    public static final class GenericErrorState extends BookingErrorState {
        public static final GenericErrorState INSTANCE = new GenericErrorState();
        private GenericErrorState() { super(); }
        @Override public boolean equals(Object o) { return this == o || o instanceof GenericErrorState; }
        @Override public int hashCode() { return -1272741919; }
        @Override public String toString() { return "GenericError"; }
    }

    /**
     * open a URL
     */
    public static final class OpenUrlState extends BookingErrorState {
        private final String url;

        public OpenUrlState(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenUrlState)) {
                return false;
            }
            OpenUrlState other = (OpenUrlState) o;
            // Two OpenUrlState values with the same URL are equal, and Objects.equals also matches
            // two null URLs.
            return Objects.equals(this.url, other.url);
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "OpenUrl(url=" + this.url + ")";
        }
    }
}
