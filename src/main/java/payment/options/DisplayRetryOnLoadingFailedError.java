/*
 * Stateless view state for AddCreditCardViewModel that offers a retry after loading failed. Any
 * two instances are equal because equals checks only the class, and hashCode is a matching
 * constant.
 */
package payment.options;

public final class DisplayRetryOnLoadingFailedError extends AddCreditCardViewModel.ViewState {

    public static final DisplayRetryOnLoadingFailedError INSTANCE = new DisplayRetryOnLoadingFailedError();

    private DisplayRetryOnLoadingFailedError() {
        super(null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayRetryOnLoadingFailedError)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1196263089;
    }

    public String toString() {
        return "DisplayRetryOnLoadingFailedError";
    }
}
