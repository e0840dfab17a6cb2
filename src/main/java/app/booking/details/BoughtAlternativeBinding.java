package app.booking.details;

/**
 * Injector of the booking's ticket purchase step (TicketkaufFragment): its Hilt base asks the fragment component
 * for it and hands the fragment over.
 */
public interface BoughtAlternativeBinding {
    void injectTicketkaufFragment(TicketkaufFragment fragment);
}
