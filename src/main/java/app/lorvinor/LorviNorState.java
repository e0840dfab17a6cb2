/*
 * Represents the states this flow can report as a closed set, because the private constructor lets
 * only the nested classes extend LorviNorState. UniversalLinkCreated carries a LorviNorIntentModel
 * and compares by it. The four other states are stateless singletons reached through INSTANCE.
 * Consumers tell states apart with instanceof or equals.
 */
package app.lorvinor;

import java.util.Objects;

public abstract class LorviNorState {

    private LorviNorState() {}

    /**
     * The only state with data: two instances are equal when their intent models are equal,
     * including when both are null.
     */
    public static final class UniversalLinkCreated extends LorviNorState {
        private final LorviNorIntentModel lorviNorIntentModel;

        public UniversalLinkCreated(LorviNorIntentModel lorviNorIntentModel) {
            super();
            this.lorviNorIntentModel = lorviNorIntentModel;
        }

        public final LorviNorIntentModel getLorviNorIntentModel() {
            return lorviNorIntentModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof already rejects null, and because the class is final no subclass can pass
            // this check.
            if (!(o instanceof UniversalLinkCreated)) {
                return false;
            }
            UniversalLinkCreated other = (UniversalLinkCreated) o;
            return Objects.equals(lorviNorIntentModel, other.lorviNorIntentModel);
        }

        @Override
        public int hashCode() {
            // Accepts a null intent model, as equals does through Objects.equals.
            return Objects.hashCode(lorviNorIntentModel);
        }

        @Override
        public String toString() {
            // Uses a Name(field=value) form that embeds the model's own toString.
            return "UniversalLinkCreated(lorviNorIntentModel=" + lorviNorIntentModel + ")";
        }
    }

    /**
     * Singleton state: the private constructor leaves INSTANCE as the only object, but equals
     * still accepts any Loading by type.
     */
    public static final class Loading extends LorviNorState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Loading;
        }

        @Override
        public int hashCode() {
            // Any fixed value meets the equals contract here, since all Loading objects compare
            // equal.
            return -469932626;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    /**
     * Same singleton pattern as Loading, with its own fixed hash code and name.
     */
    public static final class NoNetwork extends LorviNorState {
        public static final NoNetwork INSTANCE = new NoNetwork();

        private NoNetwork() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof NoNetwork;
        }

        @Override
        public int hashCode() {
            return 402737439;
        }

        @Override
        public String toString() {
            return "NoNetwork";
        }
    }

    /**
     * Same singleton pattern as Loading, with its own fixed hash code and name.
     */
    public static final class LoginRequired extends LorviNorState {
        public static final LoginRequired INSTANCE = new LoginRequired();

        private LoginRequired() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof LoginRequired;
        }

        @Override
        public int hashCode() {
            return 625208602;
        }

        @Override
        public String toString() {
            return "LoginRequired";
        }
    }

    /**
     * Same singleton pattern as Loading, with its own fixed hash code and name.
     */
    public static final class GenericError extends LorviNorState {
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof GenericError;
        }

        @Override
        public int hashCode() {
            return 884398399;
        }

        @Override
        public String toString() {
            return "GenericError";
        }
    }
}
