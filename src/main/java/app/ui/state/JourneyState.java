/*
 * Journey UI state that is either a train number with its attribute list, or nothing. Content
 * carries values and compares them by value. Empty is one shared instance, so callers can compare
 * states with equals or by identity.
 */
package app.ui.state;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class JourneyState {
    /**
     * Constructor the nested subclasses reach through super(null); the marker argument is ignored.
     */
    public JourneyState(DefaultConstructorMarker marker) {
        this();
    }

    private JourneyState() {}

    public static final class Content extends JourneyState {
        private final String zugnummer;
        private final List zugattribute;

        public Content(String zugnummer, List zugattribute) {
            super(null);
            this.zugnummer = zugnummer;
            this.zugattribute = zugattribute;
        }

        public final List getZugattribute() {
            return zugattribute;
        }

        public final String getZugnummer() {
            return zugnummer;
        }

        /**
         * Both fields are compared with Intrinsics.areEqual, which treats two nulls as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof JourneyState.Content)) {
                return false;
            }
            JourneyState.Content other = (JourneyState.Content) o;
            if (!Intrinsics.areEqual(zugnummer, other.zugnummer)) {
                return false;
            }
            if (!Intrinsics.areEqual(zugattribute, other.zugattribute)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode on both fields directly, so neither may be null. Field hashes h1 and
            // h2 combine as h1*31+h2, which is consistent with equals.
            return zugnummer.hashCode() * 31 + zugattribute.hashCode();
        }

        @Override
        public String toString() {
            return "Content(zugnummer=" + zugnummer + ", zugattribute=" + zugattribute + ")";
        }
    }

    public static final class Empty extends JourneyState {
        /**
         * Only instance; the constructor is private.
         */
        public static final JourneyState.Empty INSTANCE = new JourneyState.Empty();

        private Empty() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any Empty equals any other Empty.
            if (!(o instanceof JourneyState.Empty)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, consistent with every Empty being equal.
            return -584894865;
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }
}
