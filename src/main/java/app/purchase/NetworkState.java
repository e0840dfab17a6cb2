/*
 * Offers one network condition, NoInternetConnection, as a stateless singleton under an abstract
 * base. Receivers recognise it by subtype or by equals.
 */
package app.purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NetworkState {
    /**
     * The nested singleton passes null. The marker is unused, and construction forwards to the
     * private constructor.
     */
    public NetworkState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private NetworkState() {
    }

    public static final class NoInternetConnection extends NetworkState {
        public static final NoInternetConnection INSTANCE = new NoInternetConnection();

        private NoInternetConnection() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoInternetConnection)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 721839060;
        }

        public String toString() {
            return "NoInternetConnection";
        }
    }
}
