package core;

/** Makes the failure of an {@link Outcome}. */
public final class OutcomeKt {
    private OutcomeKt() {
    }

    public static Object createFailure(Throwable exception) {
        return new Outcome.Failure(exception);
    }
}
