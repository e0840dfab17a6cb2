/*
 * A closed result type: the private constructor means only nested classes can extend it, and
 * Finish is its single shared case.
 */
package app.consent;

public abstract class Outcome {

    private Outcome() {
    }

    public static final class Finish extends Outcome {

        public static final Finish INSTANCE = new Finish();

        private Finish() {
        }

        @Override
        public boolean equals(Object obj) {
            // Every Finish compares equal to every other Finish, matching the constant hash.
            if (this == obj) return true;
            if (!(obj instanceof Finish)) return false;
            Finish other = (Finish) obj;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, so all Finish objects hash the same.
            return -1032657611;
        }

        @Override
        public String toString() {
            return "Finish";
        }
    }
}
