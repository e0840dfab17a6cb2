/*
 * Injects a KciAddReservationFragment's members when its base attaches.
 */
package db.vendo.android.vendigator.feature.kci.view;

public interface KciAddReservationFragmentInjector {
    void injectKciAddReservationFragment(KciAddReservationFragment fragment);
}
