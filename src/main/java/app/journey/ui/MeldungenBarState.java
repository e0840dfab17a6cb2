/*
 * Defines the closed set of refresh-bar states for the messages screen: two data-free singletons,
 * one for connection errors and one for generic errors. The private constructor keeps subclasses
 * to the nested cases, so code can branch on the type alone.
 */
package app.journey.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MeldungenBarState {
    private MeldungenBarState() {
    }

    /**
     * This marker overload lets the nested subclasses call super(null) while the no-argument
     * constructor stays private.
     */
    public /* synthetic */ MeldungenBarState(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class ConnectionErrorRefreshBar extends MeldungenBarState {
        public static final ConnectionErrorRefreshBar INSTANCE = new ConnectionErrorRefreshBar();

        private ConnectionErrorRefreshBar() {
            super(null);
        }

        /**
         * Equality is by type, so every ConnectionErrorRefreshBar equals any other, and the
         * constant hashCode agrees with that.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj || (obj instanceof ConnectionErrorRefreshBar)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return 761414233;
        }

        @Override
        public String toString() {
            return "ConnectionErrorRefreshBar";
        }
    }

    public static final class GenericErrorRefreshBar extends MeldungenBarState {
        public static final GenericErrorRefreshBar INSTANCE = new GenericErrorRefreshBar();

        private GenericErrorRefreshBar() {
            super(null);
        }

        /**
         * Same type-only equality as the connection case. The two states are never equal to each
         * other, since neither class extends the other.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj || (obj instanceof GenericErrorRefreshBar)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return -310100430;
        }

        @Override
        public String toString() {
            return "GenericErrorRefreshBar";
        }
    }
}
