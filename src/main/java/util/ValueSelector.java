package util;

/**
 * Picks one of two values by a condition (address.ui.AddressUiMapperHelper chooses the personal or
 * the contact-person name labels with it).
 */
public final class ValueSelector {
    private ValueSelector() {
    }

    public static <T> T select(boolean condition, T whenTrue, T whenFalse) {
        return condition ? whenTrue : whenFalse;
    }
}
