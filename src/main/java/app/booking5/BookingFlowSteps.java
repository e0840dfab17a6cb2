package app.booking5;

/**
 * The two steps of the booking flow that the customer-data forms (account.ProfileDataFragment and
 * its kin) take when they are done inside a booking; the booking flow's host (BookingFlowNavigator)
 * has them.
 */
public interface BookingFlowSteps {
    /** Starts the ticket purchase process. */
    void navigateToTicketKauf();

    /** Continues the booking flow after a form. */
    void continueWeldeRen(boolean buchungsFreigabeRequired);

    /** Continues without a booking release (BookingFlowNavigator's default, false). */
    default void continueWeldeRen() {
        continueWeldeRen(false);
    }

    /** The steps the booking personal-data overview (app.injection.BuchungPersonalDataOverviewFragment) opens. */
    void showReservation();

    void showBookingConfirmation();

    void resetBuchung();
}
