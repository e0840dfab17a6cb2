/*
 * Result of validating an order number: Valid carries the detected AuftragType, and Invalid
 * carries a string resource id for the error text. The private constructor limits subclasses to
 * these two nested classes, and both compare by their single field.
 */
package app.auftrag;

public abstract class ValidationResult {
    private ValidationResult() {
    }

    public static final class Valid extends ValidationResult {
        private final AuftragType type;

        public Valid(AuftragType type) {
            super();
            this.type = type;
        }

        public final AuftragType getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Valid)) {
                return false;
            }
            Valid other = (Valid) o;
            // Enum constants are singletons, so reference comparison is enough; two Valid(VENDO)
            // results are equal.
            return this.type == other.type;
        }

        @Override
        public int hashCode() {
            // The constructor does not check type, so it may be null, which hashes to 0.
            return this.type == null ? 0 : this.type.hashCode();
        }

        @Override
        public String toString() {
            return "Valid(type=" + this.type + ")";
        }
    }

    public static final class Invalid extends ValidationResult {
        /**
         * Resource id of the message; the validator passes the invalid-number string.
         */
        private final int message;

        public Invalid(int message) {
            super();
            this.message = message;
        }

        public final int getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Invalid)) {
                return false;
            }
            Invalid other = (Invalid) o;
            return this.message == other.message;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.message);
        }

        @Override
        public String toString() {
            return "Invalid(message=" + this.message + ")";
        }
    }
}
