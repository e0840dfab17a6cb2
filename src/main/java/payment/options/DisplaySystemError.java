/*
 * Stateless view state for AddCreditCardViewModel that signals a system error. Equality is by
 * type, and the fixed hash keeps equal instances hashing alike.
 */
package payment.options;

public final class DisplaySystemError extends AddCreditCardViewModel.ViewState {

    public static final DisplaySystemError INSTANCE = new DisplaySystemError();

    private DisplaySystemError() {
        super(null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplaySystemError)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1319228978;
    }

    public String toString() {
        return "DisplaySystemError";
    }
}
