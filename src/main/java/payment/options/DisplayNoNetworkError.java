/*
 * Stateless view state for AddCreditCardViewModel that signals no network. Equality is by type, so
 * every instance equals INSTANCE and they share one fixed hash.
 */
package payment.options;

public final class DisplayNoNetworkError extends AddCreditCardViewModel.ViewState {

    public static final DisplayNoNetworkError INSTANCE = new DisplayNoNetworkError();

    private DisplayNoNetworkError() {
        super(null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayNoNetworkError)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 172087586;
    }

    public String toString() {
        return "DisplayNoNetworkError";
    }
}
