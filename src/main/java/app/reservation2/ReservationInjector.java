package app.reservation2;

/**
 * Implemented by the generated fragment component, which injects the chosen reservation's screen.
 */
public interface ReservationInjector {
    void inject(ReservationFragment fragment);
}
