package app.booking.details;

/**
 * Injector of the booking's traveller details (WelvovelDetailsFragment): its Hilt base asks the fragment component
 * for it and hands the fragment over.
 */
public interface WelvovelDetailsFragmentInjector {
    void injectWelvovelDetailsFragment(WelvovelDetailsFragment fragment);
}
