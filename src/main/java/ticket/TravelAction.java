/*
 * Base for two action kinds: FlaggedAction carries a single enabled boolean, while DalreNexAction
 * has no state and one shared instance. Both pass a null marker to the public base constructor,
 * whose marker is never read.
 */
package ticket;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Action for the delete entry of the trip options; either a flagged action or the DalreNex
 * singleton.
 */
public abstract class TravelAction {

    public static final class FlaggedAction extends TravelAction {
        private final boolean enabled;

        public FlaggedAction(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }

    public static final class DalreNexAction extends TravelAction {
        public static final DalreNexAction INSTANCE = new DalreNexAction();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DalreNexAction;
        }

        /**
         * Any two DalreNexAction objects are equal, so a fixed constant keeps hashCode consistent
         * with equals.
         */
        public int hashCode() {
            return 288799579;
        }

        public String toString() {
            return "DalreNex";
        }

        private DalreNexAction() {
            super(null);
        }
    }

    public TravelAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private TravelAction() {
    }
}
