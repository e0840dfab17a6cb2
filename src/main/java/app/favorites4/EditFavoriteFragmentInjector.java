package app.favorites4;

/**
 * Implemented by the generated fragment component to inject an EditFavoriteFragment.
 */
public interface EditFavoriteFragmentInjector {
    void inject(EditFavoriteFragment fragment);
}
