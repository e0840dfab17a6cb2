package core;

/**
 * A value, or the failure of computing it, kept as Kotlin's compiled runCatching keeps it (the value itself, or a
 * failure box): {@link #of} takes either, {@link #isFailure} and {@link #exceptionOrNull} read it back;
 * {@link OutcomeKt#createFailure} makes the box.
 */
public final class Outcome {
    public static final Companion Companion = new Companion();

    private Outcome() {
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /** The failure box. */
    static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Object of(Object value) {
        return value;
    }

    public static boolean isFailure(Object outcome) {
        return outcome instanceof Failure;
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Failure ? ((Failure) outcome).exception : null;
    }
}
