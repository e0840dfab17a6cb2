package db.vendo.android.vendigator.feature.kci.view;

/**
 * Injects the check-in start fragment's members (its view model factory).
 */
public interface KciStartFragmentInjector {
    void injectKciStartFragment(KciStartFragment fragment);
}
