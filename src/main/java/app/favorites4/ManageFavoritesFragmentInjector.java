package app.favorites4;

/**
 * Implemented by the generated fragment component to inject a ManageFavoritesFragment.
 */
public interface ManageFavoritesFragmentInjector {
    void inject(ManageFavoritesFragment fragment);
}
