/*
 * Single-method hook through which the generated component injects a GewaehltesAngebotFragment.
 */
package app.offer.ui;

public interface FragmentInjector{
    void inject(GewaehltesAngebotFragment fragment);
}
