/*
 * One-shot events of the alternatives flow, as a closed hierarchy of two stateless singletons:
 * close, and start password-sync confirmation. Callers use INSTANCE. Equality is by type and each
 * hashCode is a fixed constant, so two events compare equal exactly when their variants match.
 */
package miveto;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MiveToEvent {

    /**
     * The marker is ignored; subclasses pass null only to pick this overload.
     */
    public MiveToEvent(DefaultConstructorMarker marker) {
        this();
    }

    private MiveToEvent() {}

    public static final class CloseMiveTo extends MiveToEvent {
        public static final CloseMiveTo INSTANCE = new CloseMiveTo();

        private CloseMiveTo() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Private constructor means INSTANCE is the sole value, so type equality equals
            // identity.
            return o instanceof MiveToEvent.CloseMiveTo;
        }

        @Override
        public int hashCode() {
            return -1719225928;
        }

        @Override
        public String toString() {
            // Printed label differs from the class name CloseMiveTo.
            return "CloseAlternativenSuche";
        }
    }

    public static final class StartConfirmPasswordSync extends MiveToEvent {
        public static final StartConfirmPasswordSync INSTANCE = new StartConfirmPasswordSync();

        private StartConfirmPasswordSync() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Distinct from OpenAlternativeState.StartConfirmPasswordSyncState; the two never
            // compare equal.
            return o instanceof MiveToEvent.StartConfirmPasswordSync;
        }

        @Override
        public int hashCode() {
            return -266379801;
        }

        @Override
        public String toString() {
            return "StartConfirmPasswordSync";
        }
    }
}
