package app.booking.details;

/**
 * Injector of the booking's parameters step (BookingParametersFragment): its Hilt base asks the fragment component
 * for it and hands the fragment over.
 */
public interface KontaktEntity {
    void injectBookingParametersFragment(BookingParametersFragment fragment);
}
