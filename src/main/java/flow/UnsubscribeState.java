/*
 * Models the states of an unsubscribe flow as five stateless singletons: three named as
 * unsubscribe confirmations and two named as permission errors. Each subclass has a private
 * constructor and exposes a single INSTANCE, and its equals, hashCode and toString depend only on
 * the type. Code that holds an UnsubscribeState therefore tells states apart by type or by
 * comparing with an INSTANCE, and no state carries data.
 */
package flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UnsubscribeState {
    /**
     * The marker argument is ignored; passing null through it is how each nested state reaches the
     * private no-argument constructor.
     */
    public UnsubscribeState(DefaultConstructorMarker marker) {
        this();
    }

    private UnsubscribeState() {

    }

    public static final class ConfirmEmfvUnsubscribe extends UnsubscribeState {

        /**
         * Created once when the class initialises; the private constructor stops other code from
         * making more.
         */
        public static final ConfirmEmfvUnsubscribe INSTANCE = new ConfirmEmfvUnsubscribe();
        private ConfirmEmfvUnsubscribe() {
            super(null);
        }
 

        /**
         * Equal to any ConfirmEmfvUnsubscribe, so a copy made by reflection or deserialisation
         * still compares equal to INSTANCE.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ConfirmEmfvUnsubscribe;
        }

  
        public int hashCode() {
            // Fixed value, so the hash agrees with equals for every instance of this type.
            return 763996357;
        }

   
        public String toString() {
            return "ConfirmEmfvUnsubscribe";
        }
    }

    public static final class PermissionSystemError extends UnsubscribeState {

        /**
         * Shared instance for this error state; it holds no message or cause.
         */
        public static final PermissionSystemError INSTANCE = new PermissionSystemError();
        private PermissionSystemError() {
            super(null);
        }
 

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof PermissionSystemError;
        }

  
        public int hashCode() {
            // Constant hash, consistent with the type-only equals above.
            return -148272418;
        }

  
        public String toString() {
            return "PermissionSystemError";
        }
    }

    public static final class PermissionConnectivityError extends UnsubscribeState {

        /**
         * Shared instance; like the other states it holds no fields.
         */
        public static final PermissionConnectivityError INSTANCE = new PermissionConnectivityError();
        private PermissionConnectivityError() {
            super(null);
        }
  

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof PermissionConnectivityError;
        }

   
        public int hashCode() {
            return -641736554;
        }

  
        public String toString() {
            return "PermissionConnectivityError";
        }
    }

    public static final class ConfirmBahnDeUnsubscribe extends UnsubscribeState {

        public static final ConfirmBahnDeUnsubscribe INSTANCE = new ConfirmBahnDeUnsubscribe();
        private ConfirmBahnDeUnsubscribe() {
            super(null);
        }
 
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ConfirmBahnDeUnsubscribe;
        }

  
        public int hashCode() {
            return 1237644183;
        }

   
        public String toString() {
            return "ConfirmBahnDeUnsubscribe";
        }
    }

    public static final class ConfirmMzaUnsubscribe extends UnsubscribeState {

        /**
         * Single shared instance for this confirmation state.
         */
        public static final ConfirmMzaUnsubscribe INSTANCE = new ConfirmMzaUnsubscribe();
        private ConfirmMzaUnsubscribe() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ConfirmMzaUnsubscribe;
        }

        public int hashCode() {
            // Constant, distinct from the other four states' hash values.
            return 1936190417;
        }

        public String toString() {
            // Returns the bare class name with no field list, since the state has none.
            return "ConfirmMzaUnsubscribe";
        }
    }
}
