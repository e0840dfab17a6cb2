/*
 * Models a password flow as three stateless singletons: ConfirmPasswordStart,
 * ConfirmPasswordPermission and Finish. Each has a private constructor and one shared INSTANCE, so
 * callers compare against that instance instead of building new objects. The abstract base can
 * only be reached through the constructor that takes a marker, which is how each subclass gets
 * built.
 */
package flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PasswordFlowState {
    /**
     * The marker is never read; subclasses pass null only to get through to the private
     * constructor.
     */
    public PasswordFlowState(DefaultConstructorMarker marker) {
        this();
    }

    private PasswordFlowState() {

    }

    public static final class ConfirmPasswordStart extends PasswordFlowState {


        public static final ConfirmPasswordStart INSTANCE = new ConfirmPasswordStart();
        private ConfirmPasswordStart() {
            super(null);
        }

        /**
         * Any ConfirmPasswordStart equals any other, which matches the single INSTANCE and the
         * fixed hash below.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            return other instanceof ConfirmPasswordStart;
        }

        public int hashCode() {
            // A constant keeps hashCode consistent with equals, since every instance compares
            // equal.
            return -2091864050;
        }

        public String toString() {
            return "ConfirmPasswordStart";
        }
    }

    public static final class ConfirmPasswordPermission extends PasswordFlowState {



        public static final ConfirmPasswordPermission INSTANCE = new ConfirmPasswordPermission();
        private ConfirmPasswordPermission() {
            super(null);
        }
  

        public boolean equals(Object other) {

            if (this == other) {
                return true;
            }
            // Type check alone decides equality, as the class has no fields.
            return other instanceof ConfirmPasswordPermission;
        }

  
        @Override
        public int hashCode() {
            return -1076083293;
        }


        public String toString() {
            return "ConfirmPasswordPermission";
        }
    }


    public static final class Finish extends PasswordFlowState {



        public static final Finish INSTANCE = new Finish();
        private Finish() {

            super(null);


        }
  

        public boolean equals(Object other) {

            if (this == other) {
                return true;
            }
            return other instanceof Finish;
        }

  
        @Override
        public int hashCode() {
            // Fixed constant; each state uses a different one, so the three singletons land in
            // different hash buckets.
            return -909366982;
        }


        public String toString() {
            return "Finish";
        }
    }


}
