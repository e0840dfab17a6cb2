package app.support;

/**
 * Argument, state and null checks.
 */
public abstract class Preconditions {

    /** Throws an {@link IllegalArgumentException} with the formatted message if {@code expression} is false. */
    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... args) {
        // The message is formatted only on failure, so a passing check never pays for
        // String.format.
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, args));
        }
    }

    /** Returns {@code object}, throwing a {@link NullPointerException} if it is null. */
    public static Object requireObject(Object object) {
        // Calling getClass on null throws a NullPointerException with no message, which is the
        // whole check.
        object.getClass(); // NPE if null
        return object;
    }

    /** Returns {@code object}, throwing a {@link NullPointerException} with {@code message} if it is null. */
    public static Object requireNotNull(Object object, String message) {
        // Unlike requireObject, this puts the caller's message on the exception.
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** Throws an {@link IllegalStateException} with the formatted message if {@code expression} is false. */
    public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
        // Same as checkArgument but signals a bad object state rather than a bad argument.
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, args));
        }
    }
}
