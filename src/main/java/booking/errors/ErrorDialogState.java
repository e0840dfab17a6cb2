package booking.errors;

/**
 * Error dialog states that the booking flow hands to a {@link Subscriber}. Only the state that the
 * booking host handles is written: the basket the flow books from is gone.
 */
public abstract class ErrorDialogState {
    private ErrorDialogState() {
    }

    public static final class CartMissingError extends ErrorDialogState {
        public static final CartMissingError INSTANCE = new CartMissingError();

        private CartMissingError() {
        }

        public String toString() {
            return "CartMissingError";
        }
    }
}
