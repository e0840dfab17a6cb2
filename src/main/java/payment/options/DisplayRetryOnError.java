/*
 * Stateless view state for AddCreditCardViewModel that offers a retry after an error. It compares
 * by type alone, and its constant hash agrees with that equality.
 */
package payment.options;

public final class DisplayRetryOnError extends AddCreditCardViewModel.ViewState {

    public static final DisplayRetryOnError INSTANCE = new DisplayRetryOnError();

    private DisplayRetryOnError() {
        super(null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayRetryOnError)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -706539096;
    }

    public String toString() {
        return "DisplayRetryOnError";
    }
}
