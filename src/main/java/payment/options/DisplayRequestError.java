/*
 * Stateless view state for AddCreditCardViewModel that signals a failed request. Equality checks
 * only the type, and hashCode returns one constant that agrees with it.
 */
package payment.options;

public final class DisplayRequestError extends AddCreditCardViewModel.ViewState {

    public static final DisplayRequestError INSTANCE = new DisplayRequestError();

    private DisplayRequestError() {
        super(null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayRequestError)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 316273344;
    }

    public String toString() {
        return "DisplayRequestError";
    }
}
