/*
 * Names three list actions (adding a velvilix, removing Gutscheine and hiding) as stateless
 * singletons under one abstract base. Each subclass treats every instance of its own type as equal
 * and returns a fixed hash code, so actions can be compared with equals or checked by type.
 */
package velvilix;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VelvilixListAction {
    /**
     * Ignores the marker and delegates to the private constructor; each subclass passes null here.
     */
    public VelvilixListAction(final DefaultConstructorMarker marker) {
        this();
    }

    private VelvilixListAction() {
    }

    public static final class AddVelvilix extends VelvilixListAction {
        public static final AddVelvilix INSTANCE = new AddVelvilix();

        private AddVelvilix() {
            super(null);
        }

        /**
         * Type alone decides equality, since the action has no fields.
         */
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof AddVelvilix)) return false;
            AddVelvilix addVelvilix = (AddVelvilix) other;
            return true;
        }

        /**
         * The constant hash keeps hashing consistent with type-only equality.
         */
        public int hashCode() {
            return 2062235627;
        }

        public String toString() {
            // Same text as the toString of VelvilixEvent.AddVelvilixEvent, so a log line alone
            // cannot tell the two apart.
            return "AddVelvilix";
        }
    }

    public static final class RemoveGutscheine extends VelvilixListAction {
        public static final RemoveGutscheine INSTANCE = new RemoveGutscheine();

        private RemoveGutscheine() {
            super(null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof RemoveGutscheine)) return false;
            RemoveGutscheine removeGutscheine = (RemoveGutscheine) other;
            return true;
        }

        public int hashCode() {
            return 578178213;
        }

        public String toString() {
            return "RemoveGutscheine";
        }
    }

    public static final class Hide extends VelvilixListAction {
        public static final Hide INSTANCE = new Hide();

        private Hide() {
            super(null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Hide)) return false;
            Hide hide = (Hide) other;
            return true;
        }

        public int hashCode() {
            return 1945297622;
        }

        public String toString() {
            return "Hide";
        }
    }
}
