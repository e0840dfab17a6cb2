package db.vendo.android.vendigator.view.quameza;

/**
 * Injection entry point for the journey details screen's fragments, reached from InjectableQuameZaFragment.
 */
public interface QuameZaFragmentInjector {
    void inject(QuameZaFragment quameZaFragment);
}
