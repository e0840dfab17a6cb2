/*
 * Injection entry point that HiltFragment casts its generated component to.
 */
package app.reservation;

public interface ComponentInjector {
    void inject(ReservationFragment reservationFragment);
}
